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
        controlsLambda0 = new ComposableLambda(-1687857161, PlayerControlIcons.channelsIcon, false);
        controlsLambda1 = new ComposableLambda(-1448990728, PlayerControlIcons.audioIcon, false);
        controlsLambda2 = new ComposableLambda(1500569051, PlayerControlIcons.replayIconAlt, false);
        controlsLambda3 = new ComposableLambda(297371282, PlayerControlIcons.forward10Icon, false);
        controlsLambda4 = new ComposableLambda(1296858928, PlayerControlIcons.channelsIconAlt, false);
        controlsLambda5 = new ComposableLambda(1055981213, PlayerControlIcons.audioIconAlt, false);
        controlsLambda6 = new ComposableLambda(-791164907, PlayerControlIcons.forward10IconAlt, false);
        controlsLambda7 = new ComposableLambda(1709795405, PlayerControlIcons.channelsIconSmall, false);
        controlsLambda8 = new ComposableLambda(359382302, PlayerControlIcons.audioIconSmall, false);
        controlsLambda9 = new ComposableLambda(-1269298346, PlayerControlIcons.replay10Icon, false);
    }
}
