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
 * Preferences edit that stores the captured size string under subtitleSizeKey. It writes one key
 * and finishes without suspending.
 */
public final class SetSubtitleSize extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $size;
    public Object L$0;

    public SetSubtitleSize(Continuation continuation, String str) {
        super(2, continuation);
        this.$size = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy per run keeps the captured size and binds that run's preferences to L$0, so
        // runs never share state.
        SetSubtitleSize setSubtitleSize = new SetSubtitleSize(continuation, this.$size);
        setSubtitleSize.L$0 = obj;
        return setSubtitleSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSubtitleSize) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        Preferences.Key key = SettingsStore.languageKey;
        ((MutablePreferences) this.L$0).set(SettingsStore.subtitleSizeKey, this.$size);
        return Unit.INSTANCE;
    }
}
