package app.playback

import androidx.compose.runtime.MutableState

typealias Composer = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias MutableBooleanState = MutableState<Any?>

/** The slot table's "nothing remembered yet" value. */
object SlotValues {
    @JvmField
    val EMPTY: Any? = androidx.compose.runtime.Composer.Empty
}

fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping

fun androidx.compose.runtime.Composer.endGroup(@Suppress("UNUSED_PARAMETER") replaceable: Boolean) = endReplaceableGroup()

fun <T> MutableState<T>.getValue(): T = value

typealias PlayerControls = MutableState<Any?>
