/*
 * Wrapper that reads the "addressValidation" object from JSON; it has no setter, so Jackson fills
 * the private field through its annotation and callers only read it.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "addressValidation"
})
public class AddressValidation {
    @JsonProperty("addressValidation") private AddressValidationType addressValidation;

    public AddressValidationType getAddressValidation() {
        return addressValidation;
    }
}
