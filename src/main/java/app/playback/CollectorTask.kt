/*
 * Holds independent suspend helpers that each run until their work or scope ends: registering a
 * recomposer as running while a block executes, collecting a flow while a lifecycle state holds,
 * dispatching presses and taps, polling a player's position and scrolling a selection end into
 * view. The class keeps no state; only recompositionRunner touches shared state, the process-wide
 * set behind RecomposerHandle.running and the recomposer's lock.
 */
package app.playback

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.ExoPlayer
import app.blocks.ScopedBlock
import app.database.DatabaseDispatchers
import app.gestures.PressDefaults
import app.gestures.PressHandler
import app.gestures.PressScope
import app.invalidation.SyncTablesCoroutine
import app.invalidation.TransactionContext
import app.pointer.TapHandler
import app.textfield.LayoutHolder
import app.textfield.ResultHolder
import app.textfield.TextFieldPressHandler
import app.textfield.TextSizes
import com.meltetor.app.data.db.AppDatabase_Impl
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.bootstrap.LiveQueryObserver
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.ExperimentalFoundationApi

class CollectorTask {
    /**
     * Registers the calling job with [recomposer], refreshes its targets and runs
     * [block] with [parentFrameClock] in a child scope. The apply observer, the job and
     * the running entry are released afterwards, also on failure.
     */
    suspend fun recompositionRunner(recomposer: RecomposerHandle, parentFrameClock: MonotonicFrameClock, block: suspend CoroutineScope.(MonotonicFrameClock) -> Unit) {
        val job = currentCoroutineContext().job
        recomposer.attach(job)
        val handle = Snapshot.registerApplyObserver(RecomposerApplyObserver(recomposer, 0))
        // add this instance to the process-wide running set
        val info = recomposer.info
        // Lock-free insert: retry until add returns the same set (already present) or the
        // compare-and-set wins; a concurrent change makes the swap fail and the loop reread.
        while (true) {
            val current = RecomposerHandle.running.value
            val updated = current.add(info)
            if (current === updated || RecomposerHandle.running.compareAndSet(current, updated)) {
                break
            }
        }
        try {
            // Targets are copied under the lock so each refresh below runs without holding it.
            val targets = synchronized(recomposer.lock) {
                recomposer.targets()
            }
            for (index in targets.indices) {
                targets[index].refresh()
            }
            // Suspends until the block and every child it launches finish or fail.
            coroutineScope(ScopedBlock(parentFrameClock, block, null, 4))
        } finally {
            handle.dispose()
            synchronized(recomposer.lock) {
                // Clears syncJob only if it still points to this job, so a job set by another
                // runner stays.
                if (recomposer.syncJob === job) {
                    recomposer.syncJob = null
                }
                recomposer.updateState()
            }
            RunningRecomposers.removeRunning(recomposer.info)
        }
    }

    /**
     * Collects [flow] into [producer] using [context] through `repeatOnLifecycle`
     * for the given [state] of [lifecycle].
     */
    suspend fun collectLifecycle(
        producer: ProduceStateScope<Any?>,
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        context: CoroutineContext,
        flow: Flow<*>,
    ) {
        lifecycle.repeatOnLifecycle(state, ScopedBlock(context, flow, producer, null, 7))
    }

    suspend fun CoroutineScope.detectPress(
        pointerScope: PointerInputScope,
        onPress: suspend (Any?, Any?) -> Unit,
        onTap: (Any?) -> Unit,
        pressScope: PressScope,
    ) {
        // forEachGesture restarts the handler for each new gesture until the pointer scope is
        // cancelled.
        pointerScope.forEachGesture(PressHandler(this, onPress, onTap, pressScope, null))
    }

    suspend fun CoroutineScope.pollPosition(
        player: ExoPlayer,
        position: MutableState<Any?>,
        duration: MutableState<Any?>,
        isScrubbing: MutableState<Any?>,
    ) {
        // Ends once the scope is cancelled; the cancellable delay below means that happens within
        // one wait.
        while (isActive) {
            // Skipped while scrubbing so the dragged position is not overwritten; a null or
            // non-Boolean value makes the cast throw.
            if (!(isScrubbing.value as Boolean)) {
                // Negative readings clamp to 0, including ExoPlayer's unset-time duration before
                // media length is known.
                position.value = player.currentPosition.coerceAtLeast(0L)
                duration.value = player.duration.coerceAtLeast(0L)
            }
            delay(500L)
        }
    }

    /**
     * Asks [requester] to show the bounds of the selection end; with empty text
     * a one pixel wide box of the default line height is used.
     */
    @OptIn(ExperimentalFoundationApi::class)
    suspend fun revealSelection(
        requester: BringIntoViewRequester,
        value: TextFieldValue,
        layoutHolder: LayoutHolder,
        resultHolder: ResultHolder,
        translator: OffsetMapping,
    ) {
        val delegate = layoutHolder.delegate
        val layout = resultHolder.layout
        // The selection end is mapped into transformed text, where layout offsets live.
        val offset = translator.originalToTransformed(value.selection.end)
        // Example: for "abc", offset 1 gives character 1's box, while offset 3, the end, falls
        // back to character 2's box.
        val bounds = if (offset < layout.input.text.value.length) {
            layout.boundsAt(offset)
        } else if (offset != 0) {
            layout.boundsAt(offset - 1)
        } else {
            val size = TextSizes.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
            // The low 32 bits of the packed size are read as the height, giving a 1 by line-height
            // box at the origin.
            Rect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(bounds)
    }

    suspend fun handlePointer(
        pointerScope: PointerInputScope,
        scope: CoroutineScope,
        pressed: MutableState<Any?>,
        interactions: MutableInteractionSource,
        tapState: MutableState<Any?>,
    ) {
        val pressHandler = TextFieldPressHandler(scope, pressed, interactions, null)
        val tapHandler = TapHandler(tapState, 2)
        val defaultPress = PressDefaults.noOp
        val pressScope = PressScope(pointerScope)
        // detectPress runs with this inner scope as receiver, so the call returns only after that
        // scope's children complete.
        coroutineScope {
            detectPress(pointerScope, pressHandler, tapHandler, pressScope)
        }
    }
}
