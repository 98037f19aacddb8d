/*
 * Implements Hilt's activity-retained builder: the singleton component is fixed at construction,
 * the saved-state holder is set through a chained setter that returns the builder, and build
 * creates an ActivityRetainedComponentImpl as a child of that singleton component.
 */
package bootstrap;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component under the singleton component. */
public final class RetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public RetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Calling getClass throws NullPointerException when the argument is null, so a null holder
        // fails here instead of being stored.
        savedStateHandleHolder.getClass();
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
