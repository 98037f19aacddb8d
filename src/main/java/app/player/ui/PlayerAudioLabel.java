/*
 * Draws the closed-caption icon, described by the label held in a ButtonStrings, in one of two
 * styles chosen by index. Each call casts its arguments to a Composer and a Number of change
 * flags, skips to the group end when the flags and composer allow, and otherwise hands icon,
 * description, modifier and tint to IconSlots.icon.
 */
package app.player.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.locale.ButtonStrings;
import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import kotlin.jvm.functions.Function2;
import app.compose.IconSlots;
import graphics.ControlColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClosedCaptionKt;
import app.compose.Colors;
import app.compose.SizeModifiers;

public final class PlayerAudioLabel implements Function2<Object, Object, Object> {
    public final int index;
    public final ButtonStrings state;
    /**
     * True tints the icon with AppColors.TEXT; false uses the control tint with reduced alpha.
     */
    public final boolean compact;

    public PlayerAudioLabel(ButtonStrings state, boolean compact, int index) {
        this.index = index;
        this.state = state;
        this.compact = compact;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Index 0 passes no modifier and alpha 0.6; any other index, 1 for example, takes the
        // default branch with a 22 size modifier and alpha 0.5.
        return switch (this.index) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconSlots.icon(ClosedCaptionKt.getClosedCaption(Icons.Filled.INSTANCE), this.state.label, null, compact ? AppColors.TEXT : Colors.copyWithAlpha(ControlColors.TINT, 0.6f), composer, 0, 4);
                }

                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconSlots.icon(ClosedCaptionKt.getClosedCaption(Icons.Filled.INSTANCE), this.state.label, SizeModifiers.size(Modifier.Companion, 22), compact ? AppColors.TEXT : Colors.copyWithAlpha(ControlColors.TINT, 0.5f), composer, 384, 0);
                }

                yield Unit.INSTANCE;
            }
        };
    }
}
