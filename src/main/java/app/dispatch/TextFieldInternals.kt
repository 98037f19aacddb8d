package app.dispatch


/** A text field's state (foundation's LegacyTextFieldState, internal): its value and layout. */
interface t0_2 {
    val d: Layout?

    fun i(): Value

    interface Value {
        val a: Text
    }

    interface Text {
        val d: CharSequence
    }

    interface Layout {
        fun d(): Any?
    }

    companion object {
        /** Moves the cursor of [value] to [position] (the text field delegate's body is not in the tree). */
        @Suppress("UNUSED_PARAMETER")
        fun a(state: t0_2, value: Value, position: Long, first: Boolean, second: Boolean, listener: TextValueChangeListener, third: Boolean) {}
    }
}

/** A pointer interop owner: the answer of its down event. */
interface k_2 {
    var a_3: Int
}
