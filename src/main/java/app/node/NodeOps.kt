/*
 * Exposes the layout node's factory and property setters as values typed on Any, for code that
 * builds nodes by hand. The casts are unchecked, so a receiver that isn't a layout node fails only
 * when a setter runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters (ComposeUiNode is published-internal: typed here on Any). */
object NodeOps {
    val factory: () -> Any = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit
    @OptIn(ExperimentalComposeUiApi::class)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit
}
