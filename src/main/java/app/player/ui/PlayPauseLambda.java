/*
 * Compose content for the play/pause control. Each run that is not skipped reads isPlaying once to
 * choose the pause or play-arrow icon, labels it with labelSource.playPause, and takes its size
 * and tint from the branch the variant selects. The player is only queried here, never started or
 * paused.
 */
package app.player.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.locale.ButtonStrings;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.IconSlots;
import app.compose.SizeModifiers;
import graphics.ControlColors;
import kotlin.jvm.functions.Function2;

/**
 * Play/pause button content. Variants 0 and 1 are identical (size 36, tint Color.Black). Variant 2
 * and every other value are identical (size 30, tint Color.White).
 */
public final class PlayPauseLambda implements Function2<Object, Object, Object> {

    /**
     * Values 0 and 1 select ControlColors.FILL, while 2 and every other value select
     * ControlColors.TINT, whatever the class comment says about colors.
     */
    public final int variant;

    /**
     * Read through isPlaying on each run that is not skipped; a null player makes that run throw
     * NullPointerException.
     */
    public final ExoPlayer player;
    public final ButtonStrings labelSource;

    public PlayPauseLambda(ExoPlayer player, ButtonStrings labelSource, int variant) {
        this.variant = variant;
        this.player = player;
        this.labelSource = labelSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Skip when nothing changed
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        // A skipped run does not read the player, so the icon drawn earlier stays
                        // on screen.
                        composer.skipToGroupEnd();
                    } else {
                        // isPlaying is sampled once per run: if playback changes and this lambda
                        // does not run again, the icon keeps showing the earlier state.
                        ImageVector icon = this.player.isPlaying() ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                        String label = this.labelSource.playPause;
                        long tint = ControlColors.FILL;
                        // The trailing 3456 and 0 are the same in all four branches; only the size
                        // and the tint change between them.
                        IconSlots.icon(icon, label, SizeModifiers.size(Modifier.Companion, 36), tint, composer, 3456, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Case 1 repeats case 0 line for line. An edit made to one and not copied to the other
            // makes the two variants differ.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = this.player.isPlaying() ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                        String label = this.labelSource.playPause;
                        long tint = ControlColors.FILL;
                        IconSlots.icon(icon, label, SizeModifiers.size(Modifier.Companion, 36), tint, composer, 3456, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Case 2 matches default exactly, so variant 2 and any unknown variant draw the same
            // thing; keep the two in step when editing.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = this.player.isPlaying() ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                        String label = this.labelSource.playPause;
                        // TINT replaces FILL here, and the size below drops from 36 to 30.
                        long tint = ControlColors.TINT;
                        IconSlots.icon(icon, label, SizeModifiers.size(Modifier.Companion, 30), tint, composer, 3456, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = this.player.isPlaying() ? PauseKt.getPause(Icons.Filled.INSTANCE) : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                        String label = this.labelSource.playPause;
                        long tint = ControlColors.TINT;
                        IconSlots.icon(icon, label, SizeModifiers.size(Modifier.Companion, 30), tint, composer, 3456, 0);
                    }
                    // Unit.INSTANCE is returned whether the run drew or skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}
