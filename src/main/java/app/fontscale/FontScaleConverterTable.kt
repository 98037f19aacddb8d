package app.fontscale

import util.FontScaleInterpolation
import androidx.compose.ui.unit.fontscaling.FontScaleConverter

/**
 * Represents conversion points between SP units and DP units to linearly scale one to another.
 */
class FontScaleConverterTable(val fromSpValues: FloatArray, val toDpValues: FloatArray) :
    FontScaleConverter {
    /**
     * Returns the number of DP units converted from the given SP value.
     */
    override fun convertSpToDp(sp: Float): Float {
        // Converts by linear interpolation over the paired points held in fromSpValues and
        // toDpValues.
        return FontScaleInterpolation.interpolate(sp, toDpValues, fromSpValues)
    }

    /**
     * Returns the number of SP units converted from the given DP value.
     */
    override fun convertDpToSp(dp: Float): Float {
        return FontScaleInterpolation.interpolate(dp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverterTable) {
            return false
        }
        // Equality is by array contents, so two converters built from separate arrays holding the
        // same points are equal.
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Built from the same content hashes that equals compares, so equal converters always hash
        // alike.
        return (fromSpValues.contentHashCode() * 31) + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return ("FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}')
    }

    init {
        // Both arrays must have the same non-zero length. Sizes 3 and 3 pass; 0 and 0, or 3 and 4,
        // throw IllegalArgumentException.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.isEmpty())) { "Array lengths must match and be nonzero" }
    }
}
