package support

import android.os.Handler
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.emoji2.text.EmojiCompat
import spec.SpecProvider
import java.util.concurrent.ThreadFactory

/** VectorizedFloatAnimationSpec over a spring: a float spec per dimension, or a vector spec as is. */
class SpecWrapper(target: Any) {
    @Suppress("UNCHECKED_CAST")
    private val spec: VectorizedAnimationSpec<AnimationVector> =
        if (target is SpecProvider) VectorizedFloatAnimationSpec(target.get(0)) else target as VectorizedAnimationSpec<AnimationVector>

    fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity)

    fun valueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) =
        spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) =
        spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector) =
        spec.getEndVelocity(initialValue, targetValue, initialVelocity)
}

/** EmojiCompat's load state, lock and init callbacks (private fields of the library class). */
interface EmojiState {
    val lock: Any
    val state: Int
    val initCallbacks: MutableCollection<Any>
    val mainHandler: Handler
    fun loadState(): Int

    companion object {
        @Volatile
        var instance: EmojiState? = null

        fun get(): EmojiState = checkNotNull(instance) { "EmojiCompat is not initialized." }
    }
}

/** Tells each init callback the load state: 1 loaded, otherwise failed with [error]. */
class ListenerDispatcher(private val callbacks: List<*>, private val loadState: Int, private val error: Throwable?) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (loadState == 1) (callback as EmojiCompat.InitCallback).onInitialized()
            else (callback as EmojiCompat.InitCallback).onFailed(error)
        }
    }
}

/** Threads named [name] for the emoji loader. */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name)
}

object Lookup {
    /** The value looked up from [source]: the source itself. */
    @JvmStatic
    fun create(source: Any?): Any? = source
}
