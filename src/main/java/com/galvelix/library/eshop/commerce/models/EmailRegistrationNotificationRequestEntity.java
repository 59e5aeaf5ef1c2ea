/*
 * Builds the body of a registration notification: a login, a gender code, first and last name,
 * plus optional company, address, phone, tax and id fields. The four-argument constructor fills
 * only login, gender and names; the other fourteen fields start null and are filled through
 * setters or chainable with-methods, which all write to this one object. Every value is passed
 * through as given, with no parsing or checks. When written to JSON, fields appear in the
 * JsonPropertyOrder list, and unknown fields are ignored when reading.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A request and wrapper object to send a registration email notification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "login",
    "gender",
    "firstname",
    "lastname",
    "dateOfBirth",
    "company",
    "streetname",
    "streetnumber",
    "appartment",
    "postalcode",
    "town",
    "country",
    "phone1",
    "cellphone",
    "taxnumber",
    "nuBonId",
    "customerCardId",
    "conscriptionNumber"
})
public class EmailRegistrationNotificationRequestEntity {

    // Each address and contact field below is a plain String with no format checks; none is set by
    // the four-argument constructor, so each stays null until its setter or with-method runs.
    @JsonProperty("appartment")
    private String appartment;
    @JsonProperty("cellphone")
    private String cellphone;
    @JsonProperty("company")
    private String company;
    @JsonProperty("conscriptionNumber")
    private String conscriptionNumber;
    @JsonProperty("country")
    private String country;
    @JsonProperty("customerCardId")
    private String customerCardId;
    // Held as text, not a date type, so whatever format the caller supplies is written to JSON
    // unchanged; nothing here parses it.
    @JsonProperty("dateOfBirth")
    private String dateOfBirth;
    @JsonProperty("nuBonId")
    private String nuBonId;
    @JsonProperty("phone1")
    private String phone1;
    @JsonProperty("postalcode")
    private String postalcode;
    @JsonProperty("streetname")
    private String streetname;
    @JsonProperty("streetnumber")
    private String streetnumber;
    @JsonProperty("taxnumber")
    private String taxnumber;
    @JsonProperty("town")
    private String town;
    @JsonProperty("login")
    private String login;
    // Boxed so that an unset gender stays null instead of becoming 0; any number is accepted with
    // no range check.
    @JsonProperty("gender")
    private Integer gender;
    @JsonProperty("firstname")
    private String firstname;
    @JsonProperty("lastname")
    private String lastname;

    /**
     * Constructor
     * 
     */
    @ApiDescription(text = "Constructor",
            arguments = {
            		"login",
            		"gender",
            		"firstname",
            		"lastname"
            })
    public EmailRegistrationNotificationRequestEntity(String login, Integer gender, String firstname, String lastname) {
        // Fills only the identity fields; for example new
        // EmailRegistrationNotificationRequestEntity("user1", 1, "First", "Last") leaves all
        // fourteen address, contact and id fields null until set.
        super();
        this.login = login;
        this.gender = gender;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    // Leaves every field null; it gives Jackson a way to create the object when reading JSON, and
    // suits callers that set fields one by one.
    public EmailRegistrationNotificationRequestEntity() {
        super();
    }

    // Getters return the stored reference as is, so any field never set reads as null and callers
    // must check before use.
    public String getAppartment() {
        return appartment;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCompany() {
        return company;
    }

    public String getConscriptionNumber() {
        return conscriptionNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getCustomerCardId() {
        return customerCardId;
    }

    // Returns the text exactly as it was stored, in whatever format it was set or read.
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getFirstname() {
        return firstname;
    }

    // Null when the no-argument constructor was used and no gender was set afterwards.
    public Integer getGender() {
        return gender;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * Returns the login to log in an account
     * 
     */
    public String getLogin() {
        return login;
    }

    public String getNuBonId() {
        return nuBonId;
    }

    public String getPhone1() {
        return phone1;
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

    public String getTaxnumber() {
        return taxnumber;
    }

    public String getTown() {
        return town;
    }

    // Setters return nothing and write the field directly, with no trimming, null check or
    // validation.
    public void setAppartment(String appartment) {
        this.appartment = appartment;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConscriptionNumber(String conscriptionNumber) {
        this.conscriptionNumber = conscriptionNumber;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerCardId(String customerCardId) {
        this.customerCardId = customerCardId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setNuBonId(String nuBonId) {
        this.nuBonId = nuBonId;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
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

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }

    public void setTown(String town) {
        this.town = town;
    }

    // Returns this object, not a copy, so calls chain, as in new
    // EmailRegistrationNotificationRequestEntity().withLogin(l).withTown(t).
    public EmailRegistrationNotificationRequestEntity withAppartment(String appartment) {
        this.appartment = appartment;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withCellphone(String cellphone) {
        this.cellphone = cellphone;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withCompany(String company) {
        this.company = company;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withConscriptionNumber(String conscriptionNumber) {
        this.conscriptionNumber = conscriptionNumber;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withCountry(String country) {
        this.country = country;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withCustomerCardId(String customerCardId) {
        this.customerCardId = customerCardId;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withFirstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withLogin(String login) {
        this.login = login;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withNuBonId(String nuBonId) {
        this.nuBonId = nuBonId;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withPhone1(String phone1) {
        this.phone1 = phone1;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withPostalcode(String postalcode) {
        this.postalcode = postalcode;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withStreetname(String streetname) {
        this.streetname = streetname;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withStreetnumber(String streetnumber) {
        this.streetnumber = streetnumber;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
        return this;
    }

    // A later call for the same field, chained or not, overwrites the earlier value, so the last
    // write wins.
    public EmailRegistrationNotificationRequestEntity withTown(String town) {
        this.town = town;
        return this;
    }

}
