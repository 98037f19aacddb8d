package j5

typealias Action = () -> Unit
typealias SectionContent = (Any, Any) -> Any
