/*
 * Acts as a suspend function whose job is chosen once by caseIndex. The jobs are collecting
 * combined settings flows, running debounced search pipelines, a refresh loop, clearing channels,
 * a manual refresh that tracks loading and error, and marking first launch done. The scope
 * argument is never read.
 */
package app.ui3

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.importer.ImportError
import app.importer.RefreshSuccess
import app.locale.SetFirstLaunchDone
import app.locale.IndexedFlow
import app.locale.dataStore
import app.playback.FirstNonEmptyPredicate
import app.playback.RefreshBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/**
 * Coroutine body run for the view model.
 * caseIndex selects which job to run.
 */
internal class ViewModelFlowCollector(
    private val caseIndex: Int,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Indexes 0 through 8 each have their own branch, and any other value falls to the DataStore
     * edit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // combine emits a new triple when any of the three flows changes, once all of them
            // have emitted.
            0 -> viewModel.settingsManager.run {
                combine(hiddenLiveCategoriesFlow, hiddenVodCategoriesFlow, hiddenSeriesCategoriesFlow, CombineCollectionsContinuation(4, null, 0) as suspend (Any?, Any?, Any?) -> Triple<*, *, *>)
                    .collect(StateFlowCollector(viewModel, 0))
            }
            1 -> viewModel.settingsManager.run {
                combine(categoryOrderLiveFlow, categoryOrderMoviesFlow, categoryOrderSeriesFlow, CombineCollectionsContinuation(4, null, 1) as suspend (Any?, Any?, Any?) -> Triple<*, *, *>)
                    .collect(StateFlowCollector(viewModel, 1))
            }
            // Only the query is debounced, by 200 ms, while group changes pass at once.
            // transformLatest drops work for an older pair, and upstream errors reach
            // FlowErrorHandler instead of leaving collect.
            2 -> combine(viewModel.liveQueryFlow.debounce(200L), viewModel.liveGroupFlow, StringPairSuspend(3, null, 0) as suspend (String?, String?) -> Pair<String?, String?>)
                .transformLatest(ContentFlowCollector(0, viewModel))
                .catch(FlowErrorHandler(0, viewModel))
                .collect(StateFlowCollector(viewModel, 2))
            3 -> combine(viewModel.movieQueryFlow.debounce(200L), viewModel.movieGroupFlow, StringPairSuspend(3, null, 1) as suspend (String?, String?) -> Pair<String?, String?>)
                .transformLatest(ContentFlowCollector(1, viewModel))
                .catch(FlowErrorHandler(1, viewModel))
                .collect(StateFlowCollector(viewModel, 3))
            4 -> combine(viewModel.seriesQueryFlow.debounce(200L), viewModel.seriesGroupFlow, StringPairSuspend(3, null, 2) as suspend (String?, String?) -> Pair<String?, String?>)
                .transformLatest(ContentFlowCollector(2, viewModel))
                .catch(FlowErrorHandler(2, viewModel))
                .collect(StateFlowCollector(viewModel, 4))
            // Global search combines nothing and waits 300 ms.
            5 -> viewModel.globalQueryFlow.debounce(300L)
                .transformLatest(ContentFlowCollector(3, viewModel))
                .catch(FlowErrorHandler(3, viewModel))
                .collect(StateFlowCollector(viewModel, 5))
            6 -> viewModel.mutableState.let { state ->
                val first = IndexedFlow(state, 26).first(FirstNonEmptyPredicate(2, 1)) as List<*>
                if (first.isNotEmpty()) {
                    viewModel.autoRefresh()
                }

                // refresh again every hour
                while (true) {
                    delay(3600000L)
                    // The loop never exits, so this case ends only when it is cancelled, which
                    // also stops the delay.
                    viewModel.autoRefresh()
                }
            }
            // Clears the channels without touching the UI state.
            7 -> viewModel.repository.channelDao.deleteAll()
            8 -> viewModel.mutableState.let { state ->
                fun updateState(mutator: (MainUiState) -> MainUiState) {
                    // Retries until compareAndSet succeeds, so a concurrent write is not lost.
                    // Because of this, mutator may run more than once.
                    var current: MainUiState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, mutator(current)))
                }
                // Clears any earlier error before the new attempt starts.
                updateState { it.copy(isLoading = true, errorMessage = null) }

                viewModel.repository.run {
                    // Suspends while the refresh runs on the IO dispatcher.
                    val result = withContext(Dispatchers.IO, RefreshBlock(this, 2))

                    // Both outcomes clear isLoading, and only ImportError stores its message.
                    when (result) {
                        is RefreshSuccess -> updateState { it.copy(isLoading = false) }
                        is ImportError -> updateState { it.copy(isLoading = false, errorMessage = result.message) }
                    }
                }
            }
            else -> viewModel.settingsManager.appContext.dataStore.edit(SetFirstLaunchDone(2, null) as suspend (MutablePreferences) -> Unit)
        }
    }
}
