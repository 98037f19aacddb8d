package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences edit that stores the captured live timeshift flag under liveTimeshiftKey. It writes
 * one key and finishes without suspending.
 */
public final class SetLiveTimeshift extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object prefs;

    public SetLiveTimeshift(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // A fresh copy per run keeps the captured flag and binds that run's preferences to prefs, so
        // runs never share state.
        SetLiveTimeshift setLiveTimeshift = new SetLiveTimeshift(this.enabled, continuation);
        setLiveTimeshift.prefs = prefs;
        return setLiveTimeshift;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SetLiveTimeshift) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.liveTimeshiftKey, this.enabled);
        return Unit.INSTANCE;
    }
}
