package p1

/** The UI dispatcher's lock and frame callbacks (internal to Compose UI). */
interface v0_2 {
    val f: Any
    val h: MutableCollection<android.view.Choreographer.FrameCallback>
}

/** The view tree owners: the lifecycle owner. */
interface n_2 {
    val a: androidx.lifecycle.LifecycleOwner
}

/** A view's wrapped composition (internal to Compose UI). */
interface e3_2 : androidx.lifecycle.LifecycleObserver {
    val f: Boolean
    var h: Any?
    var g: androidx.lifecycle.Lifecycle?
    val e: Original

    /** The composition it wraps. */
    interface Original {
        fun j(content: Any)
    }
}

/** The wrapped composition's content (a merged lambda, [kind] 1). */
class d3_2(@JvmField val wrapped: e3_2, @JvmField val content: Any?, @JvmField val kind: Int)
