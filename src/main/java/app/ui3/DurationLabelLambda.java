/*
 * Composable lambda that redraws a section header from a captured icon, text, font size and
 * duration in milliseconds via MainScreenComposables.showSectionHeader. It never checks the
 * incoming changed flags and always passes updateChangedFlags(3073) instead, so it has no skip
 * path.
 */
package app.ui3;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DurationLabelLambda implements Function2 {
    public final long durationMillis;
    public final int fontSize;
    public final ImageVector icon;
    public final String text;

    public DurationLabelLambda(ImageVector icon, String text, int fontSize, long durationMillis, int changed) {
        this.icon = icon;
        this.text = text;
        this.fontSize = fontSize;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MainScreenComposables.showSectionHeader(this.icon, this.text, this.fontSize, this.durationMillis, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
