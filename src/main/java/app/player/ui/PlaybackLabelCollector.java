package app.player.ui;

import java.io.Serializable;

import async.Continuation;
import core.ResultChecks;
import core.Unit;
import app.coroutines.impl.LambdaImpl;
import types.FiveArgFunction;

/**
 * Each invoke builds a fresh collector that holds the four values, so invoke never sets this
 * instance's own fields.
 */
public final class PlaybackLabelCollector extends LambdaImpl implements FiveArgFunction {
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
            Serializable completion) {
        String nameText = (String) name;
        String labelText = (String) label;
        String pathText = (String) path;
        // enabled must be a non-null Boolean, since unboxing null throws.
        boolean enabledValue = (Boolean) enabled;
        Continuation continuation = (Continuation) completion;
        // Arity 5 matches the five invoke arguments, counting the continuation.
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
        ResultChecks.throwOnFailure(result);
        return new Object[] {name, label, path, enabled};
    }

    public PlaybackLabelCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}
