/*
 * Continuation frame for MainViewModel.autoRefresh. On resumption it saves the result, sets the
 * sign bit of state and calls autoRefresh with itself, so autoRefresh continues from its saved
 * step.
 */
package app.ui3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final MainViewModel owner;
    public Object result;
    public int state;

    public SuspendContinuation(MainViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as resumed from a suspension
        this.state |= Integer.MIN_VALUE;
        return this.owner.autoRefresh(this);
    }
}
