/*
 * A Kotlin coroutine body that rethrows a failed resume result and then clears the given Cache.
 * invoke gets a fresh instance from create, bound to the supplied continuation, and runs
 * invokeSuspend on it with Unit. The instance never suspends and returns Unit. The variant is
 * carried over but does not change what the body does.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import app.ui3.Cache;

public final class ClearCacheSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create keeps 0 and 1 and turns any other value into 2.
     */
    public final int variant;
    public final Cache cache;

    public ClearCacheSuspendLambda(Cache cache, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.cache = cache;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return ((ClearCacheSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((ClearCacheSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((ClearCacheSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ClearCacheSuspendLambda(this.cache, continuation, 0);
            case 1:
                return new ClearCacheSuspendLambda(this.cache, continuation, 1);
            default:
                return new ClearCacheSuspendLambda(this.cache, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // A failure result throws before clear runs, so the cache is left as it was.
        ResultKt.throwOnFailure(result);
        this.cache.clear();
        return unit;
    }
}
