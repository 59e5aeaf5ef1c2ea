/*
 * Mutable payload of login, gender code, first name and last name, written to JSON in that order.
 * It can be filled through the four-argument constructor, plain setters, or chained with-methods
 * that change this same instance and return it, so a call chain builds one object rather than
 * copies. The no-argument constructor leaves every field null and lets Jackson create the object
 * when reading JSON.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"login", "gender", "firstname", "lastname"})
public class PasswordChangeNotificationEntity {

    /**
     * A valid e-mail address.
     */
    @JsonProperty("login")
    private String login;

    /**
     * Gender code.
     */
    @JsonProperty("gender")
    private Integer gender;

    /**
     * First name
     */
    @JsonProperty("firstname")
    private String firstname;

    /**
     * Last name
     */
    @JsonProperty("lastname")
    private String lastname;

    // The ApiDescription annotation lists the arguments in their declared order, login first and
    // lastname last.
    @ApiDescription(
            text = "Constructor",
            arguments = {"login", "gender", "firstname", "lastname"})
    public PasswordChangeNotificationEntity(String login, Integer gender, String firstname, String lastname) {
        super();
        this.login = login;
        this.gender = gender;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    // Used for deserialization; the setters then fill the fields one by one.
    public PasswordChangeNotificationEntity() {
    }

    /**
     * First name
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * Gender code.
     */
    public Integer getGender() {
        return gender;
    }

    /**
     * Last name
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * A valid e-mail address.
     */
    public String getLogin() {
        return login;
    }

    /**
     * First name
     */
    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    /**
     * Gender code.
     */
    public void setGender(Integer gender) {
        // gender is a boxed Integer, so null is accepted and leaves the gender code unset.
        this.gender = gender;
    }

    /**
     * Last name
     */
    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /**
     * A valid e-mail address.
     */
    public void setLogin(String login) {
        this.login = login;
    }

    /**
     * First name
     */
    public PasswordChangeNotificationEntity withFirstname(String firstname) {
        // Mutates this instance rather than copying it, so an entity shared between callers sees
        // each change.
        this.firstname = firstname;
        return this;
    }

    /**
     * Gender code.
     */
    public PasswordChangeNotificationEntity withGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Last name
     */
    public PasswordChangeNotificationEntity withLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    /**
     * A valid e-mail address.
     */
    public PasswordChangeNotificationEntity withLogin(String login) {
        this.login = login;
        return this;
    }

}
