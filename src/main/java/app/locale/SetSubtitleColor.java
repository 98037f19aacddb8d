package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit step that stores value under subtitleColorKey, overwriting what was there. It has no null
 * branch, so the key is never removed here.
 */
public final class SetSubtitleColor extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String value;
    public Object prefs;

    public SetSubtitleColor(Continuation continuation, String str) {
        super(2, continuation);
        this.value = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetSubtitleColor lambda = new SetSubtitleColor(continuation, this.value);
        lambda.prefs = obj;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetSubtitleColor lambda = (SetSubtitleColor) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before prefs is touched, so nothing is written in
        // that case.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.prefs).set(SettingsStore.subtitleColorKey, this.value);
        return Unit.INSTANCE;
    }
}
