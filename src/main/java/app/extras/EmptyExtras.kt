/*
 * A CreationExtras that holds nothing, so every key lookup returns null.
 */
package app.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

internal object EmptyExtras : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
}
