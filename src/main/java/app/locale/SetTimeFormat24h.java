/*
 * A two-argument suspend function that stores one captured boolean under
 * SettingsStore.timeFormat24hKey in the MutablePreferences it receives. invoke binds those
 * preferences through create and runs the body straight away. The body never suspends and returns
 * Unit.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTimeFormat24h extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean use24h;
    /**
     * Set only on the copy create returns, and cast to MutablePreferences when the body runs.
     */
    public Object prefs;

    public SetTimeFormat24h(boolean use24h, Continuation continuation) {
        super(2, continuation);
        this.use24h = use24h;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // A fresh copy per run keeps the captured flag and binds that run's preferences to prefs, so
        // runs never share state.
        SetTimeFormat24h setTimeFormat24h = new SetTimeFormat24h(this.use24h, continuation);
        setTimeFormat24h.prefs = prefs;
        return setTimeFormat24h;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SetTimeFormat24h) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.timeFormat24hKey, this.use24h);
        return Unit.INSTANCE;
    }
}
