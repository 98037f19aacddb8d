/*
 * Wraps any Function0 so that calling this object runs it once, throws away its return value and
 * returns Unit.INSTANCE.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Object> {

    /**
     * Any int is accepted; case 0 and default make the same single call.
     */
    public final int variant;

    public final Function0 action;

    public DelegatingAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        // The wrapped function's result is dropped here, so callers always receive Unit.
        return Unit.INSTANCE;
    }
}
