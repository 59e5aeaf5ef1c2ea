/*
 * Carries one customer review as read from JSON: the writer's user name, the date, the comment
 * text and a numeric rating.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Date;

/**
 * Customer Review
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "date",
    "userName",
    "comment",
    "rating"
})
public class CustomerReview {

    @JsonProperty("comment")
    private String comment;
    @JsonProperty("date")
    private Date date;
    // A primitive, so a review whose JSON has no rating keeps the default 0.0 instead of null.
    @JsonProperty("rating")
    private double rating;
    @JsonProperty("userName")
    private String userName;

    /**
     * Returns the review comment
     * 
     */
    public String getComment() {
        return comment;
    }

    /**
     * Returns the review date
     * 
     */
    public Date getDate() {
        return date;
    }

    /**
     * Returns the review rating as double.
     * 
     */
    public Double getRating() {
        // The primitive field is autoboxed on return, so this getter never yields null even though
        // its type is Double.
        return rating;
    }

    /**
     * Returns the user nickname
     * 
     */
    public String getUserName() {
        return userName;
    }

}
