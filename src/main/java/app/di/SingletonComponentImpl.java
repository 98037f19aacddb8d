/*
 * Application-wide component that keeps the application context module and five app-level
 * providers. Each provider is a DoubleCheck wrapper around AppProvidersFactory, so the object
 * behind it is created at most once per component. Retained component builders get this instance
 * as their parent, and view-model providers are also created against it.
 */
package app.di;

import app.bootstrap.AppServiceHelper;
import bootstrap.RetainedComponentBuilderImpl;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import java.util.Set;

public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl self;
    public final ApplicationContextModule applicationContextModule;
    public final Provider okHttpClientProvider;
    public final Provider appDatabaseProvider;
    public final Provider playlistParserProvider;
    public final Provider playlistRepositoryProvider;
    public final Provider settingsStoreProvider;

    /**
     * Every provider object is created eagerly here, but DoubleCheck delays the factory call until
     * the first get().
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.self = this;
        this.applicationContextModule = applicationContextModule;
        // Field order does not follow id order (0, 2, 3, 1, 4): each field is named for the id
        // passed. Singleton providers pass a trailing 0; view-model providers pass 1.
        this.okHttpClientProvider = DoubleCheck.provider(new AppProvidersFactory(this, 0, 0));
        this.appDatabaseProvider = DoubleCheck.provider(new AppProvidersFactory(this, 2, 0));
        this.playlistParserProvider = DoubleCheck.provider(new AppProvidersFactory(this, 3, 0));
        this.playlistRepositoryProvider = DoubleCheck.provider(new AppProvidersFactory(this, 1, 0));
        this.settingsStoreProvider = DoubleCheck.provider(new AppProvidersFactory(this, 4, 0));
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // An empty set, so nothing is contributed for the fragment context flag.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilderImpl(this.self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a new service builder on each call, and it receives no reference to this
        // component.
        return new AppServiceHelper(13, false);
    }
}
