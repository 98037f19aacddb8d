package app.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

/** Lifecycle's CreationExtras (its constructor and map are internal to the library): values by key. */
abstract class CreationExtras {
    val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    abstract operator fun <T> get(key: Key<T>): T?
}
