package lazy

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

typealias ListState = LazyListState
typealias ItemInfo = LazyListItemInfo

fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo
fun LazyListState.firstVisibleIndex(): Int = firstVisibleItemIndex
fun LazyListState.firstVisibleOffset(): Int = firstVisibleItemScrollOffset
val LazyListLayoutInfo.visibleItems: List<LazyListItemInfo> get() = visibleItemsInfo
val LazyListLayoutInfo.spacing: Int get() = mainAxisItemSpacing
