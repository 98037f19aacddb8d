/*
 * Draws a scrollable subtitle settings panel: an on/off switch, then radio groups for size,
 * colour, background and language, then an OK button. It keeps no state of its own. Every control
 * shows the `enabled` and `selected*` values passed in and reports a tap through the matching
 * callback. The caller must rebuild it with new values before a change appears on screen. Each
 * radio group is built from (label, key) pairs. The label is only displayed, while the key is both
 * sent to the callback and compared against the current selection.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locale.ButtonStrings
import app.theme.AppColors

/**
 * All displayed values come from the constructor, so an instance is a snapshot. Choice callbacks
 * receive the fixed keys from the lists below (for example "medium" or "semi_black"), never the
 * localized labels.
 */
class SubtitleSettingsContent(
    private val settings: ButtonStrings,
    private val onClose: () -> Unit,
    private val enabled: Boolean,
    private val onEnabledChange: (Boolean) -> Unit,
    private val onSizeSelected: (String) -> Unit,
    private val selectedSize: String,
    private val onColorSelected: (String) -> Unit,
    private val selectedColor: String,
    private val onBackgroundSelected: (String) -> Unit,
    private val selectedBackground: String,
    private val onLanguageSelected: (String) -> Unit,
    private val selectedLanguage: String,
) : ContentRenderer {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // Padding comes before verticalScroll, so the 24dp inset stays fixed around the scrolling
        // content. The scroll is needed because the eleven language rows plus the other groups can
        // be taller than the space available. rememberScrollState keeps the scroll position across
        // recompositions.
        Column(modifier = Modifier.padding(24.dp).verticalScroll(rememberScrollState())) {
            Text(
                text = settings.title,
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Enabled yes/no
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = settings.enabledLabel,
                    color = AppColors.textPrimary,
                    fontSize = 15.sp
                )

                // The switch flips nothing locally: onEnabledChange gets the requested new value,
                // and the switch moves only when the caller passes that value back as `enabled`.
                Switch(
                    checked = enabled,
                    onCheckedChange = onEnabledChange,
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = AppColors.accentColor
                    )
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Size
            Text(
                text = settings.sizeHeader,
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The first element of each pair is the text shown; the second is the key sent to
            // onSizeSelected and matched against selectedSize. If selectedSize equals none of
            // these keys, no size button appears selected.
            val sizes = listOf(
                Pair(settings.small, "small"),
                Pair(settings.medium, "medium"),
                Pair(settings.large, "large")
            )
            for ((text, key) in sizes) {
                // Both the row's clickable and the RadioButton's onClick call the same callback,
                // so tapping the label or the button gives the same result. clickable comes before
                // padding, so the 6dp vertical padding is part of the tap area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSizeSelected(key) }
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The match is an exact, case-sensitive String comparison. For example, a
                    // caller holding "Large" would see no size selected.
                    RadioButton(
                        selected = key == selectedSize,
                        onClick = { onSizeSelected(key) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = AppColors.accentColor,
                            unselectedColor = AppColors.textSecondary
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = text,
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Color
            Text(
                text = settings.colorHeader,
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // These keys go to onColorSelected and also drive the swatch mapping below, so a key
            // added here also needs a branch there to get its own swatch colour.
            val colors = listOf(
                Pair(settings.white, "white"),
                Pair(settings.yellow, "yellow"),
                Pair(settings.green, "green"),
                Pair(settings.cyan, "cyan")
            )
            for ((text, key) in colors) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onColorSelected(key) }
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = key == selectedColor,
                        onClick = { onColorSelected(key) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = AppColors.accentColor,
                            unselectedColor = AppColors.textSecondary
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The swatch colour is chosen from the key, not the label. For example, "cyan"
                    // gives Color.Cyan, while "white" and any key not listed fall through to
                    // Color.White.
                    val swatchColor = when (key) {
                        "yellow" -> Color.Yellow
                        "green" -> Color.Green
                        "cyan" -> Color.Cyan
                        else -> Color.White
                    }
                    // A 16dp square with 3dp rounded corners, filled by background(), shows the
                    // colour beside its name.
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(swatchColor, RoundedCornerShape(3.dp))
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = text,
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Background
            Text(
                text = settings.backgroundHeader,
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Background keys include the underscored "semi_black", and selectedBackground must
            // use that same spelling for the middle option to show as selected.
            val backgrounds = listOf(
                Pair(settings.none, "none"),
                Pair(settings.semiBlack, "semi_black"),
                Pair(settings.black, "black")
            )
            for ((text, key) in backgrounds) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onBackgroundSelected(key) }
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // These rows repeat the size row pattern, with one exclusive choice compared
                    // against selectedBackground.
                    RadioButton(
                        selected = key == selectedBackground,
                        onClick = { onBackgroundSelected(key) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = AppColors.accentColor,
                            unselectedColor = AppColors.textSecondary
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = text,
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Language picker
            Text(
                text = settings.languageHeader,
                color = AppColors.textSecondary,
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Only the "auto" entry takes its label from settings. The other ten labels are fixed
            // language names, shown the same whatever the UI locale is. Their keys are two-letter
            // codes, and the selection is matched against these codes, never against the displayed
            // names.
            val languages = listOf(
                Pair(settings.auto, "auto"),
                Pair("Turkce", "tr"),
                Pair("English", "en"),
                Pair("Deutsch", "de"),
                Pair("العربية", "ar"),
                Pair("Francais", "fr"),
                Pair("Espanol", "es"),
                Pair("Русский", "ru"),
                Pair("Nederlands", "nl"),
                Pair("Portugues", "pt"),
                Pair("Italiano", "it")
            )
            // Each of the eleven entries gets one row. As in the other groups, selecting a row
            // only reports its key; the highlight moves when selectedLanguage comes back changed.
            for ((text, key) in languages) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onLanguageSelected(key) }
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(
                        selected = key == selectedLanguage,
                        onClick = { onLanguageSelected(key) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = AppColors.accentColor,
                            unselectedColor = AppColors.textSecondary
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = text,
                        color = AppColors.textPrimary,
                        fontSize = 14.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Because each choice is reported as soon as it is tapped, the button commits nothing
            // and only calls onClose. align(Alignment.End) works here because it runs inside the
            // inner Column's scope, which pushes the button to the right edge.
            Button(
                onClick = onClose,
                modifier = Modifier.align(Alignment.End)
            ) { Text(settings.okLabel) }
        }
    }
}
