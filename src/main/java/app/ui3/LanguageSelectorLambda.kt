/*
 * Renders one of two pieces of UI, chosen by kind. For 0, it shows a stored composable body inside
 * a full-size box padded by the PaddingValues passed as the argument. For any other value, it
 * shows a titled list with one clickable row per LanguageOption that reports the tapped option.
 * The body is kept as an untyped Function<Unit> and cast when invoked to the shape the kind
 * expects, so whoever creates it must pair kind and body correctly.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.LanguageOption
import app.theme.Accent
import app.theme.TextPrimary
import app.theme.TextSecondary

class LanguageSelectorLambda(
    private val body: Function<Unit>,
    private val kind: Int,
) : @Composable (Any?) -> Unit {
    // kind 0: padded screen body; otherwise: language list inside a card
    @Composable
    override fun invoke(item: Any?) {
        // A mismatched pair fails at runtime. Kind 0 needs a parameterless composable body and a
        // non-null PaddingValues argument. Every other kind needs a (LanguageOption) -> Unit body
        // and ignores the argument.
        when (kind) {
            0 -> {
                val padding = item as PaddingValues
                // fillMaxSize comes before padding, so the box takes the whole space and the body
                // is inset within it by the given padding.
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    @Suppress("UNCHECKED_CAST")
                    (body as @Composable () -> Unit)()
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onLanguageSelect = body as (LanguageOption) -> Unit
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(
                        text = "Dil Se\u00e7in / Select Language",
                        color = TextPrimary,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Rows follow the declaration order of the LanguageOption entries. Each click
                    // lambda captures its own entry, so tapping a row passes that language.
                    for (language in LanguageOption.entries) {
                        // clickable is applied before padding, so the touch target also covers the
                        // 4 dp horizontal and 10 dp vertical padding.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onLanguageSelect(language) }
                                .padding(horizontal = 4.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = Icons.Default.Language,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Accent,
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                text = language.nativeName,
                                color = TextPrimary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                            )
                            // The English name is added in parentheses only when it differs from
                            // the native name, so a language whose two names match shows a single
                            // label.
                            if (language.englishName != language.nativeName) {
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(
                                    text = "(" + language.englishName + ")",
                                    color = TextSecondary,
                                    fontSize = 13.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
