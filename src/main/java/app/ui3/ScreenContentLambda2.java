package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-invocation wrapper that recomposes one ChannelSectionList screen with the captured arguments.
 * Mode 0 draws HomeContent and any other mode draws InfoContent.
 */
public final class ScreenContentLambda2 implements Function2 {
    public final int columnCount;
    public final int flags;
    public final RefreshAction listState;
    public final int mode;
    public final ActionCallback2 onItemClick;
    public final int padding;
    public final int rowCount;
    public final int spacing;

    /**
     * The mode is the last constructor argument even though it is assigned first.
     */
    public ScreenContentLambda2(int n, int n2, int n3, int n4, ActionCallback2 actionCallback2, RefreshAction refreshAction, int n5, int n6) {
        this.mode = n6;
        this.rowCount = n;
        this.columnCount = n2;
        this.spacing = n3;
        this.padding = n4;
        this.onItemClick = actionCallback2;
        this.listState = refreshAction;
        this.flags = n5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                Composer composer = (Composer) object;
                // Setting the low bit of the captured flags before updateChangedFlags forces this
                // call to run instead of being skipped.
                ChannelSectionList.InfoContent(this.rowCount, this.columnCount, this.spacing, this.padding, this.onItemClick, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 0:
        }
        Composer composer = (Composer) object;
        ChannelSectionList.HomeContent(this.rowCount, this.columnCount, this.spacing, this.padding, this.onItemClick, this.listState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
