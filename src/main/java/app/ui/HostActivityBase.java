/*
 * Abstract type that declares the callback, context-menu, lifecycle, view-model store, default
 * factory and StoreOwner contracts and implements none of their methods.
 */
package app.ui;

import android.content.ComponentCallbacks;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;

import app.ui.state.StoreOwner;

public abstract class HostActivityBase
        implements ComponentCallbacks, View.OnCreateContextMenuListener,
        LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, StoreOwner {
}
