/*
 * Compose content that passes seventeen captured values to PlayerScreens.showPlayerOverlay,
 * unchanged and in constructor order, together with the composer and a recomputed change-flag
 * value. It has no logic of its own, so everything the overlay does comes from that method.
 */
package app.player.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.meltetor.app.data.model.Channel;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerContentLambda implements Function2<Object, Object, Object> {

    public final Channel channel;
    public final PlayerActionHandler onPrevious;
    public final PlayerActionHandler onNext;
    public final PlayerActionHandler onToggle;
    public final PlayerActionHandler onFavorite;
    public final ExoPlayer player;
    public final boolean showControls;
    public final boolean fullscreen;
    public final PlayerActions state;
    public final String title;
    public final PlayerArgumentHandler options;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    public final String subtitle;
    public final PlayerActionHandler onDismiss;

    /**
     * The values are captured once and the fields are final, so every invoke passes exactly these
     * values.
     */
    public PlayerContentLambda(Channel channel, PlayerActionHandler onPrevious, PlayerActionHandler onNext, PlayerActionHandler onToggle, PlayerActionHandler onFavorite, ExoPlayer player, boolean showControls, boolean fullscreen, PlayerActions state, String title, PlayerArgumentHandler options, boolean enabled, Function0 onClick, Function0 onLongClick, boolean selected, String subtitle, PlayerActionHandler onDismiss, int flags) {
        this.channel = channel;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToggle = onToggle;
        this.onFavorite = onFavorite;
        this.player = player;
        this.showControls = showControls;
        this.fullscreen = fullscreen;
        this.state = state;
        this.title = title;
        this.options = options;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer: the cast and the getClass call below throw
        // otherwise.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // updateChangedFlags is given a fixed constant rather than changedArg, so
        // showPlayerOverlay receives the same flags on every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(262145);
        // The argument order must match showPlayerOverlay exactly. Neighbouring parameters share
        // types (PlayerActionHandler, boolean, String, Function0), so a swap still compiles.
        PlayerScreens.showPlayerOverlay(this.channel, this.onPrevious, this.onNext, this.onToggle, this.onFavorite, this.player, this.showControls, this.fullscreen, this.state, this.title, this.options, this.enabled, this.onClick, this.onLongClick, this.selected, this.subtitle, this.onDismiss, composer, changedFlags);
        // There is no skip check, so every invocation calls showPlayerOverlay.
        return Unit.INSTANCE;
    }
}
