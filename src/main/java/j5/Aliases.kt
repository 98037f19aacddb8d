package j5

import kotlinx.coroutines.flow.FlowCollector

typealias Action = () -> Unit
typealias SectionContent = (Any, Any) -> Any
typealias FourArgAction = (String, String, String, String) -> Unit
typealias f_2 = (Any, Any, Any) -> Any
typealias ContentRenderer = suspend (FlowCollector<Any?>, Any?) -> Unit
typealias c_2<P, R> = (P) -> R
typealias e_2 = (Any?, Any?) -> Any?
