/*
 * Address model mapped to and from JSON, with string fields for street, postal code, town and
 * phone, a Country, a default flag and an AddressType. Getters and setters only read and write
 * fields; unknown JSON keys are dropped on reading, and the listed keys are written in the order
 * given.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "streetname",
    "streetnumber",
    "appartment",
    "postalcode",
    "url",
    "town",
    "country",
    "phone",
    "default",
    "type"
})
public class Address {

    @JsonProperty("url"           ) private String        url;
    @JsonProperty("streetname"    ) private String        streetname;
    @JsonProperty("streetnumber"  ) private String        streetnumber;
    @JsonProperty("appartment"    ) private String        appartment;
    @JsonProperty("postalcode"    ) private String        postalcode;
    @JsonProperty("town"          ) private String        town;
    @JsonProperty("country"       ) private Country       country;
    @JsonProperty("phone"         ) private String        phone;
    // The Java field cannot be named default because that is a keyword; reading accepts either
    // "default" or "defaultAddress" as the key, while writing uses "default". The Boolean stays
    // null when neither key is present.
    @JsonProperty("default"       ) @JsonAlias({"default", "defaultAddress"})
                                                          private Boolean         _default;
    // type is read through AddressType.fromValue, which throws for an unrecognised string, so an
    // unknown type value makes reading the whole address fail instead of leaving type null.
    @JsonProperty("type"          ) private AddressType   type;
                                    // vkst has no JSON annotation and starts as an empty string
                                    // rather than null, so getVkst never returns null until
                                    // setVkst stores one; setVkst keeps whatever is passed.
                                    private String        vkst = "";

    // region getter
    public String getAppartment()
    {
        return appartment;
    }

    public Country getCountry()
    {
        return country;
    }

    public Boolean getDefault()
    {
        return _default;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getPostalcode()
    {
        return postalcode;
    }

    public String getStreetname()
    {
        return streetname;
    }

    public String getStreetnumber()
    {
        return streetnumber;
    }

    public String getTown()
    {
        return town;
    }

    public AddressType getType()
    {
        return type;
    }

    public String getUrl() { return url; }

    public String getVkst() { return vkst; }
    // endregion

    // region setter
    public void setAppartment(String appartment)
    {
        this.appartment = appartment;
    }

    public void setCountry(Country country)
    {
        this.country = country;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setPostalcode(String postalcode)
    {
        this.postalcode = postalcode;
    }

    public void setStreetname(String streetname)
    {
        this.streetname = streetname;
    }

    public void setStreetnumber(String streetnumber)
    {
        this.streetnumber = streetnumber;
    }

    public void setTown(String town)
    {
        this.town = town;
    }

    public void setType(AddressType type)
    {
        this.type = type;
    }

    public void setUrl(String url) { this.url = url; }

    public void setVkst(String mode) { vkst = mode; }

    public void set_default(Boolean _default) { this._default = _default; }
    // endregion
}
