/*
 * Bundles the request data for a password change: session and tracking identifiers, an access
 * token, the new and former passwords and the current e-mail address. The constructor or fromJSON
 * fills the nine fields, the setters adjust them, and toJSON builds the request body under the
 * same keys that fromJSON reads. Neither direction checks the values, so empty or null strings
 * pass through as given.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Input data for changing user's password
 */
public class ChangePasswordInfo extends ApiJSONObject {
    /**
     * Channel identifier, which value is unique in the system.
     */
    private String channel;

    /**
     * Authorization Code: Uniquely identifies the user's session on Frontend.
     */
    private String authCode;

    /**
     * Identifies the event or the state of the data for tracking, e.g a sesssionId.
     */
    private String urid;

    /**
     * Identifier (pseudonymised) of user on Frontend, e.g a uid or hashId.
     */
    private String murid;

    /**
     * Access token of the user.
     */
    private String accessToken;

    /**
     * The user's new password.
     */
    private String newPassword;

    /**
     * User's former password.
     */
    private String oldPassword;

    /**
     * The user's current e-mail address.
     */
    private String email;

    /**
     * Identifier of platform and device.
     */
    private String cliendId;

    /**
     * Arguments are stored unchanged. newPassword comes before oldPassword, and both are Strings
     * next to email, so swapping them compiles and sends the passwords under the wrong keys.
     */
    public ChangePasswordInfo(String channel, String authCode, String urid, String murid, String accessToken,
                              String newPassword, String oldPassword, String email, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.email = email;
        this.cliendId = cliendId;
    }

    @Override
    public void fromJSON(final JSONObject json) {
        channel = DSON.optString(json, "Channel", null);
        // Authcode with a lower-case c must match the spelling used in toJSON.
        authCode = DSON.optString(json, "Authcode", null);
        urid = DSON.optString(json, "Urid", null);
        murid = DSON.optString(json, "Murid", null);
        accessToken = DSON.optString(json, "AccessToken", null);
        // Newpassword and Oldpassword carry only a leading capital, so the keys differ in case
        // from the field names; toJSON writes the same spellings back.
        newPassword = DSON.optString(json, "Newpassword", null);
        oldPassword = DSON.optString(json, "Oldpassword", null);
        email = DSON.optString(json, "Email", null);
        // ClientID is the wire key for the cliendId field.
        cliendId = DSON.optString(json, "ClientID", null);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCliendId() {
        return cliendId;
    }

    public String getEmail() {
        return email;
    }

    public String getMurid() {
        return murid;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getUrid() {
        return urid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCliendId(String cliendId) {
        this.cliendId = cliendId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String toJSON() {
        // Null fields are omitted from the body, because put removes the key for a null value.
        JSONObject json = new JSONObject();
        try {
            json.put("Channel", channel);
            json.put("Authcode", authCode);
            json.put("Urid", urid);
            json.put("Murid", murid);
            json.put("AccessToken", accessToken);
            json.put("Newpassword", newPassword);
            json.put("Oldpassword", oldPassword);
            json.put("Email", email);
            json.put("ClientID", cliendId);
        } catch (JSONException e) {
            // On a JSONException the keys added before the failure are still returned.
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public String toString() {
        return "ChangePasswordInfo{"
                + "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", murid='" + murid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", newPassword='" + newPassword + '\'' +
                ", oldPassword='" + oldPassword + '\'' +
                ", email='" + email + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
