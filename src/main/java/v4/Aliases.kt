package v4

typealias LabelPair = Pair<*, *>
