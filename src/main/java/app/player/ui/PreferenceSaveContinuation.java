/*
 * A suspend lambda that packs five values (a url, an enabled flag and three strings) into one
 * Object array. invoke builds a fresh instance that holds the arguments and at once calls
 * invokeSuspend on it. invokeSuspend never suspends, so the array goes straight back to the
 * caller.
 */
package app.player.ui;

import java.io.Serializable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class PreferenceSaveContinuation extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance before invokeSuspend reads them; the instance invoke is
     * called on keeps its own values.
     */
    public String url;
    public boolean enabled;
    public String title;
    public String subtitle;
    public String description;

    public PreferenceSaveContinuation(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object urlArg, Object enabledArg, Object titleArg, Object subtitleArg, Object descriptionArg, Object continuationArg) {
        String url = (String) urlArg;
        // enabledArg must be a non-null Boolean, or unboxing throws NullPointerException or
        // ClassCastException.
        boolean enabled = ((Boolean) enabledArg).booleanValue();
        String title = (String) titleArg;
        String subtitle = (String) subtitleArg;
        String description = (String) descriptionArg;
        Continuation continuation = (Continuation) continuationArg;
        PreferenceSaveContinuation preferenceSaveContinuation = new PreferenceSaveContinuation(continuation);
        preferenceSaveContinuation.url = url;
        preferenceSaveContinuation.enabled = enabled;
        preferenceSaveContinuation.title = title;
        preferenceSaveContinuation.subtitle = subtitle;
        preferenceSaveContinuation.description = description;
        return preferenceSaveContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when result holds a failure; invoke always passes Unit.INSTANCE, so calls made
        // through invoke go on to build the array.
        ResultKt.throwOnFailure(result);
        // Positions 0 to 4 follow the parameter order, with enabled boxed as a Boolean.
        return new Object[]{this.url, Boolean.valueOf(this.enabled), this.title, this.subtitle, this.description};
    }
}
