/*
 * One search suggestion: the suggested term and its hitCount.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "name",
    "hitCount"
})
public class SuggestItem {

    // Integer, not int, so a missing hitCount stays null; unboxing it into an int would then throw
    // NullPointerException.
    @JsonProperty("hitCount")
    private Integer hitCount;
    @JsonProperty("name")
    private String name;

    public Integer getHitCount() {
        return hitCount;
    }

    public String getName() {
        return name;
    }

}
