/*
 * Defines the availability feature's failure type, whose only case carries a ProductAvailability
 * alongside the failure.
 */
package com.galvelix.deichmannapp.product.availability.domain.model

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ProductAvailabilityFailure : Failure.FeatureFailure() {
    data class ProductStockFailed(val errorAvailability: ProductAvailability) : ProductAvailabilityFailure() {
        /**
         * Returns a fixed label instead of the generated data-class text, so the carried
         * availability is left out of logs and string output.
         */
        override fun toString() = "ProductStockFailed"
    }
}
