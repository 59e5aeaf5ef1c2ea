package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unknown rating properties are ignored; all fields are null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"averageRating", "numberOfReviews", "reviews"})
public class ProductRating {

    /**
     * The average rating.
     */
    @JsonProperty("averageRating")
    private Double averageRating;

    /**
     * The number of reviews that were taken into account to calculate the average rating.
     */
    @JsonProperty("numberOfReviews")
    private Integer numberOfReviews;

    /**
     * List of customer reviews.
     */
    @JsonProperty("reviews")
    private CustomerReview[] reviews;

    /**
     * The average rating.
     */
    public Double getAverageRating() {
        return averageRating;
    }

    /**
     * The number of reviews that were taken into account to calculate the average rating.
     */
    public Integer getNumberOfReviews() {
        return numberOfReviews;
    }

    /**
     * List of customer reviews.
     */
    public CustomerReview[] getReviews() {
        // The reviews array may be shorter than numberOfReviews or null; nothing here ties the two
        // together.
        return reviews;
    }

}
