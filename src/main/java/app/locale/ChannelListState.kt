package app.locale

/** The channel list's state before anything is loaded. */
enum class ChannelListState { INITIAL }
