package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** A tracked composable lambda remembered at [key] (the Compose compiler's composableLambda). */
object ComposableLambdas {
    @JvmStatic
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /**
     * composableLambda as Java code calls it (without the tracked flag); a block that is a
     * composable lambda already (a Kotlin `@Composable` lambda value) is that lambda.
     */
    @JvmStatic
    fun wrap(composer: Composer, key: Int, block: Any): ComposableLambda =
        block as? ComposableLambda ?: create(composer, key, block)
}
