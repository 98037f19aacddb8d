/*
 * Stores the state of a suspended PreferenceEmitter.emit call; invokeSuspend saves the resumed
 * result and calls emit again with a null value and this continuation.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.locale.PreferenceEmitter;

/**
 * Continuation of a suspended {@link PreferenceEmitter#emit} call.
 */
public final class EmitStateContinuation extends ContinuationImpl {

    public final PreferenceEmitter emitter;
    public int label;
    public Object result;

    public EmitStateContinuation(PreferenceEmitter emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }

}
