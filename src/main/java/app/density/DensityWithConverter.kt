/*
 * Implements Density by delegating sp conversion to a FontScaleConverter: toSp packs the converted
 * number with the Sp unit tag, and toPx unpacks a packed value and converts it back.
 */
package app.density

import app.billing.UnitPacker
import fontscale.FontScaleConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter,
) : Density {
    override fun toSp(value: Float): TextUnit {
        // 4294967296L is the Sp unit type
        return UnitPacker.pack(4294967296L, converter.convertToSp(value))
    }

    override fun toPx(value: Long): Float {
        // Any packed value whose unit tag is not Sp throws IllegalStateException through error.
        if (!TextUnitType.`is`(TextUnit.type(value), 4294967296L)) {
            error("Only Sp can convert to Px")
        }
        return converter.convertFromSp(TextUnit.value(value))
    }
}
