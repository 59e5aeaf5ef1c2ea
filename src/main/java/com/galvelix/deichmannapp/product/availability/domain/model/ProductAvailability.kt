/*
 * Combines optional online availability with per-key lists of statuses; online defaults to null
 * and the map to empty.
 */
package com.galvelix.deichmannapp.product.availability.domain.model

data class ProductAvailability(
    val onlineAvailability: OnlineAvailability? = null,
    val perStoreAvailability: Map<String, List<ProductWithAvailabilityStatus>> = mapOf(),
)
