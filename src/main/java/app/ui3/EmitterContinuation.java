/*
 * Continuation that resumes a suspended PreferenceEmitter.emit call. invokeSuspend stores the
 * value it was resumed with and sets the sign bit of label. It then calls emit again with null and
 * with itself, so emit can read result and label from this object.
 */
package app.ui3;

import app.locale.PreferenceEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
    public final PreferenceEmitter flow;

    public EmitterContinuation(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.flow = preferenceEmitter;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
