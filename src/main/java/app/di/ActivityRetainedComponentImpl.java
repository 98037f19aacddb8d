/*
 * Activity-retained component. It gives out one lifecycle object per instance through its
 * DoubleCheck provider, and a new activity component builder on each request that links to this
 * component and to the singleton component above it.
 */
package app.di;

import app.bootstrap.ActivityOrFragmentComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl self;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Created with the component, so every getActivityRetainedLifecycle call on one instance goes
     * through this one DoubleCheck provider.
     */
    public final Provider activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.self = this;
        this.singletonComponent = singletonComponentImpl;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Activity components built from this builder get this instance as their retained parent.
        return new ActivityOrFragmentComponentBuilder(this.singletonComponent, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the raw Provider returns Object.
        return (ActivityRetainedLifecycle) this.activityRetainedLifecycleProvider.get();
    }
}
