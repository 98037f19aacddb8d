/*
 * Carries a suspended StateFieldCollector.emit call across a suspension and calls emit again with
 * itself when resumed.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation of a suspended {@link StateFieldCollector#emit} call.
 */
public final class CollectContinuationF extends ContinuationImpl {

    public final StateFieldCollector collector;

    public int label;

    public Object result;

    public CollectContinuationF(StateFieldCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, per the Kotlin coroutine convention, rather than a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
