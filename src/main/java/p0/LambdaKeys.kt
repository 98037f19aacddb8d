package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * composableLambda as the lowered Java code calls it (without the tracked flag); a block that is a
 * composable lambda already (a Kotlin `@Composable` lambda value) is that lambda.
 */
object g_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda =
        block as? ComposableLambda ?: ComposableLambdas.create(composer, key, block)
}

/** The same under the name the lowered Java imports. */
object ComposableLambdaKt {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = g_2.b(composer, key, block)
}
