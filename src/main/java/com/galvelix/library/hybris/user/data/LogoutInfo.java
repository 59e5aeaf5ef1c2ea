/*
 * Carries a logout request as six strings and converts it both ways with the six keys that
 * KeepAliveInfo also writes: "Channel", "Authcode", "Urid", "Murid", "AccessToken" and "ClientID".
 * toJSON writes them and fromJSON reads the same keys back, so a non-null value written by toJSON
 * is found by fromJSON under the same name. The only constructor takes all six values, and the
 * setters change them afterwards.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutInfo extends ApiJSONObject {

    private String channel, authCode, urid, murid, accessToken, cliendId;

    /**
     * Parameters run in the same order toJSON writes the keys; clientId is stored in the field
     * cliendId.
     */
    public LogoutInfo(String channel, String authCode, String urid, String murid, String accessToken, String clientId) {
        super();
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        cliendId = clientId;
    }

    @Override
    public void fromJSON(JSONObject jsonObject) {
        // Every field is reassigned from its key, so values given to the constructor are replaced
        // even when the key is missing, and each receives whatever DSON.optString returns with
        // null given as the fallback.
        channel = DSON.optString(jsonObject, "Channel", null);
        authCode = DSON.optString(jsonObject, "Authcode", null);
        urid = DSON.optString(jsonObject, "Urid", null);
        murid = DSON.optString(jsonObject, "Murid", null);
        accessToken = DSON.optString(jsonObject, "AccessToken", null);
        cliendId = DSON.optString(jsonObject, "ClientID", null);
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

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String toJSON () {
        // Null fields are dropped from the output because org.json's put removes a key whose value
        // is null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Channel", channel);
            jsonObject.put("Authcode", authCode);
            jsonObject.put("Urid", urid);
            jsonObject.put("Murid", murid);
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("ClientID", cliendId);
        } catch (JSONException e) {
            // On a JSONException the trace is printed and the keys put so far are still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // Access token and auth code appear in the text as held.
        return "LogoutInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", murid='" + murid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
