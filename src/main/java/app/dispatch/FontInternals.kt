package app.dispatch

/** The font family resolver: its typeface loader holder. */
interface FontFamilyResolver {
    val loaderHolder: Holder

    interface Holder {
        val loader: Any
    }
}

/** A typeface request: family, weight, style. */
interface TypefaceRequest {
    val fontFamily: Any?
    val fontWeight: Any?
    val fontStyle: Any?
}

/** Platform typefaces: by weight and style, or by generic family. */
interface PlatformTypefaces {
    fun createDefault(weight: Any?, style: Any?): Any?
    fun createNamed(family: GenericFontFamily, weight: Any?, style: Any?): Any?
}

/** The default font family. */
interface DefaultFontFamily

/** A generic font family. */
interface GenericFontFamily

/** A typeface result; [cacheable] tells whether it may be cached. */
class TypefaceResult(@JvmField val typeface: Any?, @JvmField val cacheable: Boolean = true)
