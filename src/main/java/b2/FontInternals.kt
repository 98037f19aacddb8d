package b2

/** The font family resolver: its typeface loader holder. */
interface g_2 {
    val e: Holder

    interface Holder {
        val e: Any
    }
}

/** A typeface request: family, weight, style. */
interface r_2 {
    val a: Any?
    val b: Any?
    val c: Any?
}

/** Platform typefaces: by weight and style, or by generic family. */
interface o_2 {
    fun b(weight: Any?, style: Any?): Any?
    fun a(family: n_2, weight: Any?, style: Any?): Any?
}

/** The default font family. */
interface c_2

/** A generic font family. */
interface n_2

/** A typeface result; [e] tells whether it may be cached. */
class s_2(@JvmField val a: Any?, @JvmField val e: Boolean = true)
