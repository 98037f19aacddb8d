package app.ui3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards one string field of each MainUiState, chosen by kind; any kind above 2 selects
 * serverFilter.
 */
class StateFieldCollector(
    private val collector: FlowCollector<String>,
    private val kind: Int,
) : FlowCollector<MainUiState> {
    override suspend fun emit(value: MainUiState) {
        when (kind) {
            0 -> collector.emit(value.searchQuery)
            1 -> collector.emit(value.categoryFilter)
            2 -> collector.emit(value.groupFilter)
            else -> collector.emit(value.serverFilter)
        }
    }
}
