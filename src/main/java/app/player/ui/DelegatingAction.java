package app.player.ui;

/**
 * Forwards to the wrapped action once. Variant 0 and any other value behave the same.
 */
public final class DelegatingAction implements j5.a_2 {

    public final int variant;

    public final j5.a_2 action;

    public DelegatingAction(j5.a_2 action, int variant) {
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
        return v4.o_2.a;
    }
}
