/*
 * Address validation settings read from JSON: a postal code pattern, a phone pattern and whether a
 * phone number is required, each exposed by a getter only.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "postalcodePattern",
    "phoneNumberMandatory",
    "phoneNumberPattern"
})
public class AddressValidationType {

    @JsonProperty("postalcodePattern") private String  postalcodePattern;
    // Boolean rather than boolean, so it is null when the key is missing, and unboxing it into a
    // boolean then throws NullPointerException.
    @JsonProperty("phoneNumberMandatory") private Boolean phoneNumberMandatory;
    @JsonProperty("phoneNumberPattern") private String  phoneNumberPattern;

    public Boolean getPhoneNumberMandatory()
    {
        return phoneNumberMandatory;
    }

    public String getPhoneNumberPattern()
    {
        return phoneNumberPattern;
    }

    public String getPostalcodePattern()
    {
        return postalcodePattern;
    }
}
