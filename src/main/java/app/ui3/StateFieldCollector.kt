package app.ui3

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards one search field of each MainUiState, chosen by kind: the movie group, the series query
 * and group; any kind above 2 selects the global query.
 */
class StateFieldCollector(
    private val collector: FlowCollector<String?>,
    private val kind: Int,
) : FlowCollector<MainUiState> {
    override suspend fun emit(value: MainUiState) {
        when (kind) {
            0 -> collector.emit(value.selectedMovieGroup)
            1 -> collector.emit(value.seriesSearchQuery)
            2 -> collector.emit(value.selectedSeriesGroup)
            else -> collector.emit(value.globalSearchQuery)
        }
    }
}
