/*
 * Suspension state for emitting into a MutableSharedFlow: result keeps the value it was resumed
 * with, and label keeps the resume point.
 */
package app.locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final MutableSharedFlow flow;

    public EmitContinuationA(MutableSharedFlow mutableSharedFlow, Continuation continuation) {
        super(continuation);
        this.flow = mutableSharedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Emits null with this object as the continuation and returns what emit returns, either a
        // value or the suspended marker.
        return this.flow.emit(null, this);
    }
}
