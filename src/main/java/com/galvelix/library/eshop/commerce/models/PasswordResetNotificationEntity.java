package com.galvelix.library.eshop.commerce.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the password reset notification: the login (e-mail address) the reset mail goes to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasswordResetNotificationEntity {

    /**
     * login stays null when the key is absent or the no-argument constructor is used.
     */
    @JsonProperty("login")
    private String login;

    public PasswordResetNotificationEntity(String login) {
        this.login = login;
    }

    /**
     * Jackson needs the no-argument constructor and the setter to fill login when it reads this
     * class.
     */
    public PasswordResetNotificationEntity() {
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
