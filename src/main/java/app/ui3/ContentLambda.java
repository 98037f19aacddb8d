package app.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.player.ui.PlayerScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * `kind` 0 shows the splash logo, and any other kind shows the loading indicator.
 */
public final class ContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int kind;

    /**
     * The `changed` argument is not stored. Both branches pass RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaylistScreenKt.showSplashLogo(this.modifier, composer, changed);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                PlayerScreens.showLoadingIndicator(this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
