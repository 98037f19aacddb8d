package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda instance at [key] over [block], called with a composer and its change flags. */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    (Composer, Int) -> Any? by composableLambdaInstance(key, tracked, block)
