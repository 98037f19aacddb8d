/*
 * Composable content lambda that shows or hides a block of animated labels according to a boolean
 * MutableState. Each non-skipped invoke reads visible, wraps a new AnimatedLabelsContent built
 * from owner and the three states, and passes it to AnimatedVisibilitySlots.animatedVisibility.
 * The kind chosen at construction picks one of three branches. The branches differ only in the key
 * given to ComposableLambdas.wrap and in the kind handed on to AnimatedLabelsContent.
 */
package app.ui3;

import app.locale.ButtonStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.AnimatedVisibilitySlots;
import app.compose.ComposableLambdas;

public final class AnimatedVisibilityContent implements Function2 {
    /**
     * Holds a Boolean that is read and cast on every composition that is not skipped, so it must
     * not hold null or any other type.
     */
    public final MutableState visible;
    public final ButtonStrings owner;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Selects the branch in invoke: 0 and 1 match their own cases, and every other value, not only
     * 2, falls to the default branch, which passes 2 to AnimatedLabelsContent.
     */
    public final int kind;

    public AnimatedVisibilityContent(
            MutableState visible, ButtonStrings owner,
            MutableState firstState, MutableState secondState,
            MutableState thirdState, int kind
    ) {
        this.kind = kind;
        this.visible = visible;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip when the composer reports no changes.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    AnimatedVisibilitySlots.animatedVisibility(
                            ((Boolean) ((MutableState) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            ComposableLambdas.wrap(composer, -11850239, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (MutableState) firstState,
                                    (MutableState) secondState,
                                    (MutableState) thirdState, 0
                            )),
                            composer, 1572864
                    );
                } else {
                    // In this branch visible is not read, and the content from the previous pass
                    // stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // Same check and call as case 0, but with its own wrap key and kind 1.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    AnimatedVisibilitySlots.animatedVisibility(
                            ((Boolean) ((MutableState) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            ComposableLambdas.wrap(composer2, -1480682877, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (MutableState) firstState,
                                    (MutableState) secondState,
                                    (MutableState) thirdState, 1
                            )),
                            composer2, 1572864
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    AnimatedVisibilitySlots.animatedVisibility(
                            ((Boolean) ((MutableState) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            ComposableLambdas.wrap(composer3, 2079868100, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (MutableState) firstState,
                                    (MutableState) secondState,
                                    (MutableState) thirdState, 2
                            )),
                            composer3, 1572864
                    );
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
