/*
 * A two-argument suspend function that writes one captured boolean under
 * SettingsStore.autoStartKey into the MutablePreferences it receives first. invoke binds those
 * preferences through create and runs the body straight away. Nothing in it suspends, so the
 * result is Unit.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAutoStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoStart;
    /**
     * Filled in only on the copy create returns; stays null on the instance built by the
     * constructor.
     */
    public Object prefs;

    public SetAutoStart(boolean autoStart, Continuation continuation) {
        super(2, continuation);
        this.autoStart = autoStart;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // A fresh copy per run keeps the captured flag and binds that run's preferences to prefs, so
        // runs never share state.
        SetAutoStart setAutoStart = new SetAutoStart(this.autoStart, continuation);
        setAutoStart.prefs = prefs;
        return setAutoStart;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        // A first argument that is not MutablePreferences fails this cast with ClassCastException
        // before any write happens.
        return ((SetAutoStart) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.autoStartKey, this.autoStart);
        return Unit.INSTANCE;
    }
}
