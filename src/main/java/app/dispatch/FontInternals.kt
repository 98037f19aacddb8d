package app.dispatch

/** The font family resolver: its typeface loader holder. */
interface FontFamilyResolver {
    val e: Holder

    interface Holder {
        val e: Any
    }
}

/** A typeface request: family, weight, style. */
interface TypefaceRequest {
    val a: Any?
    val b: Any?
    val c: Any?
}

/** Platform typefaces: by weight and style, or by generic family. */
interface PlatformTypefaces {
    fun b(weight: Any?, style: Any?): Any?
    fun a(family: GenericFontFamily, weight: Any?, style: Any?): Any?
}

/** The default font family. */
interface DefaultFontFamily

/** A generic font family. */
interface GenericFontFamily

/** A typeface result; [e] tells whether it may be cached. */
class TypefaceResult(@JvmField val a: Any?, @JvmField val e: Boolean = true)
