/*
 * Dispatches a composable call by kind: 0 shows a labeled value from two strings, 1 shows the
 * playlist import dialog, 2 shows an icon with a label, and any other kind shows the add dialog.
 * The untyped composer argument is cast to Composer before each call, and the changed argument is
 * not read.
 */
package app.ui3

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.lambda.Action
import app.lambda.FourArgAction
import app.lambda.SectionContent

/**
 * Composable dialog and label content selected by [kind]; the first constructor
 * argument is not used.
 */
class DialogContent(
    flags: Int,
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : SectionContent {

    /**
     * Stores the label as first and the icon as second, which is why kind 2 passes them to
     * showIconWithLabel in swapped order.
     */
    constructor(icon: ImageVector, label: String, flags: Int) : this(flags, 2, label, icon)

    override fun invoke(composerArg: Any, changed: Any): Any = when (kind) {
        1 -> {
            showPlaylistImportDialog(first as SectionContent, second as Action,
                                  composerArg as Composer, updateChangedFlags(49))
        }
        0 -> {
            showLabeledValue(first as String, second as String,
                                  composerArg as Composer, updateChangedFlags(1))
        }
        2 -> {
            showIconWithLabel(second as ImageVector, first as String,
                                  composerArg as Composer, updateChangedFlags(1))
        }
        else -> {
            showAddDialog(first as Action, second as FourArgAction,
                             composerArg as Composer, updateChangedFlags(7))
        }
    }
}
