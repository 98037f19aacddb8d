/*
 * Keeps resume state for one suspended PreferenceEmitter.emit call. Each resume stores the value
 * and re-enters emit with this same frame and a null value.
 */
package app.locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for PreferenceEmitter.emit. result and label survive the suspend point.
 */
public final class EmitContinuationG2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final PreferenceEmitter emitter;

    public EmitContinuationG2(PreferenceEmitter preferenceEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = preferenceEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low 31 bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
