/*
 * A two-argument suspend function that stores one captured language string under
 * SettingsStore.subtitleLanguageKey in the MutablePreferences it receives. invoke binds those
 * preferences to a copy through create and runs the body immediately. The body has no suspension
 * point, so it returns Unit directly.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSubtitleLanguage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String language;
    /**
     * Assigned only by create; invokeSuspend casts it to MutablePreferences before writing.
     */
    public Object prefs;

    public SetSubtitleLanguage(Continuation continuation, String language) {
        super(2, continuation);
        this.language = language;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // A fresh copy per run keeps the captured language and binds that run's preferences to
        // prefs, so runs never share state.
        SetSubtitleLanguage setSubtitleLanguage = new SetSubtitleLanguage(continuation, this.language);
        setSubtitleLanguage.prefs = prefs;
        return setSubtitleLanguage;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SetSubtitleLanguage) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, and the language is written only if it is not.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.subtitleLanguageKey, this.language);
        return Unit.INSTANCE;
    }
}
