package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preferences edit that stores the captured theme string under appThemeKey. It writes one key and
 * finishes without suspending.
 */
public final class SetAppTheme extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String theme;
    public Object prefs;

    public SetAppTheme(Continuation continuation, String str) {
        super(2, continuation);
        this.theme = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per run keeps the captured theme and binds that run's preferences to prefs.
        SetAppTheme setAppTheme = new SetAppTheme(continuation, this.theme);
        setAppTheme.prefs = obj;
        return setAppTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAppTheme) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.prefs).set(SettingsStore.appThemeKey, this.theme);
        return Unit.INSTANCE;
    }
}
