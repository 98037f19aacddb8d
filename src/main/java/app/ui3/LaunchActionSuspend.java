/*
 * Suspend lambda over a CoroutineScope that runs a captured RefreshAction once, returns Unit and
 * never suspends. Modes 0, 1 and 2 behave identically. create copies the lambda with the new
 * continuation and a matching mode. invoke calls create and then invokeSuspend on the copy.
 * invokeSuspend rethrows a failed resume result before calling the action.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LaunchActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshAction action;
    public final int mode;

    public LaunchActionSuspend(RefreshAction action, Continuation continuation, int mode) {
        // Arity 2: the scope and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.mode) {
            default: {
                // Any mode other than 0 or 1 becomes 2 in the copy.
                continuation = new LaunchActionSuspend(this.action, continuation, 2);
                return continuation;
            }
            case 1: {
                continuation = new LaunchActionSuspend(this.action, continuation, 1);
                return continuation;
            }
            case 0:
        }
        continuation = new LaunchActionSuspend(this.action, continuation, 0);
        return continuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            default: {
                LaunchActionSuspend launchActionSuspend = (LaunchActionSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                object = Unit.INSTANCE;
                // invokeSuspend's result is dropped and Unit returned; here invokeSuspend always
                // returns Unit and never COROUTINE_SUSPENDED.
                launchActionSuspend.invokeSuspend((Unit) object);
                return object;
            }
            case 1: {
                LaunchActionSuspend launchActionSuspend = (LaunchActionSuspend) this.create((CoroutineScope) object, (Continuation) object2);
                object = Unit.INSTANCE;
                launchActionSuspend.invokeSuspend((Unit) object);
                return object;
            }
            case 0:
        }
        LaunchActionSuspend launchActionSuspend = (LaunchActionSuspend) this.create((CoroutineScope) object, (Continuation) object2);
        object = Unit.INSTANCE;
        launchActionSuspend.invokeSuspend((Unit) object);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the coroutine is resumed with a failure, throwOnFailure rethrows it and the
                // action is not run.
                ResultKt.throwOnFailure(object);
                // Exceptions thrown by the action propagate out of invokeSuspend, and through
                // invoke, to the caller.
                this.action.invoke();
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                this.action.invoke();
                return unit;
            }
            case 0:
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        this.action.invoke();
        return unit;
    }
}
