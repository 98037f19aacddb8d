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
 * Preferences edit that stores the captured flag under subtitleEnabledKey. Each run writes exactly
 * that one key and returns without suspending.
 */
public final class SetSubtitleEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public Object L$0;

    public SetSubtitleEnabled(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy that keeps the captured flag and binds that run's preferences
        // to L$0, so runs never share state.
        SetSubtitleEnabled setSubtitleEnabled = new SetSubtitleEnabled(this.$enabled, continuation);
        setSubtitleEnabled.L$0 = obj;
        return setSubtitleEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSubtitleEnabled) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        Preferences.Key key = SettingsStore.languageKey;
        ((MutablePreferences) this.L$0).set(SettingsStore.subtitleEnabledKey, this.$enabled);
        return Unit.INSTANCE;
    }
}
