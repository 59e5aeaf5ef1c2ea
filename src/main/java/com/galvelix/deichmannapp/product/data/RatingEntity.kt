package com.galvelix.deichmannapp.product.data

/**
 * Represents a product rating.
 * @property average The average rating value.
 * @property count The total number of ratings.
 */
data class RatingEntity(
    val average: Float = 0.0f,
    val count: Int = 0
)
