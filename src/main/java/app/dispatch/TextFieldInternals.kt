package app.dispatch


/** A text field's state (foundation's LegacyTextFieldState, internal): its value and layout. */
interface LegacyTextFieldState {
    val layoutResult: Layout?

    fun value(): Value

    interface Value {
        val annotatedString: Text
    }

    interface Text {
        val text: CharSequence
    }

    interface Layout {
        fun value(): Any?
    }

    companion object {
        /** Moves the cursor of [value] to [position] (the text field delegate's body is not in the tree). */
        @Suppress("UNUSED_PARAMETER")
        fun setCursorOffset(state: LegacyTextFieldState, value: Value, position: Long, first: Boolean, second: Boolean, listener: TextValueChangeListener, third: Boolean) {}
    }
}

/** A pointer interop owner: the answer of its down event. */
interface PointerInteropOwner {
    var downEventAnswer: Int
}
