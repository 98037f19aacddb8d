package pointer

/** One pointer of a pointer event (Compose's PointerInputEventData; offsets packed). */
interface PointerInputEventData {
    val id: Long
    val uptime: Long
    val positionOnScreen: Long
    val position: Long
    val down: Boolean
    val pressure: Float
    val type: Int
    val historical: Any?
    val scrollDelta: Long
    val originalPosition: Long
}

/** What is kept of a pointer that stays down. */
class PointerInputData(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

/** A pointer change (Compose's PointerInputChange; offsets packed). */
class InputChange(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val pressed: Boolean,
    @JvmField val pressure: Float, @JvmField val previousUptime: Long, @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean, @JvmField val type: Int, @JvmField val historical: Any?,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long,
)
