/*
 * Request body for an email-change notification, built by client code and serialized by Jackson in
 * the order login, gender, firstname, lastname, password. The four-argument constructor covers
 * everything except the password, which is set only through setPassword or withPassword. The with
 * methods let these calls be chained on one instance.
 */
package com.galvelix.library.hybris.eshop.commerce.models;

import com.galvelix.library.hybris.common.ApiDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Request-Daten für die Benachrichtigung bei Änderung der E-Mail-Adresse.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true )
@JsonPropertyOrder(value = {
    "login",
    "gender",
    "firstname",
    "lastname",
    "password"
})
public class EmailChangeNotificationRequestEntity {

    @JsonProperty(value = "firstname")
    private String firstname;
    // Boxed, so it stays null when no gender is given, unlike a primitive int, which would default
    // to 0.
    @JsonProperty(value = "gender")
    private Integer gender;
    @JsonProperty(value = "lastname")
    private String lastname;
    @JsonProperty(value = "login")
    private String login;
    @JsonProperty(value = "password")
    private String password;

    // Leaves password null until setPassword or withPassword is called.
    @ApiDescription(arguments = {"login", "gender", "firstname", "lastname"}, text = "Constructor")
    public EmailChangeNotificationRequestEntity(String login, Integer gender, String firstname, String lastname) {
        this.login = login;
        this.gender = gender;
        this.firstname = firstname;
        this.lastname = lastname;
    }

    // Jackson uses this to create the object when reading JSON, since the other constructor has no
    // creator annotation; the setters and with methods can also fill it afterwards.
    public EmailChangeNotificationRequestEntity() {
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

    public String getPassword() {
        return this.password;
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

    // Each with method changes this instance and returns it. A chain such as new
    // EmailChangeNotificationRequestEntity().withLogin(a).withPassword(b) therefore builds one
    // object rather than copies.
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

    public EmailChangeNotificationRequestEntity withPassword(String password) {
        this.password = password;
        return this;
    }
}
