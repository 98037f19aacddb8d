/*
 * A no-argument function whose result is chosen by kind: 0 yields ChannelListState.INITIAL, and
 * any other value, 1 included, yields Unit.
 */
package app.locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {

    /**
     * Fixed when built; only 0 changes the result.
     */
    public final int kind;

    public DeferredAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ChannelListState.INITIAL;
            case 1:
                return unit;
            default:
                return unit;
        }
    }
}
