package androidx.lifecycle

typealias r_2 = Lifecycle
typealias q_2 = Lifecycle.State
