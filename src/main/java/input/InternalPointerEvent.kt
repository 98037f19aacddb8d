package input

/** The changes of one pointer event, by pointer id, with the event they came from. */
class InternalPointerEvent(@JvmField val changes: Any, @JvmField val event: Any)
