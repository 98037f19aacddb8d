/*
 * Recomposes one of two main-screen composables with the arguments captured at construction; the
 * runtime calls invoke with the composer and a changed value. Mode 0 draws HomeContent and any
 * other mode draws InfoContent, both with the same six captured arguments.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invocation wrapper that recomposes one MainScreenComposables screen with the captured arguments.
 * Mode 0 draws HomeContent and any other mode draws InfoContent.
 */
public final class HomeInfoContentLambda implements Function2 {
    public final int columnCount;
    public final int flags;
    public final RefreshAction onBack;
    public final int mode;
    public final StateCallback onItemClick;
    public final int padding;
    public final int rowCount;
    public final int spacing;

    /**
     * The mode comes last, after the stored changed flags; for example, mode 0 gives HomeContent
     * and mode 3 gives InfoContent.
     */
    public HomeInfoContentLambda(int rowCount, int columnCount, int spacing, int padding, StateCallback onItemClick, RefreshAction onBack, int flags, int mode) {
        this.mode = mode;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.padding = padding;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Default is written first but matches every mode except 0; case 0 is empty and leaves the
        // switch, reaching the HomeContent call below.
        switch (this.mode) {
            default: {
                Composer composer = (Composer) composerArg;
                // The stored flags, not changedArg, are passed on with their lowest bit set; for
                // example, 6 becomes 7 before updateChangedFlags.
                MainScreenComposables.InfoContent(this.rowCount, this.columnCount, this.spacing, this.padding, this.onItemClick, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 0:
        }
        Composer composer = (Composer) composerArg;
        MainScreenComposables.HomeContent(this.rowCount, this.columnCount, this.spacing, this.padding, this.onItemClick, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
