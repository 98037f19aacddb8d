package app.fontscale

/** Compose's FontScaleConverter under the member names the converter table overrides. */
interface FontScaleConversion {
    fun spToDp(sp: Float): Float
    fun dpToSp(dp: Float): Float
}
