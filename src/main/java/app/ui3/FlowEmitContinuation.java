/*
 * Continuation frame for PreferenceEmitter.emit. When resumed, invokeSuspend stores the result,
 * sets the sign bit of state and calls emit again with a null value and this frame; emit reads
 * result and state back to pick up where it left off.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import app.locale.PreferenceEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final PreferenceEmitter collector;
    public Object result;
    public int state;

    public FlowEmitContinuation(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.collector = preferenceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed from a suspension
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
