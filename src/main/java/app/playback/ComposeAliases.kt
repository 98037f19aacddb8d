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

typealias ComposerDefaults = SlotValues
typealias NodeUpdateScope = androidx.compose.runtime.SkippableUpdater<Any>

/** Updater.set on the node being composed: [block] runs with [value] when inserting or when the value changed. */
object NodeUpdater {
    fun <T> set(composer: androidx.compose.runtime.Composer, block: Any.(T) -> Unit, value: T) =
        androidx.compose.runtime.Updater<Any>(composer).set(value, block)
}

fun androidx.compose.runtime.Composer.startGroup(key: Int) = startReplaceableGroup(key)

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
val androidx.compose.runtime.Composer.keyHash: Int get() = compoundKeyHash

fun androidx.compose.runtime.Composer.localMap() = currentCompositionLocalMap

fun androidx.compose.runtime.Composer.reuseNode() = useNode()
