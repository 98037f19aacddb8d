package app.dispatch

import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent

import f0.b2_2
import f0.f1_2

import app.playback.j1_2
import app.playback.r1_2
import app.playback.r2_2
import app.playback.x1_2

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

import p1.d3_2
import p1.e3_2

import q.l1_2
import q.n1_2

import r.c2_2

/**
 * Single-argument callback whose behaviour is selected by [caseId];
 * [receiver] and [payload] are the values captured for that case.
 */
class SwitchLambda(val receiver: Any?, val payload: Any?, val caseId: Int) : kotlin.jvm.internal.Lambda<Any?>(1), j5.c_2<Any?, Any?> {

    /**
     * The removal runs under the clock's lock e. An unset awaiter throws before the set is
     * touched.
     */
    private fun removeAwaiter(value: Any?): Any {
        val clock = receiver as h0.f_2
        val lock = clock.e
        val awaiterRef = payload as kotlin.jvm.internal.Ref.ObjectRef<*>
        synchronized(lock) {
            val awaiters = clock.g
            val awaiter = awaiterRef.element
            if (awaiter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("awaiter")
                throw NullPointerException()
            }
            awaiters.remove(awaiter as h0.e_2)
        }
        return v4.o_2.a
    }

    private fun removeLatchWaiter(value: Any?): Any {
        val latch = receiver as h0.p0_2
        val lock = latch.b
        val continuation = payload as CancellableContinuation<*>
        synchronized(lock) {
            (latch.c as ArrayList<Any?>).remove(continuation)
        }
        return v4.o_2.a
    }

