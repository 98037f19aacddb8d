package app.ui;

import android.content.ComponentCallbacks;
import android.view.View;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.w_2;

import app.ui.state.StoreOwner;

/**
 * Declares no members; subclasses must implement the methods of every listed interface.
 */
public abstract class HostActivityBase
        implements ComponentCallbacks, View.OnCreateContextMenuListener,
        w_2, c1_2, k_2, StoreOwner {
}
