package app.bootstrap

import androidx.compose.ui.graphics.Canvas
import com.google.common.base.Splitter

/** Guava's Splitter.Strategy (private) in the shape AppServiceHelper overrides. */
interface SplitStrategy {
    fun iterator(splitter: Splitter, sequence: CharSequence): Iterator<*>
}

/** The parts of [sequence] as [splitter] splits them. */
@Suppress("UNUSED_PARAMETER")
fun SplittingIterator(strategy: SplitStrategy, splitter: Splitter, sequence: CharSequence, offset: Int): Iterator<String> =
    splitter.split(sequence).iterator()

/** Guava's Joiner as its map joiner reads it: the separator, and a part as text. */
interface TextJoiner {
    val separator: String

    companion object {
        fun toText(part: Any?): CharSequence = part as? CharSequence ?: part.toString()
    }
}

/** A draw context (canvas and packed size) merged with a pointer event (its pointer list in [delegate]). */
interface DrawContextOrPointerEvent {
    val delegate: Any?
    fun canvas(): Canvas
    fun size(): Long
    fun setSize(size: Long)
}
