/*
 * Holds a product's average rating and review count as mutable fields filled from JSON.
 */
package com.galvelix.library.hybris.eshop.commerce.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = ["average", "reviewCount"])
class Rating {

    /**
     * A missing key keeps the zero default, but an explicit JSON null stores null, so readers must
     * still handle null.
     */
    @JsonProperty("average")
    var average: Double? = 0.0

    @JsonProperty("reviewCount")
    var reviewCount: Int? = 0

}
