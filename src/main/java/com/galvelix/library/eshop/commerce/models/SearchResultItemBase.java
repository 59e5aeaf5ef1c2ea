/*
 * Holds a search hit as a type tag plus its value left as an untouched JsonNode, so conversion
 * waits until the type is known; unknown keys are ignored.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.JsonNode;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "type",
    "value"
})
public class SearchResultItemBase {

    @JsonProperty("type")
    private SearchResultItemType type;
    @JsonProperty("value")
    private JsonNode value;

    public SearchResultItemType getType() {
        return type;
    }
    
    public JsonNode getValue() {
    	return value;
    }

}
