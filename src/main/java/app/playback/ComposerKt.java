package app.playback;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The Compose runtime's file facade as the lowered code names it. */
public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
