package p4

typealias f_2 = (Any?, Any?) -> Any?
