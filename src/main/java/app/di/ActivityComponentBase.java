/*
 * Gathers in one abstract base the interfaces the activity-level component must meet: member
 * injection for the main and player activities, the activity component marker, the default
 * view-model factory entry points, and the entry points that hand out fragment and view component
 * builders. ActivityComponentImpl supplies their methods.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import com.meltetor.app.ui.main.MainActivity_GeneratedInjector;
import com.meltetor.app.ui.player.PlayerActivity_GeneratedInjector;

public abstract class ActivityComponentBase
        implements MainActivity_GeneratedInjector, PlayerActivity_GeneratedInjector,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
