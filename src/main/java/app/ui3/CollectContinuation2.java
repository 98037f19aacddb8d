package app.ui3;

import app.locale.PreferenceEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Despite its name, this calls emit, just as EmitContinuation2 does.
 */
public final class CollectContinuation2 extends ContinuationImpl {
    public final PreferenceEmitter flow;

    public CollectContinuation2(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.flow = preferenceEmitter;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
