package q4

typealias r_2 = (Any?) -> Any?
