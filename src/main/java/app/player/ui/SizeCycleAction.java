/*
 * Moves a size setting one step: small goes to medium, medium to large, and large or any other
 * string back to small. The result goes to sizeListener, and both switch branches do the same.
 */
package app.player.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SizeCycleAction implements Function0<Unit> {

    public final int variant;

    public final PlayerArgumentHandler sizeListener;
    public final String currentSize;

    public SizeCycleAction(PlayerArgumentHandler sizeListener, String currentSize, int variant) {
        this.variant = variant;
        this.sizeListener = sizeListener;
        this.currentSize = currentSize;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                String currentSize = this.currentSize;
                // equals is called on currentSize, so a null value throws NullPointerException.
                // The match is case-sensitive, so "Small" becomes "small".
                this.sizeListener.invoke(currentSize.equals("small") ? "medium" : currentSize.equals("medium") ? "large" : "small");
                break;
            default:
                String currentSize2 = this.currentSize;
                this.sizeListener.invoke(currentSize2.equals("small") ? "medium" : currentSize2.equals("medium") ? "large" : "small");
                break;
        }
        return Unit.INSTANCE;
    }
}
