package app.ui3

import com.meltetor.app.data.model.Channel

/** Plays a channel (StateCallback kind 0 is the one the main screen hands on). */
typealias NavigationCallback = (Channel) -> Unit


/** A channel's lazy-list key: its id. */
class ItemKeySelector(private val kind: Int) : (Channel) -> Any {
    override fun invoke(channel: Channel): Any = channel.id
}

/** A channel row's content type in a lazy list: none, as `items` gives by default. */
class ChannelContentTypeFn(private val channels: List<Channel>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
