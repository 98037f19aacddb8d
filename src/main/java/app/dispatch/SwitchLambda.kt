package app.dispatch

import android.content.ComponentCallbacks
import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.Lifecycle

import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import app.playback.RecomposerInternals

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [caseId];
 * [receiver] and [payload] are the values captured for that case.
 */
class SwitchLambda(val receiver: Any?, val payload: Any?, val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The removal runs under the clock's lock. An unset awaiter throws before the set is
     * touched.
     */
    private fun removeAwaiter(value: Any?): Any {
        val clock = receiver as BroadcastFrameClock
        val lock = clock.lock
        val awaiterRef = payload as Ref.ObjectRef<*>
        synchronized(lock) {
            val awaiters = clock.awaiters
            val awaiter = awaiterRef.element
            if (awaiter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("awaiter")
                throw NullPointerException()
            }
            awaiters.remove(awaiter as FrameAwaiter)
        }
        return Unit
    }

    private fun removeLatchWaiter(value: Any?): Any {
        val latch = receiver as Latch
        val lock = latch.lock
        val continuation = payload as CancellableContinuation<*>
        synchronized(lock) {
            (latch.awaiters as ArrayList<Any?>).remove(continuation)
        }
        return Unit
    }

    /**
     * The stored cause is the payload or null; value never replaces it and is only passed with it
     * to addSuppressed. A null payload ignores value entirely.
     */
    private fun finishShutdown(value: Any?): Any {
        val recomposer = receiver as RecomposerInternals
        val lock = recomposer.stateLock
        synchronized(lock) {
            var cause = value as Throwable?
            var closeCause = payload as Throwable?
            if (closeCause != null) {
                if (cause != null) {
                    // Cancellation is not recorded as a suppressed failure
                    if (cause is CancellationException) {
                        cause = null
                    }
                    if (cause != null) {
                        closeCause.addSuppressed(cause)
                    }
                }
            } else {
                closeCause = null
            }
            // The cause is written before the state turns ShutDown, both under recomposer.stateLock, so a
            // reader holding that lock never sees ShutDown with a stale cause.
            recomposer.closeCause = closeCause
            recomposer.state.value = Recomposer.State.ShutDown
        }
        return Unit
    }

    private fun removeFrameCallback(value: Any?): Any {
        val dispatcher = receiver as UiDispatcher
        val callback = payload as Choreographer.FrameCallback
        synchronized(dispatcher.lock) {
            dispatcher.frameCallbacks.remove(callback)
        }
        return Unit
    }

    override fun invoke(value: Any?): Any? {
        // Any caseId above 28, or negative, falls to the else branch.
        return when (caseId) {
            0 -> {
                val change = value as PointerChange
                val owner = receiver as TextFieldOwner
                val position = change.position
                val listener = payload as TextValueChangeListener
                val state = owner.state as LegacyTextFieldState
                var handled = false
                // Positioning needs non-empty text and an available layout; the change is consumed
                // only when positioning ran, so otherwise it stays for other handlers.
                if (state.value().annotatedString.text.length != 0) {
                    val layout = state.layoutResult
                    if (layout != null && layout.value() != null) {
                        LegacyTextFieldState.setCursorOffset(state, state.value(), position, false, false, listener, false)
                        handled = true
                    }
                }
                if (handled) {
                    change.consume()
                }
                Unit
            }
            1 -> {
                val resolver = receiver as FontFamilyResolver
                val request = payload as TypefaceRequest
                val fontFamily = request.fontFamily
                val adapter = resolver.loaderHolder.loader as PlatformTypefaces
                val style = request.fontStyle
                val weight = request.fontWeight
                // A null or DefaultFontFamily family uses only weight and style. A GenericFontFamily family is passed
                // through. Any other family type gives null and throws below.
                val loaded: TypefaceResult? = if (fontFamily == null || fontFamily is DefaultFontFamily) {
                    TypefaceResult(adapter.createDefault(weight, style))
                } else if (fontFamily is GenericFontFamily) {
                    TypefaceResult(adapter.createNamed(fontFamily, weight, style))
                } else {
                    null
                }
                loaded ?: throw IllegalStateException("Could not load font")
            }
            2 -> {
                val result = value as TypefaceResult
                val loader = receiver as TypefaceRequestCache
                val lock = loader.lock as Lock
                val request = payload as TypefaceRequest
                synchronized(lock) {
                    // Both branches run under the lock, so a store and a removal for one request never
                    // interleave.
                    if (result.cacheable) {
                        (loader.resultCache as LruCache).put(request, result)
                    } else {
                        (loader.resultCache as LruCache).remove(request)
                    }
                }
                Unit
            }
            3 -> {
                val scope = value as DensityDrawScope
                val strokeWidth = scope.dpToPx(RadioButtonDefaults.strokeWidth)
                val colorState = receiver as State<Any?>
                val color = (colorState.value as PackedColor).value
                val radius = RadioButtonTokens.iconSize
                val two = 2f
                // Subtracting half the stroke pulls the ring inward, e.g. an outer radius of 10
                // with a stroke of 2 draws at 9.
                val outerRadius = scope.dpToPx(radius / two)
                val halfStroke = strokeWidth / two
                DrawDefaults.drawCircle(scope, color, outerRadius - halfStroke, 0L, stroke(strokeWidth, 0.0f, 0, 0, 30), 108)
                val sizeState = payload as State<Any?>
                // A zero or negative size draws no second circle.
                if ((sizeState.value as DpValue).value.compareTo(0f) > 0) {
                    DrawDefaults.drawCircle(scope, (colorState.value as PackedColor).value, scope.dpToPx((sizeState.value as DpValue).value) - halfStroke, 0L, DrawStyles.fill,
                            108)
                }
                Unit
            }
            4 -> {
                val insets = value as WindowInsets
                val holder = receiver as MutableInsets
                val baseInsets = payload as WindowInsets
                holder.insets.value = baseInsets.exclude(insets)
                Unit
            }
            5 -> removeAwaiter(value)
            6 -> removeLatchWaiter(value)
            7 -> finishShutdown(value)
            8 -> {
                (receiver as StateWriteRecorder).recordWrite(value)
                // recordWrite always runs; the value is recorded only when a read set was captured.
                val readSet = payload as StateSet?
                readSet?.add(value)
                Unit
            }
            9 -> {
                val event = value as MotionEvent
                val filter = payload as TouchFilter
                // Only ACTION_DOWN records the handler's answer in downEventAnswer, 2 when handled and 3
                // otherwise; for later events the answer is dropped.
                if (event.actionMasked == 0) {
                    val owner = receiver as PointerInteropOwner
                    val onTouchEvent = filter.onTouchEvent
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    owner.downEventAnswer = if (onTouchEvent.invoke(event) as Boolean) 2 else 3
                } else {
                    val onTouchEvent = filter.onTouchEvent
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    onTouchEvent.invoke(event)
                }
                Unit
            }
            10 -> {
                val modifier = value as Modifier
                (receiver as ModifiedLayoutNode).setModifier(modifier.then(payload as Modifier))
                Unit
            }
            11 -> {
                val popup = receiver as PopupLayout
                popup.setPositionProvider(payload as PopupPositionProvider)
                popup.updatePosition()
                NoOpEffectResult()
            }
            12 -> {
                val registry = receiver as InfiniteTransition
                val callback = payload as InfiniteAnimation
                // Cases 12 to 16 each return a Registration built from the same pair, tagged 0 to 4 in
                // that order.
                registry.animations.add(callback)
                registry.isRunning.value = true
                Registration(registry, callback, 0)
            }
            13 -> {
                val parent = receiver as Transition
                val child = payload as Transition
                parent.transitions.add(child)
                Registration(parent, child, 1)
            }
            14 -> {
                val owner = receiver as Transition
                val entry = payload as DeferredAnimation
                Registration(owner, entry, 2)
            }
            15 -> {
                val owner = receiver as Transition
                val entry = payload as TransitionAnimationState
                owner.animations.add(entry)
                Registration(owner, entry, 3)
            }
            16 -> {
                val context = receiver as Context
                // Callbacks register on the application context, while the returned Registration keeps
                // the context that was passed in.
                val applicationContext = context.applicationContext
                val callbacks = payload as ComponentCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                Registration(context, callbacks, 4)
            }
            17 -> removeFrameCallback(value)
            18 -> {
                (receiver as AndroidUiFrameClock).choreographer.removeFrameCallback(payload as Choreographer.FrameCallback)
                Unit
            }
            19 -> {
                val owners = value as ViewTreeOwners
                val content = payload as (Any?, Any?) -> Any?
                val wrapped = receiver as WrappedComposition
                // Nothing happens once disposed is set. The first call only stores the content and
                // attaches the observer; later calls compose at once only when the lifecycle is at
                // least CREATED.
                if (!wrapped.disposed) {
                    val lifecycle: Lifecycle = owners.lifecycleOwner.lifecycle
                    wrapped.lastContent = content
                    if (wrapped.addedToLifecycle == null) {
                        wrapped.addedToLifecycle = lifecycle
                        lifecycle.addObserver(wrapped)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val composition = wrapped.original
                        val body = WrappedCompositionContent(wrapped, content, 1)
                        composition.setContent(androidx.compose.runtime.internal.composableLambdaInstance(-2000640158, true, body))
                    }
                }
                Unit
            }
            20, 21 -> {
                // The index must be within the captured list, or the lookup throws
                // IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                (receiver as (Any?, Any?) -> Any?).invoke(index, (payload as List<*>)[index])
            }
            22 -> {
                val drawScope = value as ContentDrawScope
                drawScope.drawContent()
                DrawDefaults.drawPath(drawScope, receiver as Path, payload as Brush, 0.0f, null, 60)
                Unit
            }
            23 -> {
                val semantics = value as SemanticsPropertyReceiver
                ScrollSemanticsKeys.isTraversalGroup.set(semantics, true)
                val state = receiver as ScrollState
                val scrollRange = ScrollAxisRange(ScrollValue(state, 0), ScrollValue(state, 1))
                ScrollSemanticsKeys.verticalScrollAxisRange.set(semantics, scrollRange)
                val scrollAction = ScrollByAction(payload as CoroutineScope, state, 7)
                (semantics as SemanticsConfiguration).set(ScrollActions.scrollBy, AccessibilityAction(null, scrollAction))
                Unit
            }
            24, 25, 26 -> {
                val index = (value as Number).toInt()
                (receiver as (Any?) -> Any?).invoke((payload as ArrayList<*>)[index])
            }
            27 -> {
                (receiver as PointerInputHolder).node.l(payload as PointerInputTarget)
                Unit
            }
            28 -> {
                val delta = (value as PackedOffset).packed
                val scrollLogic = receiver as ScrollingLogic
                // Reversed scrolling flips the delta on the way in and the result on the way out
                val consumed = scrollLogic.scrollBy(payload as ScrollScope, if (scrollLogic.reverseDirection) PackedOffset.times(delta, -1.0f) else delta, 2)
                val result = if (scrollLogic.reverseDirection) PackedOffset.times(consumed, -1.0f) else consumed
                PackedOffset(result)
            }
            else -> {
                val scrollable = receiver as PendingScrollDelta
                val pending = scrollable.delta
                // Cleared before the callback runs, so each pending amount is delivered once;
                // anything added to delta during the callback is kept for a later pass, and a throwing
                // callback still loses the cleared amount.
                scrollable.delta = 0.0f
                (payload as (Any?) -> Any?).invoke(pending)
                Unit
            }
        }
    }
}
