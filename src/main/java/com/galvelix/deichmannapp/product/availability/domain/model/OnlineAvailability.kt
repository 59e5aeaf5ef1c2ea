/*
 * Pairs a base product's online stock status with the statuses of its size variants.
 */
package com.galvelix.deichmannapp.product.availability.domain.model

data class OnlineAvailability(
    val baseProductAvailability: ProductWithAvailabilityStatus,
    val sizeVariantsAvailability: List<ProductWithAvailabilityStatus> = emptyList(),
)
