/*
 * Builds a list card's column body, a title, the items as rows and a cancel button, and runs it in
 * a composer that plain code passes in. The three constructors differ in argument order and in
 * where the highlighted value comes from. It is either a fixed label or a MutableState that is
 * read each time the rows are drawn. Clicking a row hands that item to onValue, and the cancel
 * button calls onAction.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.ButtonStrings
import app.theme.Accent
import app.theme.TextPrimary

/**
 * A list card's body (ListItemLambda, ScreenLambda variant 0): the title, the items as options and
 * a cancel button ([onAction]). A chosen item goes to [onValue]; the current one (the label, or
 * the state's value) is shown in the accent colour.
 */
class CardContentLambda private constructor(
    private val title: String,
    private val items: List<*>,
    private val current: () -> Any?,
    private val onAction: () -> Any?,
    private val onValue: (Any?) -> Any?,
    private val strings: ButtonStrings,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The label is fixed and the callbacks come before the items. With items [a, b] and label "b",
     * only b is accented.
     */
    constructor(title: String, onAction: () -> Any?, onValue: (Any?) -> Any?, items: List<*>, label: String, strings: ButtonStrings) :
        this(title, items, { label }, onAction, onValue, strings)

    /**
     * This is the same as the constructor above, with the items before the callbacks.
     */
    constructor(title: String, items: List<*>, onAction: () -> Any?, onValue: (Any?) -> Any?, label: String, strings: ButtonStrings) :
        this(title, items, { label }, onAction, onValue, strings)

    /**
     * Because the highlight reads state.value while composing, a new value moves the accent when
     * the card recomposes.
     */
    constructor(title: String, strings: ButtonStrings, items: List<*>, state: MutableState<*>, onAction: () -> Any?, onValue: (Any?) -> Any?) :
        this(title, items, { state.value }, onAction, onValue, strings)

    /**
     * The scope is not read, and the composer and flags go straight to the body.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = title, color = TextPrimary, style = MaterialTheme.typography.titleMedium)
                // A row is accented when it equals current(). With a fixed String label, only
                // items equal to that string match, and duplicate items are all accented.
                items.forEach { item ->
                    Text(
                        text = item.toString(),
                        color = if (item == current()) Accent else TextPrimary,
                        modifier = Modifier.fillMaxWidth().clickable { onValue(item) }.padding(vertical = 10.dp),
                    )
                }
                // The button returns nothing; whatever onAction returns is dropped.
                TextButton(onClick = { onAction() }) { Text(strings.cancel) }
            }
        }
        // A composable lambda with no parameters is called with the composer and changed flags.
        // The cast runs it inside the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
