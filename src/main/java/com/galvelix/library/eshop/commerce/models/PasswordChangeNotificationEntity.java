/*
 * Carries the login, gender and names sent with a password-change notification, serialized in the
 * fixed order login, gender, firstname, lastname. It can be built three ways: the four-argument
 * constructor, the no-argument constructor plus setters, or the with-methods, which set a field on
 * this same object and return it for chaining; fields left unset stay null.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"login", "gender", "firstname", "lastname"})
public class PasswordChangeNotificationEntity {

    @JsonProperty("login")
    private String login;

    // Kept as a nullable Integer, so an unset gender is written as null rather than 0 under
    // default Jackson settings.
    @JsonProperty("gender")
    private Integer gender;

    @JsonProperty("firstname")
    private String firstname;

    @JsonProperty("lastname")
    private String lastname;

    /**
     * Constructor
     */
    @ApiDescription(text = "Constructor", arguments = {"login", "gender", "firstname", "lastname"})
    public PasswordChangeNotificationEntity(String login, Integer gender, String firstname, String lastname) {
        this.login = login;
        this.gender = gender;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    // Jackson needs this no-argument constructor to deserialize, since the four-argument one
    // carries no creator annotation.
    public PasswordChangeNotificationEntity() {

    }

    /**
     * @return the firstname
     */
    public String getFirstname() {
        return firstname;
    }

    /**
     * @return the gender
     */
    public Integer getGender() {
        return gender;
    }

    /**
     * @return the lastname
     */
    public String getLastname() {
        return lastname;
    }

    /**
     * @return the login
     */
    public String getLogin() {
        return login;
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

    /**
     * @return this entity
     */
    public PasswordChangeNotificationEntity withFirstname(String firstname) {
        // Mutates and returns this instance rather than a copy, so chaining on a shared entity
        // changes it for every holder.
        this.firstname = firstname;
        return this;
    }

    /**
     * @return this entity
     */
    public PasswordChangeNotificationEntity withGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    /**
     * @return this entity
     */
    public PasswordChangeNotificationEntity withLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    /**
     * @return this entity
     */
    public PasswordChangeNotificationEntity withLogin(String login) {
        this.login = login;
        return this;
    }

}
