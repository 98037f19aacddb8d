package app.extras

typealias ExtrasKey<T> = androidx.lifecycle.viewmodel.CreationExtras.Key<T>

/** Lifecycle's CreationExtras (its constructor and map are internal to the library): values by key. */
abstract class CreationExtras {
    val map: MutableMap<ExtrasKey<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: ExtrasKey<T>): T?
}
