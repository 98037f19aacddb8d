package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit step that sets firstLaunchDoneKey to true. Running it again writes the same value, so
 * repeated calls change nothing further.
 */
public final class SetFirstLaunchDone extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;

    public SetFirstLaunchDone(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create always passes arity 2, whatever arity this instance was built with.
        SetFirstLaunchDone lambda = new SetFirstLaunchDone(2, continuation);
        lambda.prefs = obj;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetFirstLaunchDone lambda = (SetFirstLaunchDone) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the flag is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.prefs).set(SettingsStore.firstLaunchDoneKey, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
