/*
 * Edit step that marks first launch as done by writing true under firstLaunchDoneKey in the
 * MutablePreferences handed to invoke. No path here writes false or removes the key. create makes
 * a fresh instance for each call and binds that preferences object to it.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFirstLaunchDone extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;

    /**
     * The arity comes from the caller, while create always passes 2, matching the (prefs,
     * continuation) pair that invoke receives.
     */
    public SetFirstLaunchDone(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object prefs, Continuation continuation) {
        SetFirstLaunchDone lambda = new SetFirstLaunchDone(2, continuation);
        lambda.prefs = prefs;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefs, Object continuation) {
        SetFirstLaunchDone lambda = (SetFirstLaunchDone) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before the flag is written, so a failed resume leaves prefs
        // unchanged.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.firstLaunchDoneKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
