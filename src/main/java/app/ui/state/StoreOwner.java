package app.ui.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/** Owner of a {@link StateStore}. */
public interface StoreOwner extends LifecycleOwner {

    /**
     * Returns the StateStore held by this owner.
     */
    SavedStateRegistry getStore();
}
