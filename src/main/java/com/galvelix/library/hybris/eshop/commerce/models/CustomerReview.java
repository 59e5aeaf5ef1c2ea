/*
 * Read-only holder for a customer's product review, populated by Jackson through the annotated
 * private fields; unknown JSON properties are ignored.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;

/**
 * Enthält eine von einem Kunden eingegebene Produktbewertung
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
    "date",
    "userName",
    "comment",
    "rating"
})
public class CustomerReview {

    @JsonProperty(value = "comment")
    private String comment;
    @JsonProperty(value = "date")
    private Date date;
    // The field is primitive, so a review without a rating reads as 0.0 instead of null.
    @JsonProperty(value = "rating")
    private double rating;
    @JsonProperty(value = "userName")
    private String userName;

    public String getComment() {
        return this.comment;
    }

    public Date getDate() {
        return this.date;
    }

    // Boxes the primitive rating, so this never returns null.
    public Double getRating() {
        return this.rating;
    }

    public String getUserName() {
        return this.userName;
    }
}
