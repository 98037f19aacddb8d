package androidx.media3.exoplayer.source.mediaparser

/** A text field's value-change listener (a Compose piece under this name in the first commit). */
@Suppress("ClassName")
interface a_2
