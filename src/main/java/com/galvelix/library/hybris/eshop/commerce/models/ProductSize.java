/*
 * Size value together with the sizing system it belongs to, by code and name. Jackson builds it
 * through the no-argument constructor, and code can build it directly through the three-argument
 * one.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"value", "sizingSystemCode", "sizingSystemName"})
public class ProductSize {

    @JsonProperty("sizingSystemCode")
    private String sizingSystemCode;

    @JsonProperty("value")
    private String value;
    @JsonProperty("sizingSystemName")
    private String sizingSystemName;

    public ProductSize() {

    }

    // Parameters follow the JSON property order, value first, although the fields are assigned in
    // a different order.
    public ProductSize(String value, String sizingSystemCode, String sizingSystemName) {
        this.sizingSystemCode = sizingSystemCode;
        this.value = value;
        this.sizingSystemName = sizingSystemName;
    }

    public String getSizingSystemCode() {
        return sizingSystemCode;
    }

    public String getSizingSystemName() {
        return sizingSystemName;
    }

    public String getValue() {
        return value;
    }
}
