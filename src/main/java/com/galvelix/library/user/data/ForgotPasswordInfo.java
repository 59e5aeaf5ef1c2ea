/*
 * Holds the fields of a forgotten password request (channel, auth code, urid, email and client id)
 * and converts them to and from JSON under the keys Channel, Authcode, Urid, Email and ClientID.
 * fromJSON and toJSON share these keys, so a round trip through them keeps every value.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordInfo extends ApiJSONObject {

    private String channel;
    private String authCode;
    private String urid;
    private String email;
    private String cliendId;

    /**
     * Takes five values in the order channel, auth code, urid, email, client id, with no
     * no-argument constructor.
     */
    public ForgotPasswordInfo(String channel, String authCode, String urid, String email,
                              String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.email = email;
        this.cliendId = cliendId;
    }

    /**
     * Overwrites all five fields, with null passed to DSON.optString as the fallback for each key.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        channel = DSON.optString(jsonObject, "Channel", null);
        authCode = DSON.optString(jsonObject, "Authcode", null);
        urid = DSON.optString(jsonObject, "Urid", null);
        email = DSON.optString(jsonObject, "Email", null);
        cliendId = DSON.optString(jsonObject, "ClientID", null);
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

    public String getUrid() {
        return urid;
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

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * Returns the text of a new JSONObject; org.json drops any key whose value is null.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Channel", channel);
            jsonObject.put("Authcode", authCode);
            jsonObject.put("Urid", urid);
            jsonObject.put("Email", email);
            jsonObject.put("ClientID", cliendId);
        } catch (JSONException e) {
            // A failure is only printed, and the partly built object is still returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "ForgotPasswordInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", email='" + email + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
