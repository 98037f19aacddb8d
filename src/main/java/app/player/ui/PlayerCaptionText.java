/*
 * Draws the letter A as a font-size sample, sized from a size name. invoke casts its arguments to
 * a Composer and a change-flag Number, skips when the composer allows, and otherwise hands the
 * text, AppColors.TEXT and the size in sp to TextSlots.text. The two indices differ only in the
 * size used for large.
 */
package app.player.ui;

import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import kotlin.jvm.functions.Function2;
import app.compose.TextSlots;
import androidx.compose.ui.text.TextStyle;

public final class PlayerCaptionText implements Function2<Object, Object, Object> {
    public final int index;
    /**
     * Compared with equals, so a null name throws NullPointerException.
     */
    public final String sizeName;

    public PlayerCaptionText(String sizeName, int index) {
        this.index = index;
        this.sizeName = sizeName;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return switch (this.index) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // small maps to 12 sp, large to 22 sp, and any other name, medium for example,
                    // to 16 sp.
                    int size = sizeName.equals("small") ? 12 : (sizeName.equals("large") ? 22 : 16);
                    TextSlots.text("A", null, AppColors.TEXT, TextUnitKt.getSp(size), TextStyle.Companion.getDefault(),
                            0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131026);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same mapping, except large gives 20 sp.
                    int size = sizeName.equals("small") ? 12 : (sizeName.equals("large") ? 20 : 16);
                    TextSlots.text("A", null, AppColors.TEXT, TextUnitKt.getSp(size), TextStyle.Companion.getDefault(),
                            0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131026);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
