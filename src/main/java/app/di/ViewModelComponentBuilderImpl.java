/*
 * Collects the saved-state handle and the view-model lifecycle, checks that both are set, then
 * creates a view-model component whose two providers are tied to the singleton component. Neither
 * collected value is passed on to the component that build() returns.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;


import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
    }

    @Override
    public final ViewModelComponent build() {
        // build() throws if either setter was skipped, and the two setters may be called in either
        // order.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        ViewModelComponentImpl viewModelComponentImpl = new ViewModelComponentImpl();
        // Unlike the singleton providers, these are not wrapped in DoubleCheck, so no result is
        // cached here.
        viewModelComponentImpl.mainViewModelProvider = new AppProvidersFactory(this.singletonComponent, 0, 1);
        viewModelComponentImpl.playerViewModelProvider = new AppProvidersFactory(this.singletonComponent, 1, 1);
        return viewModelComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // A null argument fails here with NullPointerException instead of later in build().
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
