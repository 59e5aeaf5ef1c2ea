/*
 * Average rating, review count and reviews, all empty by default.
 */
package com.galvelix.sdk.models

data class Rating(
        val average: Float = 0F,
        val count: Int = 0,
        val reviews: List<Review> = emptyList()
) {
    val hasReviews get() = reviews.isNotEmpty()

    /**
     * Valid if any field holds data, e.g. count 3 with average 0.
     */
    fun isValid() = count > 0 || average > 0F || reviews.isNotEmpty()
}
