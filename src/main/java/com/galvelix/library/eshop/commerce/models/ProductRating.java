package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * ProductRating Model.
 * <p>
 * Product rating description including a list of reviews
 * e.g.
 * <code><pre>
 *   averageRating: 3,8
 *   numberOfReviews: 7
 *   reviews: [ ... ]
 * </pre></code>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"averageRating", "numberOfReviews", "reviews"})
public class ProductRating {

    /**
     * Average of all the product's customer rating.
     */
    @JsonProperty("averageRating")
    private Double averageRating;

    /**
     * Includes all the approved, unapproved and rejected product's customer
     * reviews.
     */
    @JsonProperty("numberOfReviews")
    private Integer numberOfReviews;

    /**
     * List of reviews. May be null if coming from a mapper
     */
    @JsonProperty("reviews")
    private CustomerReview[] reviews;

    /**
     * @return the averageRating
     * Average of all the product's customer rating.
     */
    public Double getAverageRating() {
        // Boxed, so it is null when the response has no rating instead of 0.0.
        return averageRating;
    }

    /**
     * @return the numberOfReviews
     * Includes all the approved, unapproved and rejected product's customer reviews.
     */
    public Integer getNumberOfReviews() {
        // Counts all reviews regardless of approval state, so it can be larger than the reviews
        // array length.
        return numberOfReviews;
    }

    /**
     * @return the reviews
     * List of reviews. May be null if coming from a mapper
     */
    public CustomerReview[] getReviews() {
        // Check for null before iterating, since a mapper-built instance may leave this unset.
        return reviews;
    }

}
