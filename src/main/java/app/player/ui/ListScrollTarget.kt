package app.player.ui

import androidx.compose.foundation.lazy.LazyListState

/** The list a scroll target scrolls. */
class ListScrollTarget(@JvmField val listState: LazyListState)
