package app.player.ui;

import com.meltetor.app.data.model.Channel;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

/**
 * Channel row action: stores the selected index, then passes the channel on.
 */
public final class ChannelSelectAction implements Function0<Unit> {
    public final int           index;
    public final PlayerArgumentHandler onSelect;
    public final Channel             channel;
    public final MutableIntState     state;

    public ChannelSelectAction(
       int                      index,
       PlayerArgumentHandler       onSelect,
       Channel                  channel,
       MutableIntState      state
    ) {
        this.index  = index;
        this.onSelect = onSelect;
        this.channel    = channel;
        this.state  = state;
    }

    /** Stores the index in state, then passes the channel on. */
    @Override
    public final Unit invoke() {
        state.setIntValue(index);
        onSelect.invoke(channel);
        return Unit.INSTANCE;
    }
}
