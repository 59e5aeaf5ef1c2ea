/*
 * Request body for a registration notification, carrying login, name, address, contact and
 * customer identifiers. Jackson serializes these in the order set by JsonPropertyOrder rather than
 * in field order. Client code creates the object with the four-argument constructor or the
 * no-argument one, then fills the remaining fields through plain setters or the chainable with
 * methods, which both write the same fields of one instance. Nothing is checked or defaulted, so
 * unset fields stay null.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Request-Daten für die Benachrichtigung bei einer Registrierung.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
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

    // Fields are declared alphabetically, but JSON output follows the class annotation, so login
    // comes first and conscriptionNumber last. To change the output order, reorder the annotation,
    // not these fields.
    @JsonProperty(value = "appartment")
    private String appartment;
    @JsonProperty(value = "cellphone")
    private String cellphone;
    @JsonProperty(value = "company")
    private String company;
    @JsonProperty(value = "conscriptionNumber")
    private String conscriptionNumber;
    @JsonProperty(value = "country")
    private String country;
    @JsonProperty(value = "customerCardId")
    private String customerCardId;
    // Kept as a plain String, so whatever date format the caller passes is sent unchanged.
    @JsonProperty(value = "dateOfBirth")
    private String dateOfBirth;
    @JsonProperty(value = "firstname")
    private String firstname;
    // The only non-String field; because it is boxed, it remains null when unset instead of
    // becoming 0.
    @JsonProperty(value = "gender")
    private Integer gender;
    @JsonProperty(value = "lastname")
    private String lastname;
    @JsonProperty(value = "login")
    private String login;
    @JsonProperty(value = "nuBonId")
    private String nuBonId;
    @JsonProperty(value = "phone1")
    private String phone1;
    @JsonProperty(value = "postalcode")
    private String postalcode;
    @JsonProperty(value = "streetname")
    private String streetname;
    @JsonProperty(value = "streetnumber")
    private String streetnumber;
    @JsonProperty(value = "taxnumber")
    private String taxnumber;
    @JsonProperty(value = "town")
    private String town;

    // Sets only the four identity fields; all address, contact and identifier fields remain null
    // until set through setters or with methods.
    @ApiDescription(arguments = {"login", "gender", "firstname", "lastname"}, text = "Constructor")
    public EmailRegistrationNotificationRequestEntity(String login, Integer gender, String firstname, String lastname) {
        this.login = login;
        this.gender = gender;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    // Jackson calls this when reading JSON, as the other constructor carries no creator
    // annotation; the fields are then filled from the annotated properties.
    public EmailRegistrationNotificationRequestEntity() {
    }

    // Getters return the stored references unchanged, so a field that was never set reads as null.
    public String getAppartment() {
        return this.appartment;
    }

    public String getCellphone() {
        return this.cellphone;
    }

    public String getCompany() {
        return this.company;
    }

    public String getConscriptionNumber() {
        return this.conscriptionNumber;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCustomerCardId() {
        return this.customerCardId;
    }

    // Returns the date exactly as it was stored, with no parsing.
    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getFirstname() {
        return this.firstname;
    }

    public Integer getGender() {
        return this.gender;
    }

    public String getLastname() {
        return this.lastname;
    }

    public String getLogin() {
        return this.login;
    }

    public String getNuBonId() {
        return this.nuBonId;
    }

    public String getPhone1() {
        return this.phone1;
    }

    public String getPostalcode() {
        return this.postalcode;
    }

    public String getStreetname() {
        return this.streetname;
    }

    public String getStreetnumber() {
        return this.streetnumber;
    }

    public String getTaxnumber() {
        return this.taxnumber;
    }

    public String getTown() {
        return this.town;
    }

    // Setters and the with methods below write the same fields, so on one instance the last write
    // to a field wins.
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

    // Each with method assigns its field and returns this same instance, so calls chain without
    // copying. For example, new EmailRegistrationNotificationRequestEntity("l", null, "f",
    // "n").withTown("t").withPostalcode("p") yields one object with login, firstname, lastname,
    // town and postalcode set.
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

    // Accepts null, which clears a gender set earlier, for example by the constructor.
    public EmailRegistrationNotificationRequestEntity withGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public EmailRegistrationNotificationRequestEntity withLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    // Overwrites the login passed to the constructor, if any.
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

    // Like the other with methods, it performs no validation, so empty or null strings are kept as
    // given.
    public EmailRegistrationNotificationRequestEntity withTown(String town) {
        this.town = town;
        return this;
    }
}
