package app.player.ui

import com.meltetor.app.data.model.Channel

/** A lazy list's item key over [channels] (what `items(channels, key = …)` lowers to): the selector's key of the channel at the index. */
class ChannelKeyFn(private val selector: (Channel) -> Any, private val channels: List<Channel>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(channels[index])
}
