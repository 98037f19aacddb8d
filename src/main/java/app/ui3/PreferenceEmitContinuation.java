/*
 * Holds the state of one suspended emit call between resumptions: the result it was resumed with,
 * and a label that emit receives through this continuation.
 */
package app.ui3;

import app.locale.PreferenceEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@link PreferenceEmitter#emit} call, like EmitterContinuation.
 */
public final class PreferenceEmitContinuation extends ContinuationImpl {
    public final PreferenceEmitter flow;

    public PreferenceEmitContinuation(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.flow = preferenceEmitter;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit leaves the lower bits of label unchanged before emit is
        // re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
