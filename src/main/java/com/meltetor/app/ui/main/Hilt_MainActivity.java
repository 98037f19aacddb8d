/*
 * Base for the main activity. It creates the activity component manager lazily and runs
 * ActivityInjector once a context becomes available. It also routes default view-model creation
 * through Hilt's activity factory, with the superclass factory as the delegate.
 */
package com.meltetor.app.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui3.ActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What Hilt's Gradle plugin generates for an @AndroidEntryPoint activity: the activity component
 * of the object graph, injection when the context is available, and the graph's view-model factory.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * The volatile field together with the double check under the lock means concurrent first
     * calls all get one manager.
     */
    private volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    Hilt_MainActivity() {
        // The listener fires when ComponentActivity makes its context available during onCreate.
        // The 0 is passed to ActivityInjector as it stands.
        addOnContextAvailableListener(context -> new ActivityInjector(this, 0).run());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models come from the graph's factory, which falls back to the superclass factory
        // for models it does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
