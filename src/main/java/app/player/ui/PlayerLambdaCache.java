/*
 * Wraps each shared PlayerControlIcons instance in a Compose ComposableLambda once, in the static
 * initializer, so callers reuse one lambda per icon. Each wrap gets its own fixed integer key and
 * tracked set to false. Reading the icon fields loads PlayerControlIcons first, so its static
 * instances exist before they are wrapped.
 */
package app.player.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


/**
 * Holds one ComposableLambda per PlayerControlIcons instance, each named after the icon it wraps,
 * all created once when the class loads.
 */
public abstract class PlayerLambdaCache {
    /**
     * Static final, so every reader shares these instances for as long as the class is loaded.
     */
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
        // The ten keys are all different, and each of the ten icon instances is wrapped exactly
        // once.
        channelsLambda = ComposableLambdaKt.composableLambdaInstance(-1687857161, false, PlayerControlIcons.channelsIcon);
        audioLambda = ComposableLambdaKt.composableLambdaInstance(-1448990728, false, PlayerControlIcons.audioIcon);
        replay10Lambda = ComposableLambdaKt.composableLambdaInstance(1500569051, false, PlayerControlIcons.replay10Icon);
        forward10Lambda = ComposableLambdaKt.composableLambdaInstance(297371282, false, PlayerControlIcons.forward10Icon);
        channelsAltLambda = ComposableLambdaKt.composableLambdaInstance(1296858928, false, PlayerControlIcons.channelsIconAlt);
        audioSmallLambda = ComposableLambdaKt.composableLambdaInstance(1055981213, false, PlayerControlIcons.audioIconSmall);
        replay10DisabledLambda = ComposableLambdaKt.composableLambdaInstance(-791164907, false, PlayerControlIcons.replay10IconDisabled);
        forward10DisabledLambda = ComposableLambdaKt.composableLambdaInstance(1709795405, false, PlayerControlIcons.forward10IconDisabled);
        replay10SmallLambda = ComposableLambdaKt.composableLambdaInstance(359382302, false, PlayerControlIcons.replay10IconSmall);
        // Declared last, yet wraps index 1, the small Material Forward10 icon; field names follow
        // the icons, not the index order.
        forward10SmallLambda = ComposableLambdaKt.composableLambdaInstance(-1269298346, false, PlayerControlIcons.forward10IconSmall);
    }
}
