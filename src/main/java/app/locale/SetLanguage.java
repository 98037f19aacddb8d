/*
 * Edit step that sets or clears languageKey in the MutablePreferences handed to invoke. A non-null
 * string is stored as given, while null removes the key so it is absent afterwards. create binds
 * the preferences object and the held string to a new instance, which invoke runs at once.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetLanguage extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String value;
    public Object prefs;

    /**
     * Takes the continuation first and the value second, unlike the list and set edit steps, which
     * take the collection first.
     */
    public SetLanguage(Continuation continuation, String value) {
        super(2, continuation);
        this.value = value;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object prefs, Continuation continuation) {
        SetLanguage lambda = new SetLanguage(continuation, this.value);
        lambda.prefs = prefs;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefs, Object continuation) {
        SetLanguage lambda = (SetLanguage) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) this.prefs;
        String value = this.value;
        // The null check picks between writing and removing: "en" would be stored, while null
        // deletes the entry.
        if (value != null) {
            prefs.set(SettingsStore.languageKey, value);
        } else {
            prefs.remove(SettingsStore.languageKey);
        }
        return Unit.INSTANCE;
    }
}
