package app.player.ui;

import kotlin.Unit;

/**
 * Forwards to the wrapped action once. Variant 0 and any other value behave the same.
 */
public final class DelegatingAction implements kotlin.jvm.functions.Function0<Object> {

    public final int variant;

    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(kotlin.jvm.functions.Function0 action, int variant) {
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
        return Unit.INSTANCE;
    }
}
