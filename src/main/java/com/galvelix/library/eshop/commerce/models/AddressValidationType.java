/*
 * Read-only JSON model of address validation rules: patterns for postal codes and phone numbers,
 * held as plain strings, and whether a phone number is required.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "postalcodePattern",
    "phoneNumberMandatory",
    "phoneNumberPattern"
})
public class AddressValidationType {

    // A Boolean rather than a boolean, so it stays null when the property is missing instead of
    // becoming false.
    @JsonProperty("phoneNumberMandatory")
    private Boolean phoneNumberMandatory;
    @JsonProperty("phoneNumberPattern")
    private String phoneNumberPattern;
    @JsonProperty("postalcodePattern")
    private String postalcodePattern;

    public Boolean getPhoneNumberMandatory() {
        return phoneNumberMandatory;
    }

    public String getPhoneNumberPattern() {
        return phoneNumberPattern;
    }

    public String getPostalcodePattern() {
        return postalcodePattern;
    }

}
