/*
 * Read-only JSON wrapper around the address validation rules. It has no setters, so Jackson fills
 * the private field through its JsonProperty name.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "addressValidation"
})
public class AddressValidation {

    @JsonProperty("addressValidation")
    private AddressValidationType addressValidation;

    public AddressValidationType getAddressValidation() {
        return addressValidation;
    }

}
