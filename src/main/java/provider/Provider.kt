package provider

typealias Provider<T> = dagger.internal.Provider<T>
