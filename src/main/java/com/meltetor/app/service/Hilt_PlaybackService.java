package com.meltetor.app.service;

import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * What Hilt's Gradle plugin generates for an @AndroidEntryPoint service: its service component
 * of the object graph, built in onCreate (nothing is injected into the service).
 */
public abstract class Hilt_PlaybackService extends MediaSessionService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((PlaybackService_GeneratedInjector) generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
