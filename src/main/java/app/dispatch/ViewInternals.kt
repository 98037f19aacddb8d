package app.dispatch

import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The UI dispatcher's lock and frame callbacks (internal to Compose UI). */
interface UiDispatcher {
    val lock: Any
    val frameCallbacks: MutableCollection<Choreographer.FrameCallback>
}

/** The view tree owners: the lifecycle owner. */
interface ViewTreeOwners {
    val lifecycleOwner: LifecycleOwner
}

/** A view's wrapped composition (internal to Compose UI). */
interface WrappedComposition : LifecycleObserver {
    val disposed: Boolean
    var lastContent: Any?
    var addedToLifecycle: Lifecycle?
    val original: Original

    /** The composition it wraps. */
    interface Original {
        fun setContent(content: Any)
    }
}

/** The wrapped composition's content (a merged lambda, [kind] 1). */
class WrappedCompositionContent(@JvmField val wrapped: WrappedComposition, @JvmField val content: Any?, @JvmField val kind: Int)
