package app.player.ui;

import java.io.Serializable;

/**
 * Packs five values into an array in the order url, enabled, title, subtitle, description.
 * Reordering changes what indices 0 to 4 hold.
 */
public final class PreferenceSaveContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public String url;
    public boolean enabled;
    public String title;
    public String subtitle;
    public String description;

    public PreferenceSaveContinuation(kotlin.coroutines.Continuation continuation) {
        // The 6 equals the number of arguments c takes: five values plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object serializable) {
        String url = (String) obj;
        boolean enabled = ((Boolean) obj2).booleanValue();
        String title = (String) obj3;
        String subtitle = (String) obj4;
        String description = (String) obj5;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) serializable;
        // Each call builds a fresh instance, so calls never share field values.
        PreferenceSaveContinuation preferenceSaveContinuation = new PreferenceSaveContinuation(continuation);
        preferenceSaveContinuation.url = url;
        preferenceSaveContinuation.enabled = enabled;
        preferenceSaveContinuation.title = title;
        preferenceSaveContinuation.subtitle = subtitle;
        preferenceSaveContinuation.description = description;
        return preferenceSaveContinuation.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Returns at once without suspending, with enabled boxed.
        return new Object[]{this.url, Boolean.valueOf(this.enabled), this.title, this.subtitle, this.description};
    }
}
