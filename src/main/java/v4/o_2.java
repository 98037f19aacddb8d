package v4;

import kotlin.Unit;

/** The value of a call that returns nothing. */
public final class o_2 {
    public static final Unit a = Unit.INSTANCE;

    private o_2() {
    }
}
