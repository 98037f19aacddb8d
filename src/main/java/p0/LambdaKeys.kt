package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** composableLambda as the lowered Java code calls it (without the tracked flag). */
object g_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambdas.create(composer, key, block)
}

/** The same under the name the lowered Java imports. */
object ComposableLambdaKt {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambdas.create(composer, key, block)
}
