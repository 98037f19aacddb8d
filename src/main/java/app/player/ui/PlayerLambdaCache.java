package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Holds one ComposableLambda per PlayerControlIcons instance, all created once when the class
 * loads. The field numbers don't follow the icon indexes: controlsLambda9 wraps index 1 and
 * controlsLambda1 wraps index 2.
 */
public abstract class PlayerLambdaCache {
    public static final ComposableLambda controlsLambda0;
    public static final ComposableLambda controlsLambda1;
    public static final ComposableLambda controlsLambda2;
    public static final ComposableLambda controlsLambda3;
    public static final ComposableLambda controlsLambda4;
    public static final ComposableLambda controlsLambda5;
    public static final ComposableLambda controlsLambda6;
    public static final ComposableLambda controlsLambda7;
    public static final ComposableLambda controlsLambda8;
    public static final ComposableLambda controlsLambda9;

    static {
        // Each integer key goes unchanged to its lambda. When reordering, keep every key paired
        // with the same icon.
        final PlayerControlIcons channelsIcon = PlayerControlIcons.channelsIcon;
        controlsLambda0 = ComposableLambdaKt.composableLambdaInstance(-1687857161, false, channelsIcon);
        final PlayerControlIcons audioIcon = PlayerControlIcons.audioIcon;
        controlsLambda1 = ComposableLambdaKt.composableLambdaInstance(-1448990728, false, audioIcon);
        final PlayerControlIcons replayIconAlt = PlayerControlIcons.replayIconAlt;
        controlsLambda2 = ComposableLambdaKt.composableLambdaInstance(1500569051, false, replayIconAlt);
        final PlayerControlIcons forward10Icon = PlayerControlIcons.forward10Icon;
        controlsLambda3 = ComposableLambdaKt.composableLambdaInstance(297371282, false, forward10Icon);
        final PlayerControlIcons channelsIconAlt = PlayerControlIcons.channelsIconAlt;
        controlsLambda4 = ComposableLambdaKt.composableLambdaInstance(1296858928, false, channelsIconAlt);
        final PlayerControlIcons audioIconAlt = PlayerControlIcons.audioIconAlt;
        controlsLambda5 = ComposableLambdaKt.composableLambdaInstance(1055981213, false, audioIconAlt);
        final PlayerControlIcons forward10IconAlt = PlayerControlIcons.forward10IconAlt;
        controlsLambda6 = ComposableLambdaKt.composableLambdaInstance(-791164907, false, forward10IconAlt);
        final PlayerControlIcons channelsIconSmall = PlayerControlIcons.channelsIconSmall;
        controlsLambda7 = ComposableLambdaKt.composableLambdaInstance(1709795405, false, channelsIconSmall);
        final PlayerControlIcons audioIconSmall = PlayerControlIcons.audioIconSmall;
        controlsLambda8 = ComposableLambdaKt.composableLambdaInstance(359382302, false, audioIconSmall);
        final PlayerControlIcons replay10Icon = PlayerControlIcons.replay10Icon;
        controlsLambda9 = ComposableLambdaKt.composableLambdaInstance(-1269298346, false, replay10Icon);
    }
}
