package app.ui3;

import app.locale.ButtonStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps animated labels in a visibility animation. `kind`, which is 0, 1 or 2, is passed on to
 * AnimatedLabelsContent.
 */
public final class AnimatedVisibilityContent implements Function2 {
    public final androidx.compose.runtime.MutableState visible;
    public final ButtonStrings owner;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final int kind;

    public AnimatedVisibilityContent(
            androidx.compose.runtime.MutableState visible, ButtonStrings owner,
            androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState,
            androidx.compose.runtime.MutableState thirdState, int kind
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
        // The three branches differ only in their integer key and in the kind they pass on. Any
        // value other than 0 or 1 acts as 2.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Skip when the composer reports no changes.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // `visible` is read on every call, so the animation follows the current value.
                    app.compose.AnimatedVisibilitySlots.animatedVisibility(
                            ((Boolean) ((androidx.compose.runtime.MutableState) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            app.compose.ComposableLambdas.wrap(composer, -11850239, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (androidx.compose.runtime.MutableState) firstState,
                                    (androidx.compose.runtime.MutableState) secondState,
                                    (androidx.compose.runtime.MutableState) thirdState, 0
                            )),
                            composer, 1572864
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    app.compose.AnimatedVisibilitySlots.animatedVisibility(
                            ((Boolean) ((androidx.compose.runtime.MutableState) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            app.compose.ComposableLambdas.wrap(composer2, -1480682877, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (androidx.compose.runtime.MutableState) firstState,
                                    (androidx.compose.runtime.MutableState) secondState,
                                    (androidx.compose.runtime.MutableState) thirdState, 1
                            )),
                            composer2, 1572864
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer3.getSkipping()) {
                    app.compose.AnimatedVisibilitySlots.animatedVisibility(
                            ((Boolean) ((androidx.compose.runtime.MutableState) visible).getValue()).booleanValue(),
                            null, null, null, null,
                            app.compose.ComposableLambdas.wrap(composer3, 2079868100, new AnimatedLabelsContent(
                                    (ButtonStrings) owner,
                                    (androidx.compose.runtime.MutableState) firstState,
                                    (androidx.compose.runtime.MutableState) secondState,
                                    (androidx.compose.runtime.MutableState) thirdState, 2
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
