/*
 * Composable lambda that renders one of two fixed screens with the stored modifier: kind 0 shows
 * the splash logo, and any other kind shows the loading indicator. changedArg is never read.
 */
package app.ui3;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.player.ui.PlayerScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Only 0 is checked, so every other value selects the loading indicator.
     */
    public final int kind;

    /**
     * The `changed` argument is not stored. Both branches pass RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ContentLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The flags are recomputed from the constant 1 on each call, so the caller's
                // change bits never reach showSplashLogo.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PlaylistScreenKt.showSplashLogo(this.modifier, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                PlayerScreens.showLoadingIndicator(this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
