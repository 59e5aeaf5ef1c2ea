/*
 * Holds a product's average rating, rating count, reviews and per-rating counts, with its own
 * equals and hashCode so that the distribution counts in value equality.
 */
package com.galvelix.occ.bridge.android.commerce.model

import android.util.SparseIntArray
import com.galvelix.occ.bridge.android.util.contentEquals
import com.galvelix.occ.bridge.android.util.generateHashCode
import com.galvelix.sdk.models.Review

data class ProductRating(
    val averageRating: Float = 0f,
    val ratingCount: Int = 0,
    val customerReviews: List<Review> = emptyList(),
    val ratingDistribution: SparseIntArray = SparseIntArray(),
) {
    // SparseIntArray has no value-based equality, so the distribution is compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductRating
        if (averageRating != other.averageRating) return false
        if (ratingCount != other.ratingCount) return false
        // List equality compares reviews in order, so the same reviews in a different order are
        // not equal.
        if (customerReviews != other.customerReviews) return false
        return ratingDistribution.contentEquals(other.ratingDistribution)
    }

    override fun hashCode(): Int {
        // Builds a 31-multiplier hash from the same four fields that equals compares, in the same
        // order.
        var result = averageRating.hashCode()
        result = 31 * result + ratingCount
        result = 31 * result + customerReviews.hashCode()
        result = 31 * result + ratingDistribution.generateHashCode()
        return result
    }
}
