/*
 * Edit step that writes the series category order as one "||"-joined string under
 * categoryOrderSeriesKey. For example [Kids, News, Drama] is stored as "Kids||News||Drama", and an
 * empty list is stored as "". invoke casts its first argument to MutablePreferences, binds it
 * through create to a new instance carrying the same list, and runs it.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SetCategoryOrderSeries extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Shared by reference with each instance create makes. With limit -1 and no transform, every
     * element is written using its own toString.
     */
    public final List values;
    public Object prefs;

    public SetCategoryOrderSeries(List list, Continuation continuation) {
        super(2, continuation);
        this.values = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object prefs, Continuation continuation) {
        SetCategoryOrderSeries lambda = new SetCategoryOrderSeries(this.values, continuation);
        lambda.prefs = prefs;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object prefs, Object continuation) {
        // A first argument that is not MutablePreferences fails here with ClassCastException,
        // before anything is written.
        SetCategoryOrderSeries lambda = (SetCategoryOrderSeries) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before prefs is touched. The list and "||" go to
        // joinToString, and its result replaces the old value.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.categoryOrderSeriesKey, CollectionsKt.joinToString(this.values, "||", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
