package app.ui3

import com.meltetor.app.data.model.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Writes what a ViewModelFlowCollector job collects into the view model's state, by mode: 0 the
 * hidden categories, 1 the category orders (Triples of live, movie, series), 2-4 the live, movie
 * and series lists (as the view model's found lists), other modes the global search results.
 */
internal class StateFlowCollector(
    private val viewModel: MainViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (mode in 2..4) viewModel.found[mode - 2] = value as List<Channel>
        viewModel.mutableState.update { state ->
            viewModel.visible(when (mode) {
                0 -> (value as Triple<Set<String>, Set<String>, Set<String>>).let {
                    state.copy(hiddenLiveCategories = it.first, hiddenVodCategories = it.second, hiddenSeriesCategories = it.third)
                }
                1 -> (value as Triple<List<String>, List<String>, List<String>>).let {
                    state.copy(categoryOrderLive = it.first, categoryOrderMovies = it.second, categoryOrderSeries = it.third)
                }
                in 2..4 -> state
                else -> state.copy(globalSearchResults = value as List<Channel>)
            })
        }
    }
}
