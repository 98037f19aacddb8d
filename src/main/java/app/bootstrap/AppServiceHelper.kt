/*
 * Stores one behaviour selector and one working object, and each method casts that object to the
 * single type it needs. Constructors pair the selector with the object: kind 18 makes a map of
 * scopes, kind 19 makes a map of pointer data by id, kinds 23 and 25 make spring specs, and kind
 * 22 makes a fling calculator. Calling a method on an instance whose object has another type
 * throws ClassCastException. The map methods keep a shape where each key holds either one scope or
 * an OpenHashSet of scopes. The pointer method keeps the data of pointers that are still down from
 * one event to the next.
 */
package app.bootstrap

import android.app.Service
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.util.SparseArray
import androidx.profileinstaller.ProfileInstallReceiver
import animation.FiniteVectorSpec
import animation.VectorSpec
import collection.OpenHashSet
import collection.SparseDefaults
import collection.findInsertIndex
import collection.garbage
import collection.keys
import collection.metadata
import collection.removeValueAt
import collection.size
import collection.values
import com.meltetor.app.MELTETORApp
import com.google.common.base.Function
import com.google.common.base.Splitter
import compat.PlatformTypefacesApi
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import app.di.ServiceComponentImpl
import app.di.SingletonComponentImpl
import foundation.FlingCalculator
import geometry.OffsetPacking
import geometry.SizePacking
import input.InternalPointerEvent
import layout.PositionCalculator
import mapping.BiMapper
import platform.PlatformTypefacesApi28
import pointer.InputChange
import pointer.PointerInputData
import pointer.PointerInputEventData
import profile.ProfileDiagnostics
import runtime.RuntimeStore
import spec.DefaultSpecs
import spec.SpecProvider
import support.EmojiState
import support.ListenerDispatcher
import support.NamedThreadFactory
import support.SpecWrapper
import text.FixedState
import text.LoadCallback
import unit.TextUnitTypes
import unit.TextUnits
import sizing.Sizes
import java.io.IOException
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.VectorizedSpringSpec
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.emoji2.text.EmojiCompat
import dagger.internal.Preconditions
import android.view.ViewConfiguration
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterMap

/**
 * Multi-purpose helper whose behaviour depends on [kind]; [delegate] holds the
 * object the selected behaviour works on.
 */
