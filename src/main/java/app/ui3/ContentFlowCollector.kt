package app.ui3

import com.meltetor.app.data.model.ContentType
import app.lambda.ContentRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits into the collector, depending on [kind]:
 *  - 0, 1, 2: live, movie or series items filtered by query, else by parent id, else all of that type
 *  - other kinds: results for the query, or an empty list when the query is blank
 */
class ContentFlowCollector(
    val kind: Int,
    val holder: MainViewModel,
) : ContentRenderer {

    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Any?) {
        when (kind) {
            0, 1, 2 -> {
                // Kinds 0 to 2 need a Pair holding the query and a parent id that may be
                // null.
                val (first, second) = arg as Pair<*, *>
                val query = first as String
                val browseParentId = second as String?
                val channelType = when (kind) {
                    0 -> ContentType.LIVE
                    1 -> ContentType.MOVIE
                    else -> ContentType.SERIES
                }
                // A non-blank query takes precedence over the parent id. With neither, every item
                // of the type is returned.
                val flow: Flow<*> = if (!query.isBlank()) {
                    holder.repository.channelDao.search(query, channelType)
                } else if (browseParentId != null) {
                    holder.repository.channelDao.getByParent(browseParentId, channelType)
                } else {
                    holder.repository.channelDao.getAll(channelType)
                }
                // emitAll suspends and forwards each value until the chosen flow completes.
                collector.emitAll(flow)
            }
            else -> {
                val query = arg as String
                val flow: Flow<*> = if (query.isBlank()) {
                    // A blank query still emits a single empty list, so collectors get an explicit
                    // empty result instead of no emission.
                    flowOf(emptyList<Any?>())
                } else {
                    holder.repository.channelDao.searchAll(query)
                }
                collector.emitAll(flow)
            }
        }
    }
}
