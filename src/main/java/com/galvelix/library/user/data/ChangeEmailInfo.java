/*
 * Bundles the request data for an e-mail change: session and tracking identifiers, an access
 * token, the current password and the new address. The constructor or fromJSON fills the eight
 * fields, the setters adjust them one at a time, and toJSON builds the request body. fromJSON and
 * toJSON use the same key spellings, so the output of one matches the input of the other.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Input data for changing user's email
 */
public class ChangeEmailInfo extends ApiJSONObject {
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
     * The user's password.
     */
    private String password;

    /**
     * The user's new e-mail address.
     */
    private String newEmail;

    /**
     * Identifier of platform and device.
     */
    private String cliendId;

    /**
     * Arguments are stored unchanged in the order channel, authCode, urid, murid, accessToken,
     * password, newEmail, cliendId. They are all Strings, so swapped arguments still compile and
     * only show up as wrong values in the body.
     */
    public ChangeEmailInfo(String channel, String authCode, String urid, String murid, String accessToken,
                           String password, String newEmail, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        this.password = password;
        this.newEmail = newEmail;
        this.cliendId = cliendId;
    }

    @Override
    public void fromJSON(final JSONObject json) {
        channel = DSON.optString(json, "Channel", null);
        // The key is spelled Authcode with a lower-case c, unlike AuthCode in the result types;
        // toJSON uses the same spelling, so both places must change together.
        authCode = DSON.optString(json, "Authcode", null);
        urid = DSON.optString(json, "Urid", null);
        murid = DSON.optString(json, "Murid", null);
        accessToken = DSON.optString(json, "AccessToken", null);
        password = DSON.optString(json, "Password", null);
        // New_Email, with an underscore, is the wire name of the newEmail field.
        newEmail = DSON.optString(json, "New_Email", null);
        // ClientID is the wire key for the cliendId field; the field and its accessors keep that
        // spelling.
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

    public String getMurid() {
        return murid;
    }

    public String getNewEmail() {
        return newEmail;
    }

    public String getPassword() {
        return password;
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

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String toJSON() {
        // Null fields are left out of the body, because put removes the key for a null value.
        JSONObject json = new JSONObject();
        try {
            json.put("Channel", channel);
            json.put("Authcode", authCode);
            json.put("Urid", urid);
            json.put("Murid", murid);
            json.put("AccessToken", accessToken);
            json.put("Password", password);
            json.put("New_Email", newEmail);
            json.put("ClientID", cliendId);
        } catch (JSONException e) {
            // On a JSONException the keys added before the failure are still returned as the body.
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public String toString() {
        return "ChangeEmailInfo{"
                + "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", murid='" + murid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", password='" + password + '\'' +
                ", newEmail='" + newEmail + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
