package functions

typealias Action = () -> Any
