/*
 * Preferences edit step that writes the captured sort value under channelSortKey: invoke binds the
 * mutable preferences to a fresh copy through create and runs invokeSuspend on that copy, which
 * writes one key and returns without suspending.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetChannelSort extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String value;
    /**
     * Set only on copies made by create; the constructor leaves it null, so invokeSuspend must run
     * on such a copy.
     */
    public Object prefs;

    public SetChannelSort(Continuation continuation, String value) {
        // Arity 2 counts the preferences argument plus the continuation.
        super(2, continuation);
        this.value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object prefs, Continuation continuation) {
        SetChannelSort lambda = new SetChannelSort(continuation, this.value);
        lambda.prefs = prefs;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefs, Object continuation) {
        SetChannelSort lambda = (SetChannelSort) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.channelSortKey, this.value);
        return Unit.INSTANCE;
    }
}
