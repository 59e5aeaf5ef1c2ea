/*
 * Turns a size type, an optional systems list and optional text bounds into a size table by
 * filling each missing input with a default from SizingSystemHelper and passing the rest to its
 * createShoeTable or createWearTable. Shoe bounds are parsed as numbers, while wear bounds stay as
 * labels. Both branches return Right, so this builder never produces the Failure side.
 */
package com.galvelix.sdk.internal.common.helpers

import com.galvelix.library.core.enums.Acronym
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.DEFAULT_SHOE_MAX
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.DEFAULT_SHOE_MIN
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.DEFAULT_SHOE_SYSTEMS
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.DEFAULT_WEAR_MAX
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.DEFAULT_WEAR_MIN
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.DEFAULT_WEAR_SYSTEMS
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.createShoeTable
import com.galvelix.sdk.internal.common.helpers.SizingSystemHelper.createWearTable
import com.galvelix.sdk.models.SizeSystem
import com.galvelix.sdk.models.SizeTable
import com.galvelix.sdk.models.SizeType
import arrow.core.Either
import arrow.core.Either.Right

internal object SizeTableBuilder {
    fun build(
        acronym: Acronym,
        type: SizeType,
        systems: List<SizeSystem>,
        minSize: String?,
        maxSize: String?
    ): Either<Failure, SizeTable> {
        return when (type) {
            SizeType.SHOE -> {
                // An empty list selects the defaults, because the helpers read the first system as
                // the lookup system.
                val shoeSystems = if (systems.isEmpty()) DEFAULT_SHOE_SYSTEMS else systems
                // A bound that is null or not a number falls back to the default, so "36.5" gives
                // 36.5 but "abc" gives 36.0.
                val min = minSize?.toDoubleOrNull() ?: DEFAULT_SHOE_MIN
                val max = maxSize?.toDoubleOrNull() ?: DEFAULT_SHOE_MAX
                Right(createShoeTable(acronym, shoeSystems, min, max))
            }
            SizeType.WEAR -> {
                val wearSystems = if (systems.isEmpty()) DEFAULT_WEAR_SYSTEMS else systems
                // Wear labels pass through unchecked; an unknown label is not rejected here and
                // instead widens the range during filtering.
                val min = minSize ?: DEFAULT_WEAR_MIN
                val max = maxSize ?: DEFAULT_WEAR_MAX
                Right(createWearTable(wearSystems, min, max))
            }
        }
    }
}
