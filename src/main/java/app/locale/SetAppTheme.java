package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Preferences edit that stores the captured theme string under appThemeKey. It writes one key and
 * finishes without suspending.
 */
public final class SetAppTheme extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $theme;
    public Object L$0;

    public SetAppTheme(Continuation continuation, String str) {
        super(2, continuation);
        this.$theme = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per run keeps the captured theme and binds that run's preferences to L$0.
        SetAppTheme setAppTheme = new SetAppTheme(continuation, this.$theme);
        setAppTheme.L$0 = obj;
        return setAppTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetAppTheme) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        Preferences.Key key = SettingsStore.languageKey;
        ((MutablePreferences) this.L$0).set(SettingsStore.appThemeKey, this.$theme);
        return Unit.INSTANCE;
    }
}
