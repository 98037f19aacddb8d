package app.player.ui;

import core.Unit;
import app.playback.Composer;
import app.playback.Composer2;
import text.TextStyles;
import theme.AppColors;
import types.SectionContent;
import units.UiUnits;
import widgets.BasicText;

/**
 * Draws the letter A at a size chosen by sizeName. sizeName must not be null, since equals is
 * called on it.
 */
public final class PlayerCaptionText implements SectionContent {
    public final int index;
    public final String sizeName;

    public PlayerCaptionText(String sizeName, int index) {
        this.index = index;
        this.sizeName = sizeName;
    }


    @Override
    public final Object invoke(Object param1, Object param2) {
        return switch (this.index) {
            case 0 -> {
                Composer p1 = (Composer) param1;
                final int $changedData = ((Number) param2).intValue();
                if (($changedData & 11) == 2 && ((Composer2) p1).isSkipping()) {
                    ((Composer2) p1).skipToGroupEnd();
                } else {
                    // small gives 12, large 22 and any other name 16. Names are compared exactly,
                    // so "Large" gives 16.
                    int size = sizeName.equals("small") ? 12 : (sizeName.equals("large") ? 22 : 16);
                    BasicText.text("A", null, AppColors.TEXT, UiUnits.sp(size), TextStyles.caption,
                            0L, null, 0L, 0, false, 0, 0, null, p1, 196998, 0, 131026);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                Composer p1 = (Composer) param1;
                final int $changedData = ((Number) param2).intValue();
                if (($changedData & 11) == 2 && ((Composer2) p1).isSkipping()) {
                    ((Composer2) p1).skipToGroupEnd();
                } else {
                    // Same mapping, except that large gives 20 instead of 22.
                    int size = sizeName.equals("small") ? 12 : (sizeName.equals("large") ? 20 : 16);
                    BasicText.text("A", null, AppColors.TEXT, UiUnits.sp(size), TextStyles.caption,
                            0L, null, 0L, 0, false, 0, 0, null, p1, 196998, 0, 131026);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
