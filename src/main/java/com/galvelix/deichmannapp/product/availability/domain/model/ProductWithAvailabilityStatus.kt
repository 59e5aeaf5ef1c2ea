/*
 * Pairs a product with its stock status and turns that status into yes-or-no checks.
 */
package com.galvelix.deichmannapp.product.availability.domain.model

import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.sdk.models.StockAvailability

data class ProductWithAvailabilityStatus(val product: Product, val availabilityStatus: StockAvailability) {
    /**
     * Only OUT_OF_STOCK returns true here, so an UNKNOWN status counts as neither available nor
     * not available.
     */
    fun isNotAvailable() = availabilityStatus == StockAvailability.OUT_OF_STOCK

    val isLimitedAvailable get() = availabilityStatus == StockAvailability.LOW_STOCK

    /**
     * LOW_STOCK counts as available, so isAvailable and isLimitedAvailable can both be true at
     * once.
     */
    val isAvailable get() = isLimitedAvailable || availabilityStatus == StockAvailability.IN_STOCK

    val isAvailabilityUnknown get() = availabilityStatus == StockAvailability.UNKNOWN
}
