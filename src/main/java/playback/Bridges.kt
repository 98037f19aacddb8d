package playback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

/** The slot table's "nothing remembered yet" value. */
object ComposerEmpty {
    @JvmField
    val value: Any? = Composer.Empty
}

object CompositionProvider {
    /** Runs [content] with [value] provided. */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = { CompositionLocalProvider(value, content as @Composable () -> Unit) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
