/*
 * Named function types for callbacks, including a suspending renderer that emits to a
 * FlowCollector.
 */
package app.lambda

import kotlinx.coroutines.flow.FlowCollector

typealias Action = () -> Unit
typealias SectionContent = (Any, Any) -> Any
typealias FourArgAction = (String, String, String, String) -> Unit
typealias ContentRenderer = suspend (FlowCollector<Any?>, Any?) -> Unit
