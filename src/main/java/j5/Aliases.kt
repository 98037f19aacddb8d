package j5

import kotlinx.coroutines.flow.FlowCollector

typealias ContentRenderer = suspend (FlowCollector<Any?>, Any?) -> Unit
typealias Action = () -> Unit
typealias SectionContent = (Any, Any) -> Any
typealias c_2<P, R> = (P) -> R
typealias e_2 = (Any?, Any?) -> Any?
