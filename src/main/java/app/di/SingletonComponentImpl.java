package app.di;

import app.bootstrap.AppServiceHelper;
import bootstrap.RetainedComponentBuilderImpl;

import collect.CompactSet;
import collect.SetBase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import inject.Provider;
import inject.ScopedProvider;

import java.util.Set;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl self;
    public final ApplicationContextModule applicationContextModule;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.self = this;
        this.applicationContextModule = applicationContextModule;
        // Field order does not follow id order (0, 2, 3, 1, 4), so match providers by the id
        // passed, not by field position. Singleton providers pass a trailing 0; view-model
        // providers pass 1.
        this.firstProvider = ScopedProvider.of(new AppProvidersFactory(this, 0, 0));
        this.secondProvider = ScopedProvider.of(new AppProvidersFactory(this, 2, 0));
        this.thirdProvider = ScopedProvider.of(new AppProvidersFactory(this, 3, 0));
        this.fourthProvider = ScopedProvider.of(new AppProvidersFactory(this, 1, 0));
        this.fifthProvider = ScopedProvider.of(new AppProvidersFactory(this, 4, 0));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        int count = SetBase.COUNT;
        return CompactSet.DEFAULT;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder bound to this singleton component.
        return new RetainedComponentBuilderImpl(this.self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new AppServiceHelper(13, false);
    }
}
