package app.ui2

import com.meltetor.app.data.model.Channel

/** A channel row's click (kind 0) or long click (kind 1): hands the row's channel to [callback]. */
class ChannelAction(val channel: Channel, val kind: Int, val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = callback(channel)
}

/** A channel row's key (ChannelListContent): its channel's id. */
class ChannelKeySelector(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, channel: Any?): Any? = (channel as Channel).id
}

/** A channel row's content type (ChannelListContent): its channel's content type. */
class ListItemSelector(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (items[index] as Channel).contentType
}
