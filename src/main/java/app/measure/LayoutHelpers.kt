@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

/**
 * ui's modifierMaterializerOf (published-internal, `materializerOf` in Kotlin), as a plain function its callers
 * invoke with their composer; the composable lambda it returns is called through its ComposableLambda invoke.
 */
object LayoutMaterializer {
    fun materialize(modifier: Modifier): (SkippableUpdater<Any>, Composer, Int) -> Unit {
        val materializer = materializerOf(modifier) as ComposableLambda
        return { scope, composer, changed -> materializer.invoke(scope, composer, changed) }
    }
}

/** Shared steps of the inline Layout / ReusableComposeNode of Box, Column and Row. */
object LayoutHelpers {
    /** Remembers the composite key hash and hands it to the node (the second half of Updater.set). */
    fun setKeyHash(remembered: Int, composer: Composer, value: Int, block: Any.(Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block)
    }

    /** Applies the modifier through [materializer], then opens the content group [key]. */
    fun renderContent(
        changed: Int, materializer: (SkippableUpdater<Any>, Composer, Int) -> Unit,
        scope: SkippableUpdater<Any>, composer: Composer, key: Int,
    ) {
        materializer(scope, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Closes one group per flag, in order: the node where the flag is true, a replaceable group otherwise. */
    fun closeGroups(composer: Composer, vararg isNode: Boolean) =
        isNode.forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
}
