/*
 * Copies the entries of another CreationExtras into its own map at construction, and each lookup
 * reads that map, giving null when a key is absent.
 */
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

internal class MutableExtras(initialExtras: CreationExtras) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    override fun <T> get(key: Key<T>): T? = map[key] as? T
}
