/*
 * Suspend lambda that packs four values, three strings and a boolean, into one Object array.
 * invoke casts its five arguments, the last being the continuation, copies the values into a new
 * collector and runs invokeSuspend at once, which returns the array directly rather than
 * suspending.
 */
package app.player.ui;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class PlaybackLabelCollector extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public String name;
    public String label;
    public String path;
    public boolean enabled;

    @Override
    public final Object invoke(
            Object name,
            Object label,
            Object path,
            Object enabled,
            Object completion) {
        String nameText = (String) name;
        String labelText = (String) label;
        String pathText = (String) path;
        // Unboxing throws NullPointerException when enabled is null.
        boolean enabledValue = (Boolean) enabled;
        Continuation continuation = (Continuation) completion;
        // A new collector per call holds the values, so the receiver's own fields are left
        // untouched.
        PlaybackLabelCollector collector = new PlaybackLabelCollector(5, continuation);
        collector.name = nameText;
        collector.label = labelText;
        collector.path = pathText;
        collector.enabled = enabledValue;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    /** Combines the four collected values into one array. */
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when result carries a failure; invoke always passes Unit, so the array is then
        // built.
        ResultKt.throwOnFailure(result);
        return new Object[] {name, label, path, enabled};
    }

    public PlaybackLabelCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}
