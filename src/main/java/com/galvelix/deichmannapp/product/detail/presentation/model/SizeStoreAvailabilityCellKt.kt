/*
 * Builds size availability cells from products and their stock status. Every path ends in the
 * private Product converter. That converter treats LOW_STOCK and IN_STOCK as available, and marks
 * a cell clickable only when the caller allows it and the status is not UNKNOWN. Placeholder cells
 * are built with UNKNOWN, so they are never available or clickable and get the neutral color.
 */
package com.galvelix.deichmannapp.product.detail.presentation.model

import com.galvelix.deichmannapp.product.availability.domain.flattenSizeVariants
import com.galvelix.deichmannapp.product.availability.domain.model.OnlineAvailability
import com.galvelix.deichmannapp.product.availability.domain.model.ProductWithAvailabilityStatus
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.StockAvailability

fun Product.getPlaceholderCells(isClickable: Boolean = true): List<SizeStoreAvailabilityCell> =
    flattenSizeVariants().map {
        it.toSizeStoreAvailabilityCell(StockAvailability.UNKNOWN, isClickable)
    }

fun ProductWithAvailabilityStatus.toSizeStoreAvailabilityCellState(
    filterNotPartnerProgramProducts: Boolean = false,
    isClickable: Boolean = true,
): SizeStoreAvailabilityCell? {
    // When filtering is requested, this returns null for partner vendor products; products with a
    // null vendor are kept.
    if (filterNotPartnerProgramProducts && product.vendor?.isPartner == true) return null

    return product.toSizeStoreAvailabilityCell(availabilityStatus, isClickable)
}

/**
 * With no size variant entries, one cell is built from the base product; otherwise there is one
 * cell per size variant.
 */
fun OnlineAvailability.toSizeStoreAvailabilityCells() = if (sizeVariantsAvailability.isEmpty()) {
    listOfNotNull(baseProductAvailability.toSizeStoreAvailabilityCellState())
} else {
    sizeVariantsAvailability.mapNotNull {
        it.toSizeStoreAvailabilityCellState()
    }
}

/**
 * For example, OUT_OF_STOCK with isClickable true gives a cell that is unavailable but clickable,
 * so it uses the negative color.
 */
private fun Product.toSizeStoreAvailabilityCell(
    availabilityStatus: StockAvailability,
    isClickable: Boolean = true,
) = SizeStoreAvailabilityCell(
    label = size?.value?.name,
    sizeVariant = this,
    isAvailable = availabilityStatus == StockAvailability.LOW_STOCK ||
        availabilityStatus == StockAvailability.IN_STOCK,
    isClickable = isClickable && availabilityStatus != StockAvailability.UNKNOWN
)
