package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"value", "sizingSystemCode", "sizingSystemName"})
public class ProductSize {
    /**
     * Size value
     */
    @JsonProperty("value")
    private String value;

    /**
     * Sizing system code
     */
    @JsonProperty("sizingSystemCode")
    private String sizingSystemCode;

    /**
     * Sizing system name
     */
    @JsonProperty("sizingSystemName")
    private String sizingSystemName;

    // No-argument constructor required by Jackson.
    public ProductSize() {
    }

    // The argument order is value, code, name, which differs from the order of the assignments
    // below.
    public ProductSize(String value, String sizingSystemCode, String sizingSystemName) {
        this.sizingSystemCode = sizingSystemCode;
        this.value = value;
        this.sizingSystemName = sizingSystemName;
    }

    /**
     * @return the sizingSystemCode Sizing system code
     */
    public String getSizingSystemCode() {
        return sizingSystemCode;
    }

    /**
     * @return the sizingSystemName Sizing system name
     */
    public String getSizingSystemName() {
        return sizingSystemName;
    }

    /**
     * @return the value Size value
     */
    public String getValue() {
        // The size as text, so values that are not numbers are kept unchanged.
        return value;
    }
}