class AppServiceHelper : SplitStrategy, ProfileDiagnostics, EmojiCompat.MetadataRepoLoader, ServiceComponentBuilder,
    ComponentSupplier, BiMapper, VectorSpec, FiniteVectorSpec, SpecProvider {

    /**
     * Set once by each constructor and read by get(index): 23 selects FloatSpringSpec and anything
     * else FloatAnimationSpec. The constructors taking density, context or spring values set it
     * themselves to 22, 11, 25 or 23.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable, since service() replaces it. Every method assumes one concrete type here, so the
     * constructor that builds the instance decides which methods can be called.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The working object stays null until service() or a direct assignment sets it.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /** Removes [scope] from the scopes stored under [key]; returns whether it was present. */
    fun remove(key: Any?, scope: Any?): Boolean {
        // delegate must be a MutableScatterMap, as set by kind 18; any other type throws
        // ClassCastException. Each value is either one scope or an OpenHashSet of scopes.
        val map = delegate as MutableScatterMap<Any?, Any?>
        // A missing key returns false and leaves the map untouched.
        val existing = map.get(key)
        if (existing == null) {
            return false
        }
        // The set is probed by hand because removeElementAt needs the slot index of the scope, not
        // just whether it is present.
        if (existing is OpenHashSet) {
            // open-addressing probe for the scope inside the set
            val hash = (if (scope != null) scope.hashCode() else 0) * -862048943
            val spread = hash xor (hash shl 16)
            val lowBits = spread and 0x7f
            val capacity = existing.capacity
            var probeOffset = (spread ushr 7) and capacity
            var probeIndex = 0
            // Each pass reads 8 metadata bytes starting at probeOffset. These are joined from two
            // longs when the offset is not a multiple of 8.
            while (true) {
                val metadata = existing.metadata
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                val low = metadata[slot] ushr shift
                // When shift is 0, (-shift) shr 63 is 0, so the second word is masked out. For
                // example, an offset of 16 reads metadata[2] alone.
                val group = (((-shift.toLong()) shr 63) and (metadata[slot + 1] shl (64 - shift))) or low
                val matchBits = (lowBits * 72340172838076673L) xor group
                // matches flags the candidate bytes in the group. Each candidate is confirmed by
                // comparing elements, and a failed candidate has its lowest flag cleared by
                // matches and (matches - 1).
                var matches = matchBits.inv() and (matchBits - 72340172838076673L) and -9187201950435737472L
                while (true) {
                    val index: Int
                    if (matches != 0L) {
                        // The trailing-zero count divided by 8 gives the byte position inside the
                        // group. It is added to probeOffset and wrapped by capacity.
                        index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and capacity
                        if (existing.elements[index] != scope) {
                            matches = matches and (matches - 1L)
                            continue
                        }
                    } else {
                        // With no candidates left, a zero test moves to a farther group by a
                        // growing step (8, then 16, then 24). A nonzero test ends the search with
                        // index -1.
                        if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                            probeIndex += 8
                            probeOffset = (probeOffset + probeIndex) and capacity
                            break
                        }
                        index = -1
                    }
                    val removed: Boolean
                    if (index >= 0) {
                        removed = true
                    } else {
                        removed = false
                    }
                    if (removed) {
                        existing.removeElementAt(index)
                    }
                    // A set emptied by this removal drops the whole key, so the map never keeps an
                    // empty set.
                    if (removed && existing.isEmpty()) {
                        map.remove(key)
                    }
                    return removed
                }
            }
        }
        // A single stored scope is matched with equals here, while removeScope matches by
        // identity.
        if (existing == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /** Removes [scope] from every entry, dropping entries that become empty. */
    fun removeScope(scope: Any?) {
        val map = delegate as MutableScatterMap<Any?, Any?>
        val metadata = map.metadata
        // Groups 0 through metadata.size - 2 are scanned. Fewer than two metadata longs means
        // there is nothing to visit.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // groups whose slots are all empty or deleted are skipped
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // bitCount is 8 for every group before the last and 7 for the last. For
                    // example, with lastIndex 3 and i 3, (0).inv() ushr 31 is 1.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A metadata byte below 128 is treated as an occupied slot. Shifting slot
                        // right by 8 exposes the next byte.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = map.keys[index]
                            val value = map.values[index]
                            val removeEntry: Boolean
                            if (value is OpenHashSet) {
                                val elements = value.elements
                                val setMetadata = value.metadata
                                val setLastIndex = setMetadata.size - 2
                                if (setLastIndex >= 0) {
                                    var k = 0
                                    while (true) {
                                        var setSlot = setMetadata[k]
                                        if (((setSlot.inv() shl 7) and setSlot and -9187201950435737472L) != -9187201950435737472L) {
                                            val setBitCount = 8 - ((k - setLastIndex).inv() ushr 31)
                                            for (n in 0 until setBitCount) {
                                                if ((setSlot and 0xffL) < 128L) {
                                                    val setIndex = (k shl 3) + n
                                                    // Scopes in a set are matched by identity (===), so
                                                    // an equal but different object stays.
                                                    if (elements[setIndex] === scope) {
                                                        value.removeElementAt(setIndex)
                                                    }
                                                }
                                                setSlot = setSlot shr 8
                                            }
                                            if (setBitCount != 8) {
                                                break
                                            }
                                        }
                                        if (k == setLastIndex) {
                                            break
                                        }
                                        k++
                                    }
                                }
                                // A set left empty drops its key. For example, an entry holding
                                // the set {scope} is removed entirely.
                                removeEntry = value.isEmpty()
                            } else {
                                removeEntry = value === scope
                            }
                            if (removeEntry) {
                                map.removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    // A group with fewer than 8 slots is the last one, so the scan ends here.
                    if (bitCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /** Scales the canvas around the packed [pivot] offset. */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        // Translating to the pivot, scaling, and translating back keeps the pivot fixed. With
        // pivot (10, 20) and scaleX 2, the x value 10 stays at 10 and 11 moves to 12.
        val canvas = (delegate as DrawContextOrPointerEvent).canvas()
        canvas.translate(OffsetPacking.x(pivot), OffsetPacking.y(pivot))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-OffsetPacking.x(pivot), -OffsetPacking.y(pivot))
    }

    /**
     * Reports a finite spec. The cast only requires that the working object is a SpecWrapper.
     */
    override fun isInfinite(): Boolean {
        delegate as SpecWrapper
        return false
    }

    /**
     * This method and the other SpecWrapper methods pass their arguments on unchanged.
     */
    override fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        return (delegate as SpecWrapper).durationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun build(): ServiceComponent {
        // The Dagger precondition throws when service() has not stored a Service first, so
        // service() must come before build().
        Preconditions.checkBuilderRequirement(delegate as Service?, Service::class.java)
        return ServiceComponentImpl()
    }

    /**
     * Iteration starts at position 0 of sequence, with this helper passed as the split strategy.
     */
    override fun iterator(splitter: Splitter, sequence: CharSequence): Iterator<*> {
        return SplittingIterator(this, splitter, sequence, 0)
    }

    override fun valueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as SpecWrapper).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * The result depends only on second, which is passed to the Guava Function held as the working
     * object.
     */
    override fun map(first: Any?, second: Any?): Any? {
        return (delegate as Function<Any?, Any?>).apply(second)
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data as the Throwable. Other codes are logged at
     * debug level, and unlisted codes such as 9 log an empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message: String
        when (code) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message = ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // data must be a Throwable or null, otherwise the cast throws.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun get(): Any {
        // Each call builds a new singleton component around the application held as the working
        // object.
        val module = ApplicationContextModule(delegate as MELTETORApp?)
        return SingletonComponentImpl(module)
    }

    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // With no core threads, at most one worker, and core timeout allowed, one thread is
        // created on demand and ends after 15 seconds idle.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        // The runnable receives the executor and callback together with this helper.
        executor.execute(EmojiLoadRunnable(this, callback, executor, 6))
    }

    override fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (delegate as SpecWrapper).endVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun velocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as SpecWrapper).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /** Adds [scope] under [key], turning a single scope into a set when needed. */
    fun add(key: Any?, scope: Any) {
        val map = delegate as MutableScatterMap<Any?, Any?>
        // A negative index means the key is absent, and its inverse is the free slot. For example,
        // -5 gives slot 4.
        val index = map.findInsertIndex(key)
        val isNew: Boolean
        if (index < 0) {
            isNew = true
        } else {
            isNew = false
        }
        val existing: Any?
        if (isNew) {
            existing = null
        } else {
            existing = map.values[index]
        }
        var value: Any = scope
        // A set gains the scope in place. A different single scope (by identity) turns into a
        // two-element set. The same instance is kept as is.
        if (existing != null) {
            if (existing is OpenHashSet) {
                existing.add(scope)
                value = existing
            } else if (existing !== scope) {
                val set = OpenHashSet()
                set.add(existing)
                set.add(scope)
                value = set
            } else {
                value = existing
            }
        }
        if (isNew) {
            val slot = index.inv()
            // Key and value are written straight into the slot that findInsertIndex returned.
            map.keys[slot] = key
            map.values[slot] = value
            return
        }
        map.values[index] = value
    }

    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, iterator: Iterator<*>) {
        // The first entry is written without a separator and every later entry is preceded by one.
        // With ", " two entries give "a=1, b=2". An empty iterator appends nothing.
        val joiner = delegate as TextJoiner
        if (iterator.hasNext()) {
            // Every element must be a Map.Entry, or the cast throws.
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(TextJoiner.toText(entry.key))
            builder.append("=")
            builder.append(TextJoiner.toText(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator)
                val nextEntry = iterator.next() as Map.Entry<*, *>
                builder.append(TextJoiner.toText(nextEntry.key))
                builder.append("=")
                builder.append(TextJoiner.toText(nextEntry.value))
            }
        }
    }

    /** Estimated scroll distance to [index], based on the average visible item size. */
    fun distanceToIndex(index: Int): Float {
        // Needs at least one visible item, because the average divides by the visible count.
        val state = delegate as LazyListState
        val info = state.layoutInfo
        val items = info.visibleItemsInfo as List<*>
        val size = items.size
        var total = 0
        for (i in 0 until size) {
            total += (items[i] as LazyListItemInfo).size
        }
        // Integer division truncates. Sizes 100, 120 and 110 total 330, which gives 110, and
        // spacing 10 makes 120.
        val average = total / items.size + info.mainAxisItemSpacing
        // Continuing the example, index 7, first visible 4 and scroll offset 30 give 120 * 3 + 0 -
        // 30 = 330.
        return (average * (index - state.firstVisibleItemIndex)).toFloat() + Math.min(Math.abs(0), average) - state.firstVisibleItemScrollOffset
    }

    /** Distance needed to bring the range [offset, offset + size] inside [0, containerSize]. */
    fun overflow(offset: Float, size: Float, containerSize: Float): Float {
        val end = size + offset
        // A range already inside the container needs no move.
        if (offset >= 0.0f && end <= containerSize) {
            return 0.0f
        }
        // A range that sticks out on both sides also returns 0.
        if (offset < 0.0f && end > containerSize) {
            return 0.0f
        }
        val abs = Math.abs(offset)
        val endOverflow = end - containerSize
        // The signed overhang with the smaller size is returned. Offset -20, size 50 and container
        // 100 return -20. Offset 80 with the same sizes returns 30.
        if (abs < Math.abs(endOverflow)) {
            return offset
        }
        return endOverflow
    }

    fun encodeByte(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun encodeFloat(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Stores the service that build() checks, and returns this so calls can be chained.
     */
    override fun service(service: Service): ServiceComponentBuilder {
        this.delegate = service
        return this
    }

    /** Writes the unit type as a byte, followed by the value when the unit is specified. */
    fun encodeTextUnit(textUnit: Long) {
        val type = TextUnits.type(textUnit)
        // The type is compared against packed values. Code 1 and code 2 stand for the two
        // specified types checked, and 0 is written otherwise.
        val isUnspecified = TextUnitTypes.equal(type, 0L)
        var code = 0
        if (!isUnspecified) {
            if (TextUnitTypes.equal(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.equal(type, 8589934592L)) {
                code = 2
            }
        }
        encodeByte(code.toByte())
        // The float follows only for a nonzero type, so a reader must read a float after any
        // nonzero type code.
        if (!TextUnitTypes.equal(TextUnits.type(textUnit), 0L)) {
            encodeFloat(TextUnits.value(textUnit))
        }
    }

    /** State that becomes true once emoji loading has finished. */
    fun loadedState(): State<Any?> {
        val emoji = EmojiState.get()
        // When loadState() returns 1, a fixed true state is returned and no callback is
        // registered.
        if (emoji.loadState() == 1) {
            return FixedState(true)
        }
        val state = mutableStateOf<Any?>(false, structuralEqualityPolicy())
        val callback = LoadCallback(state, this)
        (emoji.lock as ReadWriteLock).writeLock().lock()
        try {
            // In states 1 or 2 the callback is posted to the main handler with the current state
            // instead of being queued. Otherwise it joins initCallbacks.
            if (emoji.state != 1 && emoji.state != 2) {
                emoji.initCallbacks.add(callback)
            } else {
                val handler = emoji.mainHandler
                val loadState = emoji.state
                val list = Arrays.asList(callback)
                handler.post(ListenerDispatcher(list, loadState, null))
            }
        } finally {
            (emoji.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    /** Offset of the visible item with the given [index], or 0 when it is not visible. */
    fun offsetOfItem(index: Int): Int {
        // Scans only the visible items and returns the offset of the first one with a matching
        // index.
        val items = (delegate as LazyListState).layoutInfo.visibleItemsInfo as List<*>
        val size = items.size
        var i = 0
        var found: Any?
        while (true) {
            if (i >= size) {
                found = null
                break
            }
            found = items[i]
            if ((found as LazyListItemInfo).index == index) {
                break
            }
            i++
        }
        val item = found as LazyListItemInfo?
        if (item != null) {
            return item.offset
        }
        return 0
    }

    /** Shrinks the drawing size by the given insets and moves the origin to the top-left inset. */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val helper = delegate as DrawContextOrPointerEvent
        val canvas = helper.canvas()
        // Width loses left plus right and height loses top plus bottom. A 100 by 80 area with
        // insets 10, 5, 10, 5 becomes 80 by 70.
        val newSize = Sizes.of(
            SizePacking.width(helper.size()) - (right + left),
            SizePacking.height(helper.size()) - (bottom + top)
        )
        // The negated comparison also rejects NaN. The check runs before setSize, so a failure
        // leaves the size and canvas unchanged.
        if (!(SizePacking.width(newSize) >= 0.0f) || !(SizePacking.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        helper.setSize(newSize)
        // Moves the origin to the top-left inset, after the size has been set.
        canvas.translate(left, top)
    }

    fun noOp() {}

    /** Builds the pointer changes for [event], remembering the data of pointers that stay down. */
    fun produce(event: DrawContextOrPointerEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        // Holds, for each pointer id, the last data seen while the pointer was down. It is built
        // by kind 19.
        val previous = delegate as LongSparseArray<Any?>
        val pointers = event.delegate as List<*>
        val changes = LongSparseArray<Any?>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerInputEventData
            val id = data.id
            val previousData = previous.get(id) as PointerInputData?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored data reports its current time and position as the previous
            // values, and not down.
            if (previousData == null) {
                previousTime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousTime = previousData.uptime
                previousDown = previousData.down
                // The stored screen position is converted to local coordinates with the calculator
                // passed in.
                previousPosition = positionCalculator.screenToLocal(previousData.positionOnScreen)
            }
            val pointerId = data.id
            changes.put(
                pointerId,
                InputChange(
                    pointerId, data.uptime, data.position, data.down, data.pressure, previousTime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalPosition
                )
            )
            val down = data.down
            // Pointers still down are stored for the next event. Released pointers are removed, so
            // their next appearance counts as new.
            if (down) {
                previous.put(id, PointerInputData(data.uptime, data.positionOnScreen, down))
            } else {
                // mark the entry deleted; the map compacts it later
                val index = Arrays.binarySearch(previous.keys, 0, previous.size, id)
                if (index >= 0) {
                    val values = previous.values
                    val value = values[index]
                    val deleted = SparseDefaults.DELETED
                    // Only a live value is marked deleted, and that sets the garbage flag.
                    if (value !== deleted) {
                        values[index] = deleted
                        previous.garbage = true
                    }
                }
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /**
     * Stores any object without a type check. The methods called later decide which type is
     * required.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kinds without a case get a platform typeface API, chosen by whether SDK_INT is at least 28.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> delegate = WeakHashMap<Any, Any>()
            15 -> delegate = RuntimeStore()
            17 -> {
                val array = SparseArray<Any>(10)
                delegate = array
            }
            18 -> {
                delegate = MutableScatterMap<Any?, Any?>()
            }
            19 -> delegate = LongSparseArray<Any?>()
            27 -> {
                delegate = DefaultSpecs.DEFAULT
            }
            else -> delegate = if (Build.VERSION.SDK_INT >= 28) PlatformTypefacesApi28() else PlatformTypefacesApi(5)
        }
    }

    /**
     * index is not read. Both branches return the same object and differ only in the type the cast
     * checks.
     */
    override fun get(index: Int): FloatAnimationSpec {
        when (kind) {
            23 -> return delegate as FloatSpringSpec
            else -> return delegate as FloatAnimationSpec
        }
    }

    constructor(density: Density) {
        this.kind = 22
        // Builds the fling calculator from the system scroll friction and the given density.
        delegate = FlingCalculator(ViewConfiguration.getScrollFriction(), density)
    }

    constructor(context: Context) {
        // Stores the application context, not the context passed in.
        this.kind = 11
        delegate = context.applicationContext
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) {
        this.kind = 25
        // Without a threshold, a nested kind 23 helper is used, whose get returns a
        // FloatSpringSpec. Either target is wrapped in a SpecWrapper for the spec methods.
        val target: Any = if (threshold != null) VectorizedSpringSpec(dampingRatio, stiffness, threshold) else AppServiceHelper(dampingRatio, stiffness)
        delegate = SpecWrapper(target)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 23
        // Uses 0.01f as the third spring argument.
        delegate = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }
}
