package app.player.ui;

import runtime.ComposableLambda;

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
        controlsLambda0 = new ComposableLambda(-1687857161, channelsIcon, false);
        final PlayerControlIcons audioIcon = PlayerControlIcons.audioIcon;
        controlsLambda1 = new ComposableLambda(-1448990728, audioIcon, false);
        final PlayerControlIcons replayIconAlt = PlayerControlIcons.replayIconAlt;
        controlsLambda2 = new ComposableLambda(1500569051, replayIconAlt, false);
        final PlayerControlIcons forward10Icon = PlayerControlIcons.forward10Icon;
        controlsLambda3 = new ComposableLambda(297371282, forward10Icon, false);
        final PlayerControlIcons channelsIconAlt = PlayerControlIcons.channelsIconAlt;
        controlsLambda4 = new ComposableLambda(1296858928, channelsIconAlt, false);
        final PlayerControlIcons audioIconAlt = PlayerControlIcons.audioIconAlt;
        controlsLambda5 = new ComposableLambda(1055981213, audioIconAlt, false);
        final PlayerControlIcons forward10IconAlt = PlayerControlIcons.forward10IconAlt;
        controlsLambda6 = new ComposableLambda(-791164907, forward10IconAlt, false);
        final PlayerControlIcons channelsIconSmall = PlayerControlIcons.channelsIconSmall;
        controlsLambda7 = new ComposableLambda(1709795405, channelsIconSmall, false);
        final PlayerControlIcons audioIconSmall = PlayerControlIcons.audioIconSmall;
        controlsLambda8 = new ComposableLambda(359382302, audioIconSmall, false);
        final PlayerControlIcons replay10Icon = PlayerControlIcons.replay10Icon;
        controlsLambda9 = new ComposableLambda(-1269298346, replay10Icon, false);
    }
}
