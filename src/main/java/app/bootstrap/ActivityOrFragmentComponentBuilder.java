/*
 * Builds either an activity component or a fragment component from the parent components held
 * since construction, so one instance serves both builder interfaces. The activity and fragment
 * setters only record their argument and return the builder for chaining. build picks the
 * component by kind alone.
 */
package app.bootstrap;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.FragmentComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component builder (built with the singleton and retained components) and the
 * fragment component builder (built with the activity component as well, kind 8). One build()
 * serves both interfaces: C stands for either component.
 */
public final class ActivityOrFragmentComponentBuilder<C extends GeneratedComponent & ActivityComponent & FragmentComponent>
        implements ActivityComponentBuilder, FragmentComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;
    private final int kind;
    private Activity activity;
    private Fragment fragment;

    public ActivityOrFragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        // The two-argument form leaves the activity component null and kind 0, so build makes an
        // activity component.
        this(singletonComponent, activityRetainedComponent, null, 0);
    }

    public ActivityOrFragmentComponentBuilder(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                     ActivityComponentImpl activityComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.kind = kind;
    }

    @Override
    public ActivityOrFragmentComponentBuilder activity(Activity activity) {
        // Calling getClass() on a null argument throws NullPointerException, so a null activity
        // fails here rather than later.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityOrFragmentComponentBuilder fragment(Fragment fragment) {
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public C build() {
        // Only kind 8 yields a fragment component, which also takes the activity component; any
        // other kind, including 0, yields an activity component.
        if (kind == 8) {
            // The cast through Object is unchecked, so the caller must ask for the component type
            // that matches kind, or a ClassCastException comes where the result is assigned.
            return (C) (Object) new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
        }
        return (C) (Object) new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
