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

/** The changed flags a restart lambda hands on (the runtime's updateChangedFlags). */
object ComposeFlags {
    fun updateChanged(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping

fun androidx.compose.runtime.Composer.endGroup(@Suppress("UNUSED_PARAMETER") replaceable: Boolean) = endReplaceableGroup()

fun <T> MutableState<T>.getValue(): T = value

typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer

fun androidx.compose.runtime.Composer.skipGroup() = skipToGroupEnd()

typealias PlayerControls = MutableState<Any?>
