package app.di;

import collect.CompactMap;

import inject.ClassKeyMap;

import java.util.Map;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    public AppProvidersFactory firstViewModelProvider;
    public AppProvidersFactory secondViewModelProvider;

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return CompactMap.DEFAULT;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Uses the same two keys as ActivityComponentImpl.getViewModelKeys. The provider fields
        // are read when the map is built, so build() must set them first.
        CompactMap viewModels = CompactMap.create(2, new Object[]{"q4.h3", this.firstViewModelProvider, "r4.d1", this.secondViewModelProvider}, null);
        return new ClassKeyMap(viewModels);
    }
}
