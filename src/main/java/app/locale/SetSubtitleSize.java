/*
 * A two-argument suspend function that writes one captured size string under
 * SettingsStore.subtitleSizeKey into the MutablePreferences passed first. invoke goes through
 * create to bind those preferences and runs the body at once. Nothing in the body suspends, so
 * Unit comes back.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetSubtitleSize extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String size;
    /**
     * Null until create sets it on the copy it builds.
     */
    public Object prefs;

    public SetSubtitleSize(Continuation continuation, String size) {
        super(2, continuation);
        this.size = size;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // A fresh copy per run keeps the captured size and binds that run's preferences to prefs, so
        // runs never share state.
        SetSubtitleSize setSubtitleSize = new SetSubtitleSize(continuation, this.size);
        setSubtitleSize.prefs = prefs;
        return setSubtitleSize;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SetSubtitleSize) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the size is stored.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.subtitleSizeKey, this.size);
        return Unit.INSTANCE;
    }
}
