/*
 * Continuation frame for StateFieldCollector.emit. On resumption it saves the result, sets the
 * sign bit of state and re-enters emit with a null value and this frame, so emit can continue from
 * its saved step.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final StateFieldCollector collector;
    public Object result;
    public int state;

    public EmitContinuation(StateFieldCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed from a suspension
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
