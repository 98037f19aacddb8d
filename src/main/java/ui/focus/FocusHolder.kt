package ui.focus

/** A focus flag with a listener told of each change. */
class FocusHolder {
    var focused: Boolean = false
    var onChange: (() -> Unit)? = null
}
