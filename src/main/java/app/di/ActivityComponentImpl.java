/*
 * Activity-scoped component that holds the singleton and activity-retained components it was built
 * from and uses them to create child builders for fragments, views and view models. The view-model
 * factory pairs the class-name key map with a new view-model component builder. The factory and
 * getViewModelComponentBuilder therefore both end in builders whose two providers match the keys
 * listed here.
 */
package app.di;

import app.bootstrap.ActivityOrFragmentComponentBuilder;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {
    /**
     * Always this instance, passed to fragment builders as their activity parent.
     */
    public final ActivityComponentImpl self;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.self = this;
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on each call, given the singleton, retained and activity
        // components in that order.
        return new ActivityOrFragmentComponentBuilder(this.singletonComponent, this.activityRetainedComponent, this.self, 8);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds the key map and a new view-model component builder on every call, and caches
        // neither.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // Two entries, keyed by the view models' class names. The keys must match those in
        // ViewModelComponentImpl.getHiltViewModelMap, or a view model would have a key but no
        // provider.
        Map<String, Boolean> keys = ImmutableMap.of("app.ui3.MainViewModel", Boolean.TRUE, "app.player.ui.PlayerViewModel", Boolean.TRUE);
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Needs no parent component, but view(View) must be called before build() or build() fails
        // its requirement check.
        return new ViewComponentBuilderImpl();
    }
}
