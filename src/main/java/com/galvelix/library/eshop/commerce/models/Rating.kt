package com.galvelix.library.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Defines the average and the review count of a particular article.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["average", "reviewCount"])
class Rating {
    /**
     * Starts at 0.0 rather than null, so a rating absent from the JSON reads as zero; only an
     * explicit JSON null makes the getter return null.
     */
    @JsonProperty("average")
    private var average: Double? = 0.0

    @JsonProperty("reviewCount")
    private var reviewCount: Int? = 0

    /**
     * @return      The average rating value for a particular article
     */
    fun getAverage(): Double? = average

    /**
     * @return      The count of the reviews for a particular article
     */
    fun getReviewCount(): Int? = reviewCount

    /**
     * Takes a non-null value, so code calling it can never clear the average back to null.
     */
    fun setAverage(average: Double) {
        this.average = average
    }

    fun setReviewCount(reviewCount: Int) {
        this.reviewCount = reviewCount
    }
}
