/*
 * Handles key events on the player screen. It turns key-down events into player commands and
 * callbacks, returning TRUE when it consumed the event and FALSE to let it pass on. A duration of
 * zero or less tells content with no known length apart from content with one. It also consults
 * the UI state's channel-overlay and live-timeshift flags. Two shared int states carry step
 * navigation: primaryIndex holds the direction and secondaryIndex holds a step count. lastKeyTime
 * holds a 300 ms debounce shared by all seek keys.
 */
package app.player.ui;

import android.view.KeyEvent;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PlayerKeyHandler implements Function1<Object, Object> {

    public final ExoPlayer player;
    public final PlayerUiState controller;
    /**
     * Only its last index is used, as the upper bound for secondaryIndex; an empty list gives -1,
     * so a repeated step would set secondary to -1.
     */
    public final List items;
    public final PlayerActionHandler onSelect;
    public final PlayerActionHandler onPlayOrSelect;
    public final PlayerActionHandler onExit;
    public final PlayerActionHandler onSeekBack;
    /**
     * Must hold a Number, read as the epoch milliseconds of the last accepted seek; one window
     * covers CHANNEL_UP, CHANNEL_DOWN and the UP and DOWN seeks made when there is no duration.
     */
    public final MutableState lastKeyTime;
    public final PlayerActionHandler onSeekForward;
    /**
     * Set to -1 by LEFT, 1 by RIGHT and 0 by the play/pause keys, confirm and Back.
     */
    public final MutableIntState primaryIndex;
    /**
     * Step count, 0 when idle; a value above 0 changes what confirm and Back do.
     */
    public final MutableIntState secondaryIndex;

    public PlayerKeyHandler(ExoPlayer player, PlayerUiState controller, List items, PlayerActionHandler onSelect, PlayerActionHandler onPlayOrSelect, PlayerActionHandler onExit, PlayerActionHandler onSeekBack, MutableState lastKeyTime, PlayerActionHandler onSeekForward, MutableIntState primaryIndex, MutableIntState secondaryIndex) {
        this.player = player;
        this.controller = controller;
        this.items = items;
        this.onSelect = onSelect;
        this.onPlayOrSelect = onPlayOrSelect;
        this.onExit = onExit;
        this.onSeekBack = onSeekBack;
        this.lastKeyTime = lastKeyTime;
        this.onSeekForward = onSeekForward;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
    }

    @Override
    public final Object invoke(Object event) {
        // The Compose event is unwrapped to the Android KeyEvent to read action and key code; an
        // argument of another type throws ClassCastException.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        // Only key-down events are handled
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            // Held keys send repeated ACTION_DOWN events, so each auto-repeat is handled again,
            // and for seeks the 300 ms check is what limits it.
            return Boolean.FALSE;
        }
        Player player = this.player;
        // An unknown duration is reported by the player as a negative value, so it also counts as
        // having no duration.
        boolean noDuration = player.getDuration() <= 0L;
        int keyCode = keyEvent.getKeyCode();
        PlayerUiState state = this.controller;
        MutableIntState primary = this.primaryIndex;
        MutableIntState secondary = this.secondaryIndex;
        // 4 is KEYCODE_BACK, handled at the end; every other key goes through the checks first.
        if (keyCode != 4) {
            PlayerActionHandler onSelect = this.onSelect;
            // 66 is KEYCODE_ENTER and goes straight to the shared confirm handling below, as 23
            // does through the switch.
            if (keyCode != 66) {
                // The media play/pause, play and pause keys all toggle by the current isPlaying
                // state rather than forcing one state, after resetting both indexes.
                if (keyCode == 85 || keyCode == 126 || keyCode == 127) {
                    secondary.setIntValue(0);
                    primary.setIntValue(0);
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.play();
                    }
                    onSelect.invoke();
                    return Boolean.TRUE;
                }
                PlayerActionHandler onSeekBack = this.onSeekBack;
                MutableState lastKeyTime = this.lastKeyTime;
                // 166 and 167 are KEYCODE_CHANNEL_UP and KEYCODE_CHANNEL_DOWN, used here to seek
                // back and forward.
                if (keyCode == 166) {
                    // Ignore repeats within 300 ms
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with lastKeyTime 10000 and now 10250 the gap of 250 is not above
                    // 300, so nothing happens; at 10301 the seek runs and 10301 is stored. A gap
                    // of exactly 300 is still rejected.
                    if (currentTimeMillis - ((Number) lastKeyTime.getValue()).longValue() > 300L) {
                        lastKeyTime.setValue(Long.valueOf(currentTimeMillis));
                        onSeekBack.invoke();
                    }
                    // TRUE is returned even when the press is rejected, so a rejected repeat does
                    // not reach other handlers.
                    return Boolean.TRUE;
                }
                PlayerActionHandler onSeekForward = this.onSeekForward;
                if (keyCode == 167) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ((Number) lastKeyTime.getValue()).longValue() > 300L) {
                        lastKeyTime.setValue(Long.valueOf(currentTimeMillis));
                        onSeekForward.invoke();
                    }
                    return Boolean.TRUE;
                }
                List items = this.items;
                switch (keyCode) {
                    // UP and DOWN give way to the channel overlay; otherwise they seek with the
                    // shared debounce when there is no duration, and only call onSelect when there
                    // is one.
                    case 19:
                        if (state.getShowChannelOverlay()) {
                            return Boolean.FALSE;
                        }
                        if (noDuration) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (currentTimeMillis - ((Number) lastKeyTime.getValue()).longValue() > 300L) {
                                lastKeyTime.setValue(Long.valueOf(currentTimeMillis));
                                onSeekBack.invoke();
                            }
                        } else {
                            onSelect.invoke();
                        }
                        return Boolean.TRUE;
                    case 20:
                        if (state.getShowChannelOverlay()) {
                            return Boolean.FALSE;
                        }
                        if (noDuration) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (currentTimeMillis - ((Number) lastKeyTime.getValue()).longValue() > 300L) {
                                lastKeyTime.setValue(Long.valueOf(currentTimeMillis));
                                onSeekForward.invoke();
                            }
                        } else {
                            onSelect.invoke();
                        }
                        return Boolean.TRUE;
                    case 21:
                        if (state.getShowChannelOverlay()) {
                            return Boolean.FALSE;
                        }
                        // With no duration and no live timeshift, LEFT is consumed without
                        // changing anything.
                        if (noDuration && !state.getLiveTimeshift()) {
                            return Boolean.TRUE;
                        }
                        // The first LEFT press sets primary to -1 and secondary to 1. Each further
                        // LEFT raises secondary by 1, capped at the last index of items. For example,
                        // secondary 2 with a cap of 3 becomes 3 and then stays 3.
                        if (primary.getIntValue() != -1) {
                            primary.setIntValue(-1);
                            secondary.setIntValue(1);
                        } else {
                            // The cap uses the index list's last index and has no lower bound, so
                            // secondary can drop to -1 only when items is empty.
                            int next = secondary.getIntValue() + 1;
                            int lastIndex = CollectionsKt.getLastIndex(items);
                            secondary.setIntValue(next > lastIndex ? lastIndex : next);
                        }
                        onSelect.invoke();
                        return Boolean.TRUE;
                    case 22:
                        if (state.getShowChannelOverlay()) {
                            return Boolean.FALSE;
                        }
                        if (noDuration && !state.getLiveTimeshift()) {
                            return Boolean.TRUE;
                        }
                        // RIGHT mirrors LEFT with direction 1; turning from LEFT to RIGHT starts
                        // the count again at 1, for example secondary 3 becomes 1.
                        if (primary.getIntValue() != 1) {
                            primary.setIntValue(1);
                            secondary.setIntValue(1);
                        } else {
                            int next = secondary.getIntValue() + 1;
                            int lastIndex = CollectionsKt.getLastIndex(items);
                            secondary.setIntValue(next > lastIndex ? lastIndex : next);
                        }
                        onSelect.invoke();
                        return Boolean.TRUE;
                    // 23 is KEYCODE_DPAD_CENTER; it leaves the switch to share the Enter handling.
                    case 23:
                        break;
                    default:
                        // Keys not listed return FALSE so other handlers can take them.
                        return Boolean.FALSE;
                }
            }
            // Enter and D-pad center
            if (state.getShowChannelOverlay()) {
                return Boolean.FALSE;
            }
            // With a step count above 0, confirm clears both indexes and calls play, without
            // toggling and without calling onSelect.
            if (secondary.getIntValue() > 0) {
                secondary.setIntValue(0);
                primary.setIntValue(0);
                player.play();
            } else if (noDuration) {
                // Without a duration, confirm hands off to onPlayOrSelect instead of acting on the
                // player directly.
                this.onPlayOrSelect.invoke();
            } else {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                onSelect.invoke();
            }
            return Boolean.TRUE;
        }
        // Back key
        if (state.getShowChannelOverlay()) {
            // While the channel overlay is shown, Back calls onExit and consumes the event
            // whatever the indexes hold.
            this.onExit.invoke();
            return Boolean.TRUE;
        }
        if (secondary.getIntValue() <= 0) {
            // With no step count, FALSE lets Back pass on, for example to leave the screen.
            return Boolean.FALSE;
        }
        // A positive step count is cleared first, so a single Back press undoes the stepping
        // rather than leaving.
        secondary.setIntValue(0);
        primary.setIntValue(0);
        return Boolean.TRUE;
    }
}
