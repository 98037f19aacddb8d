package a4

/** A text field's owner: its state. */
interface k_2 {
    val e: Any?
}

/** The typeface request cache: its lock and result cache. */
interface m_2 {
    val e: Any
    val f: Any
}
