/*
 * Holds the two view-model providers assigned by ViewModelComponentBuilderImpl.build and exposes
 * them keyed by class name. The assisted map is always empty.
 */
package app.di;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public AppProvidersFactory mainViewModelProvider;
    public AppProvidersFactory playerViewModelProvider;

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    @Override
    public final Map getHiltViewModelMap() {
        // ImmutableMap.of rejects null values, so this throws if the providers were never
        // assigned.
        Map<String, Object> viewModels = ImmutableMap.of("app.ui3.MainViewModel", this.mainViewModelProvider, "app.player.ui.PlayerViewModel", this.playerViewModelProvider);
        return LazyClassKeyMap.of(viewModels);
    }
}