    /**
     * The stored cause is the payload or null; value never replaces it and is only passed with it
     * to v4.a_2.a. A null payload ignores value entirely.
     */
    private fun finishShutdown(value: Any?): Any {
        val recomposer = receiver as x1_2
        val lock = recomposer.b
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
                        v4.a_2.a(closeCause, cause)
                    }
                }
            } else {
                closeCause = null
            }
            // The cause is written before the state turns ShutDown, both under recomposer.b, so a
            // reader holding that lock never sees ShutDown with a stale cause.
            recomposer.d = closeCause
            recomposer.r.value = r1_2.ShutDown
        }
        return v4.o_2.a
    }

    private fun removeFrameCallback(value: Any?): Any {
        val dispatcher = receiver as p1.v0_2
        val callback = payload as h0.z_2
        synchronized(dispatcher.f) {
            dispatcher.h.remove(callback)
        }
        return v4.o_2.a
    }

    override fun invoke(value: Any?): Any? {
        // Any caseId above 28, or negative, falls to the else branch.
        return when (caseId) {
            0 -> {
                val change = value as j1.s_2
                val owner = receiver as a4.k_2
                val position = change.c
                val listener = payload as androidx.media3.exoplayer.source.mediaparser.a_2
                val state = owner.e as LegacyTextFieldState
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
                    change.a()
                }
                v4.o_2.a
            }
            1 -> {
                val resolver = receiver as b2.g_2
                val request = payload as b2.r_2
                val fontFamily = request.a
                val adapter = resolver.e.e as b2.o_2
                val style = request.c
                val weight = request.b
                // A null or b2.c_2 family uses only weight and style. A b2.n_2 family is passed
                // through. Any other family type gives null and throws below.
                val loaded: b2.s_2? = if (fontFamily == null || fontFamily is b2.c_2) {
                    b2.s_2(adapter.b(weight, style))
                } else if (fontFamily is b2.n_2) {
                    b2.s_2(adapter.a(fontFamily, weight, style))
                } else {
                    null
                }
                loaded ?: throw IllegalStateException("Could not load font")
            }
            2 -> {
                val result = value as b2.s_2
                val loader = receiver as a4.m_2
                val lock = loader.e as a1.g_2
                val request = payload as b2.r_2
                synchronized(lock) {
                    // Both branches run under e, so a store and a removal for one request never
                    // interleave.
                    if (result.e) {
                        (loader.f as a2.b_2).b(request, result)
                    } else {
                        (loader.f as a2.b_2).c(request)
                    }
                }
                v4.o_2.a
            }
            3 -> {
                val scope = value as b1.e_2
                val strokeWidth = scope.H(b2_2.c)
                val colorState = receiver as r2_2
                val color = (colorState.value as z0.s_2).a
                val radius = g0.m_2.a
                val two = 2f
                // Subtracting half the stroke pulls the ring inward, e.g. an outer radius of 10
                // with a stroke of 2 draws at 9.
                val outerRadius = scope.H(radius / two)
                val halfStroke = strokeWidth / two
                a0.e_2.s(scope, color, outerRadius - halfStroke, 0L, b1.i_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                val sizeState = payload as r2_2
                // A zero or negative size draws no second circle.
                if ((sizeState.value as i2.e_2).d.compareTo(0f) > 0) {
                    a0.e_2.s(scope, (colorState.value as z0.s_2).a, scope.H((sizeState.value as i2.e_2).d) - halfStroke, 0L, b1.h_2.a,
                            108)
                }
                v4.o_2.a
            }
            4 -> {
                val insets = value as t.w0_2
                val holder = receiver as f1_2
                val baseInsets = payload as t.w0_2
                holder.a.value = t.w_2(baseInsets, insets)
                v4.o_2.a
            }
            5 -> removeAwaiter(value)
            6 -> removeLatchWaiter(value)
            7 -> finishShutdown(value)
            8 -> {
                (receiver as h0.u_2).y(value)
                // y always runs; the value is recorded only when a read set was captured.
                val readSet = payload as j0.c_2?
                readSet?.add(value)
                v4.o_2.a
            }
            9 -> {
                val event = value as MotionEvent
                val filter = payload as j1.w_2
                // Only ACTION_DOWN records the handler's answer in downEventAnswer, 2 when handled and 3
                // otherwise; for later events the answer is dropped.
                if (event.actionMasked == 0) {
                    val owner = receiver as PointerInteropOwner
                    val onTouchEvent = filter.a
                    if (onTouchEvent == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    owner.downEventAnswer = if (onTouchEvent.invoke(event) as Boolean) 2 else 3
                } else {
                    val onTouchEvent = filter.a
                    if (onTouchEvent == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    onTouchEvent.invoke(event)
                }
                v4.o_2.a
            }
            10 -> {
                val modifier = value as t0.n_2
                (receiver as androidx.compose.ui.node.a_2).Y(modifier.then(payload as t0.n_2))
                v4.o_2.a
            }
            11 -> {
                val popup = receiver as m2.t_2
                popup.setPositionProvider(payload as m2.w_2)
                popup.m()
                m2.i_2()
            }
            12 -> {
                val registry = receiver as p.f0_2
                val callback = payload as p.d0
                // Cases 12 to 16 each return a p.g0_2 built from the same pair, tagged 0 to 4 in
                // that order.
                registry.a.b(callback)
                registry.b.value = true
                p.g0_2(registry, callback, 0)
            }
            13 -> {
                val parent = receiver as p.b1_2
                val child = payload as p.b1_2
                parent.i.add(child)
                p.g0_2(parent, child, 1)
            }
            14 -> {
                val owner = receiver as p.b1_2
                val entry = payload as p.x0_2
                p.g0_2(owner, entry, 2)
            }
            15 -> {
                val owner = receiver as p.b1_2
                val entry = payload as p.z0_2
                owner.h.add(entry)
                p.g0_2(owner, entry, 3)
            }
            16 -> {
                val context = receiver as Context
                // Callbacks register on the application context, while the returned p.g0_2 keeps
                // the context that was passed in.
                val applicationContext = context.applicationContext
                val callbacks = payload as p1.r0_2
                applicationContext.registerComponentCallbacks(callbacks)
                p.g0_2(context, callbacks, 4)
            }
            17 -> removeFrameCallback(value)
            18 -> {
                ((receiver as j1_2).e as Choreographer).removeFrameCallback(payload as h0.z_2)
                v4.o_2.a
            }
            19 -> {
                val owners = value as p1.n_2
                val content = payload as j5.e_2
                val wrapped = receiver as e3_2
                // Nothing happens once f is set. The first call only stores the content and
                // attaches the observer; later calls compose at once only when the lifecycle is at
                // least CREATED.
                if (!wrapped.f) {
                    val lifecycle: androidx.lifecycle.r_2 = owners.a.lifecycle
                    wrapped.h = content
                    if (wrapped.g == null) {
                        wrapped.g = lifecycle
                        lifecycle.addObserver(wrapped)
                    } else if (lifecycle.currentState.compareTo(androidx.lifecycle.q_2.CREATED) >= 0) {
                        val composition = wrapped.e
                        val body = d3_2(wrapped, content, 1)
                        composition.j(p0.b_2(-2000640158, body, true))
                    }
                }
                v4.o_2.a
            }
            20, 21 -> {
                // The index must be within the captured list, or the lookup throws
                // IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                (receiver as p4.f_2).invoke(index, (payload as List<*>)[index])
            }
            22 -> {
                val drawScope = value as o1.f0_2
                drawScope.c()
                a0.e_2.w(drawScope, receiver as z0.i_2, payload as z0.o_2, 0.0f, null, 60)
                v4.o_2.a
            }
            23 -> {
                val semantics = value as u1.s_2
                u1.o_2.l.a(semantics, true)
                val state = receiver as n1_2
                val scrollRange = u1.g_2(l1_2(state, 0), l1_2(state, 1))
                u1.o_2.p.a(semantics, scrollRange)
                val scrollAction = f0.v_2(payload as CoroutineScope, state, 7)
                (semantics as u1.i_2).b(u1.h_2.d, u1.a_2(null, scrollAction))
                v4.o_2.a
            }
            24, 25, 26 -> {
                val index = (value as Number).toInt()
                (receiver as q4.r_2).invoke((payload as ArrayList<*>)[index])
            }
            27 -> {
                (receiver as j1.h_2).a.l(payload as r.j_2)
                v4.o_2.a
            }
            28 -> {
                val delta = (value as y0.c_2).a
                val scrollLogic = receiver as r.r1_2
                // Reversed scrolling flips the delta on the way in and the result on the way out
                val consumed = scrollLogic.a(payload as r.b1_2, if (scrollLogic.d) y0.c_2.i(delta, -1.0f) else delta, 2)
                val result = if (scrollLogic.d) y0.c_2.i(consumed, -1.0f) else consumed
                y0.c_2(result)
            }
            else -> {
                val scrollable = receiver as c2_2
                val pending = scrollable.e
                // Cleared before the callback runs, so each pending amount is delivered once;
                // anything added to e during the callback is kept for a later pass, and a throwing
                // callback still loses the cleared amount.
                scrollable.e = 0.0f
                (payload as j5.c_2<Any?, Any?>).invoke(pending)
                v4.o_2.a
            }
        }
    }
}
