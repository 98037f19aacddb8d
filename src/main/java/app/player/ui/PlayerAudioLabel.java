package app.player.ui;

import kotlin.Unit;
import app.locale.ButtonStrings;
import t0.ModifierCompanion;
import androidx.compose.runtime.Composer;
import app.theme.AppColors;
import kotlin.jvm.functions.Function2;
import f0.IconKt;
import graphics.ControlColors;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClosedCaptionKt;
import z0.Colors;

/**
 * A label icon whose description is state.label, so state must not be null. compact uses the full
 * text color; otherwise the tint is dimmed.
 */
public final class PlayerAudioLabel implements Function2<Object, Object, Object> {
    public final int index;
    public final ButtonStrings state;
    public final boolean compact;

    public PlayerAudioLabel(ButtonStrings state, boolean compact, int index) {
        this.index = index;
        this.state = state;
        this.compact = compact;
    }


    @Override
    public final Object invoke(Object param1, Object param2) {
        return switch (this.index) {
            case 0 -> {
                Composer p1 = (Composer) param1;
                final int $changedData = ((Number) param2).intValue();
                if (($changedData & 11) == 2 && p1.getSkipping()) {
                    p1.skipToGroupEnd();
                } else {
                    // Index 0 passes no modifier and dims the tint to alpha 0.6.
                    IconKt.Icon(ClosedCaptionKt.getClosedCaption(Icons.Filled.INSTANCE), this.state.label, null, compact ? AppColors.TEXT : Colors.copyWithAlpha(ControlColors.TINT, 0.6f), p1, 0, 4);
                }

                yield Unit.INSTANCE;
            }
            default -> {
                Composer p1 = (Composer) param1;
                final int $changedData = ((Number) param2).intValue();
                if (($changedData & 11) == 2 && p1.getSkipping()) {
                    p1.skipToGroupEnd();
                } else {
                    // Every other index adds a modifier and dims further, to alpha 0.5.
                    IconKt.Icon(ClosedCaptionKt.getClosedCaption(Icons.Filled.INSTANCE), this.state.label, androidx.compose.foundation.layout.d_2.j(ModifierCompanion.INSTANCE, 22), compact ? AppColors.TEXT : Colors.copyWithAlpha(ControlColors.TINT, 0.5f), p1, 384, 0);
                }

                yield Unit.INSTANCE;
            }
        };
    }
}
