/*
 * Preferences edit step for the hidden set: invoke binds the mutable preferences to a fresh copy
 * through create and runs invokeSuspend on it, which writes the set and returns without
 * suspending.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * Edit step that stores the set under hideVodCategoriesKey as given. An empty set is written as
 * an empty set, not as a removal of the key.
 */
public final class SetHiddenVodCategories extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Kept by reference and handed to set as the same object, so its contents are read when the
     * edit runs, not when the step is built.
     */
    public final Set values;
    public Object prefs;

    public SetHiddenVodCategories(Set set, Continuation continuation) {
        super(2, continuation);
        this.values = set;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object prefs, Continuation continuation) {
        SetHiddenVodCategories lambda = new SetHiddenVodCategories(this.values, continuation);
        lambda.prefs = prefs;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefs, Object continuation) {
        SetHiddenVodCategories lambda = (SetHiddenVodCategories) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend returns; that method never suspends, so no result is
        // dropped.
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed resumption is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.hideVodCategoriesKey, this.values);
        return Unit.INSTANCE;
    }
}
