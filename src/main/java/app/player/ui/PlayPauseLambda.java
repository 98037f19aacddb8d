package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import app.locale.ButtonStrings;

/**
 * Play/pause button content. Variants 0 and 1 are identical (size 36, tint z0.s_2.b). Variant 2
 * and every other value are identical (size 30, tint z0.s_2.c).
 */
public final class PlayPauseLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int variant;

    public final ExoPlayer player;
    public final ButtonStrings labelSource;

    public PlayPauseLambda(ExoPlayer player, ButtonStrings labelSource, int variant) {
        this.variant = variant;
        this.player = player;
        this.labelSource = labelSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composerImpl;
                    // Skip when nothing changed
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // The icon follows player.isPlaying() at the moment this is drawn. A
                        // paused, buffering or ended player all get the same non-playing icon.
                        androidx.compose.ui.graphics.vector.ImageVector icon = this.player.isPlaying() ? android.support.v4.media.session.b_2.C() : h1.c_2.H();
                        String label = this.labelSource.playPause;
                        long tint = graphics.ControlColors.FILL;
                        f0.z0_2.b(icon, label, androidx.compose.foundation.layout.d_2.j(t0.k_2.a, 36), tint, composer, 3456, 0);
                    }
                    return v4.o_2.a;
                }
            // Matches variant 0 line for line, so a change to one must be copied to the other to
            // keep both callers alike.
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composerImpl;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.graphics.vector.ImageVector icon = this.player.isPlaying() ? android.support.v4.media.session.b_2.C() : h1.c_2.H();
                        String label = this.labelSource.playPause;
                        long tint = graphics.ControlColors.FILL;
                        f0.z0_2.b(icon, label, androidx.compose.foundation.layout.d_2.j(t0.k_2.a, 36), tint, composer, 3456, 0);
                    }
                    return v4.o_2.a;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composerImpl;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.graphics.vector.ImageVector icon = this.player.isPlaying() ? android.support.v4.media.session.b_2.C() : h1.c_2.H();
                        String label = this.labelSource.playPause;
                        long tint = graphics.ControlColors.TINT;
                        f0.z0_2.b(icon, label, androidx.compose.foundation.layout.d_2.j(t0.k_2.a, 30), tint, composer, 3456, 0);
                    }
                    return v4.o_2.a;
                }
            // Any variant other than 0, 1 or 2 lands here and matches variant 2.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    androidx.compose.runtime.Composer composerImpl;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.graphics.vector.ImageVector icon = this.player.isPlaying() ? android.support.v4.media.session.b_2.C() : h1.c_2.H();
                        String label = this.labelSource.playPause;
                        long tint = graphics.ControlColors.TINT;
                        f0.z0_2.b(icon, label, androidx.compose.foundation.layout.d_2.j(t0.k_2.a, 30), tint, composer, 3456, 0);
                    }
                    return v4.o_2.a;
                }
        }
    }
}
