package app.ui3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A section's search that failed (ViewModelFlowCollector jobs 2-5, by [kind] live, movie, series,
 * global): its list becomes empty and the error shows in the state.
 */
internal class FlowErrorHandler(
    private val kind: Int,
    private val viewModel: MainViewModel,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        viewModel.mutableState.update { it.copy(errorMessage = error.message) }
        collector.emit(emptyList<Any?>())
    }
}
