package p0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda instance kept in a static field (the compiler's ComposableLambdaImpl), as the lowered code builds it. */
class b_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
