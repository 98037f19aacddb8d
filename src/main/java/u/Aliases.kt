package u

import androidx.compose.foundation.lazy.LazyListState

typealias x_2 = LazyListState

/** The list state the scroll target names as `a`. */
class c_2(@JvmField val a: LazyListState)

suspend fun LazyListState.Companion.l(state: LazyListState, index: Int) = state.scrollToItem(index)
