package app.dispatch

/** The UI dispatcher's lock and frame callbacks (internal to Compose UI). */
interface UiDispatcher {
    val f: Any
    val h: MutableCollection<android.view.Choreographer.FrameCallback>
}

/** The view tree owners: the lifecycle owner. */
interface ViewTreeOwners {
    val a: androidx.lifecycle.LifecycleOwner
}

/** A view's wrapped composition (internal to Compose UI). */
interface WrappedComposition : androidx.lifecycle.LifecycleObserver {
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
class WrappedCompositionContent(@JvmField val wrapped: WrappedComposition, @JvmField val content: Any?, @JvmField val kind: Int)
