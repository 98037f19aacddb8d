/*
 * Wraps a PlayerActionHandler as a Kotlin Function0, so code that takes a no-argument function can
 * trigger the handler without knowing its type.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs action once and returns Unit.INSTANCE. Every variant, including unknown ones, does the same
 * thing.
 */
public final class CallbackRunner implements Function0<Object> {

    /**
     * Any int is accepted; invoke branches on it, but every branch makes the same single call.
     */
    public final int variant;

    /**
     * Must be non-null when invoke runs, or invoke throws NullPointerException.
     */
    public final PlayerActionHandler action;

    public CallbackRunner(PlayerActionHandler action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
