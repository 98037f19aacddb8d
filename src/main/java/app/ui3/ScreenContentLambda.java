/*
 * Captures the arguments of one PlaylistScreenKt.screenContent call and replays them when invoked
 * with a composer, which is how that call restarts on recomposition. The changed value passed in
 * is ignored, and the flags are rebuilt from the stored changed field.
 */
package app.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes {@link PlaylistScreenKt#screenContent} with the captured arguments when it recomposes.
 */
public final class ScreenContentLambda implements Function2 {

    public final String input;

    public final int selected;

    public final int active;

    public final int previousMode;

    public final int actionEnabled;

    public final StateCallback onSelect;

    public final RefreshAction onSubmit;

    /**
     * The changed mask of the original call, reused on every restart.
     */
    public final int changed;

    public ScreenContentLambda(String input, int selected, int active, int previousMode, int actionEnabled, StateCallback onSelect, RefreshAction onSubmit, int changed) {
        this.input = input;
        this.selected = selected;
        this.active = active;
        this.previousMode = previousMode;
        this.actionEnabled = actionEnabled;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the mask; for example,
        // a stored 6 becomes 7 before the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String input = this.input;
        int selected = this.selected;
        int active = this.active;
        int previousMode = this.previousMode;
        int actionEnabled = this.actionEnabled;
        StateCallback onSelect = this.onSelect;
        RefreshAction onSubmit = this.onSubmit;
        // Argument order must match screenContent's parameters exactly.
        PlaylistScreenKt.screenContent(input, selected, active, previousMode, actionEnabled, onSelect, onSubmit, composer, flags);
        return Unit.INSTANCE;
    }
}
