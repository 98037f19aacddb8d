/*
 * A two-argument suspend function that saves a captured list of category names as one string under
 * SettingsStore.categoryOrderLiveKey in the MutablePreferences it receives. invoke binds those
 * preferences to a fresh copy through create and runs its body immediately. The body never
 * suspends and returns Unit.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetCategoryOrderLive extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> categories;
    public Object prefs;

    public SetCategoryOrderLive(List<String> list, Continuation continuation) {
        super(2, continuation);
        this.categories = list;
    }

    @Override
    public final Continuation create(Object prefs, Continuation continuation) {
        // The copy shares the same list reference, so changes made to that list before the body
        // runs show up in what gets written.
        SetCategoryOrderLive setCategoryOrderLive = new SetCategoryOrderLive(this.categories, continuation);
        setCategoryOrderLive.prefs = prefs;
        return setCategoryOrderLive;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        return ((SetCategoryOrderLive) create((MutablePreferences) prefs, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result first. The names are then joined with "||", with no prefix,
        // suffix or limit, each through toString: ["News", "Sports"] becomes "News||Sports", and
        // an empty list becomes an empty string.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(SettingsStore.categoryOrderLiveKey,
                CollectionsKt.joinToString(this.categories, "||", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
