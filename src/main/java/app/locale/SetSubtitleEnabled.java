/*
 * A two-argument suspend function that writes one captured boolean under
 * SettingsStore.subtitleEnabledKey into the MutablePreferences passed first. invoke casts its
 * arguments, binds the preferences through create and runs the body at once. The body never
 * suspends, so the caller receives Unit.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSubtitleEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    /**
     * Only create assigns this, on the copy it returns, and invokeSuspend reads it there.
     */
    public Object prefs;

    public SetSubtitleEnabled(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // Each run gets a fresh copy that keeps the captured flag and binds that run's preferences
        // to prefs, so runs never share state.
        SetSubtitleEnabled setSubtitleEnabled = new SetSubtitleEnabled(this.enabled, continuation);
        setSubtitleEnabled.prefs = prefs;
        return setSubtitleEnabled;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SetSubtitleEnabled) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the flag is stored, so nothing is written on failure.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.subtitleEnabledKey, this.enabled);
        return Unit.INSTANCE;
    }
}
