/*
 * Keeps the state of a suspended StateFieldCollector.emit call; on resumption it saves the result
 * and calls emit again.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation of a suspended {@link StateFieldCollector#emit} call.
 */
public final class CollectContinuationE extends ContinuationImpl {

    public final StateFieldCollector collector;

    public int label;

    public Object result;

    public CollectContinuationE(StateFieldCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the coroutine state machine in emit that this continuation is
        // resuming.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
