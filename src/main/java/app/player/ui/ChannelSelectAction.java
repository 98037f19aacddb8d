package app.player.ui;

import com.meltetor.app.data.model.Channel;

import core.Unit;
import playback.MutablePlaybackState;
import playback.PlaybackState;
import types.Action;

/**
 * Channel row action: stores the selected index, then passes the channel on.
 */
public final class ChannelSelectAction implements Action {
    public final int           index;
    public final ChannelListState onSelect;
    public final Channel             channel;
    public final PlaybackState     state;

    public ChannelSelectAction(
       int                      index,
       ChannelListState       onSelect,
       Channel                  channel,
       PlaybackState      state
    ) {
        this.index  = index;
        this.onSelect = onSelect;
        this.channel    = channel;
        this.state  = state;
    }

    /**
     * state must be a MutablePlaybackState, or the cast throws before onSelect runs, so no index
     * is stored and no channel is passed on.
     */
    @Override
    public final Object invoke() {
        ((MutablePlaybackState) state).select(index);
        onSelect.invoke(channel);
        return Unit.INSTANCE;
    }
}
