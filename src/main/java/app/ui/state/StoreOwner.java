package app.ui.state;

import androidx.lifecycle.w_2;

/** Owner of a {@link StateStore}. */
public interface StoreOwner extends w_2 {

    /**
     * Returns the StateStore held by this owner.
     */
    StateStore getStore();
}
