/*
 * Returns ComposableLambdas.create's result typed as a (Composer, Int) function, the shape in
 * which composable lambdas are invoked.
 */
package runtime

import androidx.compose.runtime.Composer
import app.compose.ComposableLambdas

object ComposableLambdaKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composableLambda(composer: Composer, key: Int, block: Any): Function2<Composer, Int, Unit> =
        ComposableLambdas.create(composer, key, block) as Function2<Composer, Int, Unit>
}
