/*
 * Draws a fixed Privacy Policy label at 14 sp in the textPrimary color, or skips to the group end
 * under the check below, and returns Unit without reading scope.
 */
package app.ui3

import app.theme.AppColors
import app.material.TextBridge
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp

object PrivacyPolicyButton : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // The composer is asked whether it skips only after the masked flags equal 16.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextBridge.text(
                "Privacy Policy", null, AppColors.textPrimary, 14.sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
                0, 131058
            )
        }
        return Unit
    }
}
