/*
 * Edit step whose invoke binds the given MutablePreferences to a fresh instance through create and
 * runs invokeSuspend at once. invokeSuspend writes the held string under subtitleBackgroundKey and
 * returns Unit.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit step that stores value under subtitleBackgroundKey, overwriting what was there. It has no null
 * branch, so the key is never removed here.
 */
public final class SetSubtitleBackground extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Passed to set as is. Unlike SetLanguage and SetParentalPin there is no null test, so a null
     * value goes straight to MutablePreferences.set.
     */
    public final String value;
    public Object prefs;

    public SetSubtitleBackground(Continuation continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object prefs, Continuation continuation) {
        SetSubtitleBackground lambda = new SetSubtitleBackground(continuation, this.value);
        lambda.prefs = prefs;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefs, Object continuation) {
        // invoke never suspends; it discards invokeSuspend's return value and always returns Unit.
        SetSubtitleBackground lambda = (SetSubtitleBackground) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.subtitleBackgroundKey, this.value);
        return Unit.INSTANCE;
    }
}
