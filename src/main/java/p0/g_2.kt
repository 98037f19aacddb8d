package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The tracked composable lambda under the name the lowered Java code calls. */
object g_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = ComposableLambdas.create(composer, key, block)
}
