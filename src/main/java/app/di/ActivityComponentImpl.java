package app.di;

import app.bootstrap.FrameInfo;

import collect.CompactMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import inject.ClassKeyMap;

import java.util.Map;

/**
 * Activity-level component; it keeps its singleton and retained parents and passes both to every
 * child builder it creates.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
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
        ActivityComponentImpl self = this.self;
        SingletonComponentImpl singletonComponentImpl = this.singletonComponent;
        ActivityRetainedComponentImpl activityRetainedComponentImpl = this.activityRetainedComponent;
        return new FrameInfo(singletonComponentImpl, activityRetainedComponentImpl, self, 8);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new ViewModelComponentBuilderImpl on every call, so no builder is shared
        // between factory instances.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // Two entries from a four-element key/value array. The keys must match those in
        // ViewModelComponentImpl.getHiltViewModelMap, or a view model would have a key but no
        // provider.
        CompactMap keys = CompactMap.create(2, new Object[]{"q4.h3", Boolean.TRUE, "r4.d1", Boolean.TRUE}, null);
        return new ClassKeyMap(keys);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
