package app.ui3;

import app.locale.ButtonStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps animated labels in a visibility animation. `kind`, which is 0, 1 or 2, is passed on to
 * AnimatedLabelsContent.
 */
public final class AnimatedVisibilityContent implements Function2 {
    public final h0.a1_2 visible;
    public final ButtonStrings owner;
    public final h0.a1_2 firstState;
    public final h0.a1_2 secondState;
    public final h0.a1_2 thirdState;
    public final int kind;

    public AnimatedVisibilityContent(
            h0.a1_2 mutableState, ButtonStrings state,
            h0.a1_2 mutableState2, h0.a1_2 mutableState3,
            h0.a1_2 mutableState4, int i
    ) {
        this.kind = i;
        this.visible = mutableState;
        this.owner = state;
        firstState = mutableState2;
        secondState = mutableState3;
        thirdState = mutableState4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The three branches differ only in their integer key and in the kind they pass on. Any
        // value other than 0 or 1 acts as 2.
        switch (kind) {
            case 0:
                h0.l_2 composer = (h0.l_2) composerArg;
                // Skip when the composer reports no changes.
                if ((((Number) changedArg).intValue() & 11) != 2 || !((h0.p_2) composer).E()) {
                    // `visible` is read on every call, so the animation follows the current value.
                    androidx.compose.animation.a_2.d(
                            ((Boolean) ((h0.a1_2) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            p0.g_2.b(composer, -11850239, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (h0.a1_2) firstState,
                                    (h0.a1_2) secondState,
                                    (h0.a1_2) thirdState, 0
                            )),
                            composer, 1572864
                    );
                } else {
                    ((h0.p_2) composer).R();
                }
                return Unit.INSTANCE;
            case 1:
                h0.l_2 composer2 = (h0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((h0.p_2) composer2).E()) {
                    androidx.compose.animation.a_2.d(
                            ((Boolean) ((h0.a1_2) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            p0.g_2.b(composer2, -1480682877, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (h0.a1_2) firstState,
                                    (h0.a1_2) secondState,
                                    (h0.a1_2) thirdState, 1
                            )),
                            composer2, 1572864
                    );
                } else {
                    ((h0.p_2) composer2).R();
                }
                return Unit.INSTANCE;
            default:
                h0.l_2 composer3 = (h0.l_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((h0.p_2) composer3).E()) {
                    androidx.compose.animation.a_2.d(
                            ((Boolean) ((h0.a1_2) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            p0.g_2.b(composer3, 2079868100, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (h0.a1_2) firstState,
                                    (h0.a1_2) secondState,
                                    (h0.a1_2) thirdState, 2
                            )),
                            composer3, 1572864
                    );
                } else {
                    ((h0.p_2) composer3).R();
                }
                return Unit.INSTANCE;
        }
    }
}
