/*
 * Dispatches to one of four composables chosen by caseIndex, casting the three generic constructor
 * arguments to the types that composable takes. Case 0 shows a simple dialog, 1 a channel item, 2
 * an action button, and any other value a code picker. The casts only hold when the caller pairs
 * the arguments with the matching index; a mismatch throws ClassCastException when invoke runs.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.meltetor.app.data.model.Channel

class DialogContentWrapper(
    private val primaryArg: Any,
    private val secondaryArg: Any,
    private val onDismiss: Function<*>,
    flags: Int,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // For example, caseIndex 2 expects a String label, a Modifier and a no-argument click
        // lambda, in that order.
        when (caseIndex) {
            0 -> {
                val text = primaryArg as String
                val options = secondaryArg as DialogProperties
                val dismiss = onDismiss as () -> Unit
                MainScreenComposables.showSimpleDialog(text, options, dismiss, composer, updateChangedFlags(385))
            }
            1 -> {
                val channel = primaryArg as Channel
                val item = secondaryArg as ChannelItemHolder
                // In this case the onDismiss slot holds a NavigationCallback used as the item's
                // click handler.
                val click = onDismiss as NavigationCallback
                MainScreenComposables.ChannelItem(channel, item, click, composer, updateChangedFlags(1))
            }
            2 -> {
                val label = primaryArg as String
                val modifier = secondaryArg as Modifier
                val click = onDismiss as () -> Unit
                MainScreenComposables.ActionButton(label, modifier, click, composer, updateChangedFlags(385))
            }
            else -> {
                val selectedCode = primaryArg as String
                val onSelect = secondaryArg as (String) -> Unit
                val dismiss = onDismiss as () -> Unit
                MainScreenComposables.showCodePicker(selectedCode, onSelect, dismiss, composer, updateChangedFlags(385))
            }
        }
    }
}
