package app.ui.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/** Owner of a {@link SavedStateRegistry}. */
public interface StoreOwner extends LifecycleOwner {

    /**
     * Returns the SavedStateRegistry held by this owner.
     */
    SavedStateRegistry getStore();
}
