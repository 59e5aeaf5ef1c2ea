/*
 * Holds five strings: a channel, an auth code, an id, an email and a client id. Writes them to a
 * flat JSON object and reads them back under the same keys. The fields are filled by the
 * constructor, the setters or fromJSON.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordInfo extends ApiJSONObject {

    private String authCode;
    private String channel;
    private String cliendId;
    private String email;
    private String urid;

    /**
     * Parameter order is channel, authCode, urid, email, cliendId. All five are Strings, so
     * swapping two still compiles.
     */
    public ForgotPasswordInfo(String channel, String authCode, String urid, String email, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.email = email;
        this.cliendId = cliendId;
    }

    /**
     * Reads the keys that toJSON writes, passing null as the fallback. The spellings "Authcode"
     * and "ClientID" must match exactly.
     */
    @Override
    public void fromJSON(JSONObject r) {
        channel = DSON.optString(r,"Channel", null);
        authCode = DSON.optString(r,"Authcode", null);
        urid = DSON.optString(r,"Urid", null);
        email = DSON.optString(r,"Email", null);
        cliendId = DSON.optString(r,"ClientID", null);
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
     * org.json's put removes a key whose value is null, so unset fields such as a null email
     * produce no key.
     */
    @Override
    public String toJSON() {
        JSONObject r = new JSONObject();
        try {

            r.put("Channel", channel);
            r.put("Authcode", authCode);
            r.put("Urid", urid);
            r.put("Email", email);
            r.put("ClientID", cliendId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return r.toString();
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
