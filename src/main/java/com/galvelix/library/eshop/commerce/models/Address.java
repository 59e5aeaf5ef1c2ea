/*
 * JSON model of a postal address whose properties are written in the listed order and whose
 * unknown input properties are ignored. Each field is read and written through a plain getter and
 * setter, and any of them may be null when the JSON lacks it.
 */
package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({
    "streetname",
    "streetnumber",
    "appartment",
    "postalcode",
    "town",
    "country",
    "phone",
    "default",
    "type"
})
public class Address {

    @JsonProperty("appartment")
    private String appartment;
    @JsonProperty("country")
    private Country country;
    // Written as "default" but read from either "default" or "defaultAddress". The field name has
    // an underscore because default is a Java keyword.
    @JsonProperty("default")
    @JsonAlias({ "default", "defaultAddress" })
    private Boolean _default;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("postalcode")
    private String postalcode;
    @JsonProperty("streetname")
    private String streetname;
    @JsonProperty("streetnumber")
    private String streetnumber;
    @JsonProperty("town")
    private String town;
    // Read through AddressType.fromValue, so a type string other than DELIVERY or PAYMENT makes
    // reading fail.
    @JsonProperty("type")
    private AddressType type;
    // Has no JsonProperty annotation, so Jackson finds it through getVkst and setVkst. It is
    // missing from the property order list and starts as an empty string rather than null.
    private String vkst = "";

    public String getAppartment() {
        return appartment;
    }

    public Country getCountry() {
        return country;
    }

    public Boolean getDefault() {
        return _default;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public String getStreetname() {
        return streetname;
    }

    public String getStreetnumber() {
        return streetnumber;
    }

    public String getTown() {
        return town;
    }

    public AddressType getType() {
        return type;
    }

    public String getVkst() {
        return vkst;
    }

    public void setAppartment(String appartment) {
        this.appartment = appartment;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public void setStreetname(String streetname) {
        this.streetname = streetname;
    }

    public void setStreetnumber(String streetnumber) {
        this.streetnumber = streetnumber;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setType(AddressType type) {
        this.type = type;
    }

    public void setVkst(String vkst) {
        this.vkst = vkst;
    }

    public void set_default(Boolean _default) {
        this._default = _default;
    }

}
