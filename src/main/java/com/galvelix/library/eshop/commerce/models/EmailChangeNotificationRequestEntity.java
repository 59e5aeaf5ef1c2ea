/*
 * Builds the body of a request that carries a login with the account holder's gender code, first
 * name, last name and an optional password. The four-argument constructor fills everything but the
 * password; the no-argument one leaves all fields null, giving Jackson a way to create the object
 * from JSON. Setters and with-methods both change this same object, the with-forms returning it so
 * calls can be chained. JSON output follows the JsonPropertyOrder list, not declaration order.
 */
package com.galvelix.library.eshop.commerce.models;

import com.galvelix.library.common.service.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A request and wrapper object to send an email change notification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
    "login",
    "gender",
    "firstname",
    "lastname",
    "password"
})
public class EmailChangeNotificationRequestEntity {

    // Not set by the four-argument constructor, so it stays null unless setPassword or
    // withPassword is called.
    @JsonProperty("password")
    private String password;
    @JsonProperty("login")
    private String login;
    // Boxed so that an unset gender stays null instead of becoming 0.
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
    public EmailChangeNotificationRequestEntity(String login, Integer gender, String firstname, String lastname) {
        super();
        this.login = login;
        this.gender = gender;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    public EmailChangeNotificationRequestEntity() {
        super();
    }

    public String getFirstname() {
        return firstname;
    }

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

    public String getPassword() {
        return password;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public EmailChangeNotificationRequestEntity withFirstname(String firstname) {
        this.firstname = firstname;
        return this;
    }

    public EmailChangeNotificationRequestEntity withGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public EmailChangeNotificationRequestEntity withLastname(String lastname) {
        this.lastname = lastname;
        return this;
    }

    public EmailChangeNotificationRequestEntity withLogin(String login) {
        this.login = login;
        return this;
    }

    // Returns this same instance rather than a copy, so every holder of the reference sees the new
    // value.
    public EmailChangeNotificationRequestEntity withPassword(String password) {
        this.password = password;
        return this;
    }

}
