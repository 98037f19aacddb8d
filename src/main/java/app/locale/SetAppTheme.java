/*
 * A two-argument suspend function that stores one captured theme string under
 * SettingsStore.appThemeKey in the MutablePreferences passed as its first argument. invoke builds
 * a bound copy through create and runs its body at once. The body never suspends, so the call
 * returns Unit.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAppTheme extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String theme;
    /**
     * Set only on copies made by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object prefs;

    public SetAppTheme(Continuation continuation, String theme) {
        super(2, continuation);
        this.theme = theme;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // A fresh copy per run keeps the captured theme and binds that run's preferences to prefs.
        SetAppTheme setAppTheme = new SetAppTheme(continuation, this.theme);
        setAppTheme.prefs = prefs;
        return setAppTheme;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SetAppTheme) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.appThemeKey, this.theme);
        return Unit.INSTANCE;
    }
}
