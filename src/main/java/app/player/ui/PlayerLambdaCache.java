package app.player.ui;

import runtime.ComposableLambda;

/**
 * Holds one ComposableLambda per PlayerControlIcons instance, each named after the icon it wraps,
 * all created once when the class loads.
 */
public abstract class PlayerLambdaCache {
    public static final ComposableLambda channelsLambda;
    public static final ComposableLambda audioLambda;
    public static final ComposableLambda replay10Lambda;
    public static final ComposableLambda forward10Lambda;
    public static final ComposableLambda channelsAltLambda;
    public static final ComposableLambda audioSmallLambda;
    public static final ComposableLambda replay10DisabledLambda;
    public static final ComposableLambda forward10DisabledLambda;
    public static final ComposableLambda replay10SmallLambda;
    public static final ComposableLambda forward10SmallLambda;

    static {
        // Each integer key goes unchanged to its lambda. When reordering, keep every key paired
        // with the same icon.
        channelsLambda = new ComposableLambda(-1687857161, PlayerControlIcons.channelsIcon, false);
        audioLambda = new ComposableLambda(-1448990728, PlayerControlIcons.audioIcon, false);
        replay10Lambda = new ComposableLambda(1500569051, PlayerControlIcons.replay10Icon, false);
        forward10Lambda = new ComposableLambda(297371282, PlayerControlIcons.forward10Icon, false);
        channelsAltLambda = new ComposableLambda(1296858928, PlayerControlIcons.channelsIconAlt, false);
        audioSmallLambda = new ComposableLambda(1055981213, PlayerControlIcons.audioIconSmall, false);
        replay10DisabledLambda = new ComposableLambda(-791164907, PlayerControlIcons.replay10IconDisabled, false);
        forward10DisabledLambda = new ComposableLambda(1709795405, PlayerControlIcons.forward10IconDisabled, false);
        replay10SmallLambda = new ComposableLambda(359382302, PlayerControlIcons.replay10IconSmall, false);
        forward10SmallLambda = new ComposableLambda(-1269298346, PlayerControlIcons.forward10IconSmall, false);
    }
}
