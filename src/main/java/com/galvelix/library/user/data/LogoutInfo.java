/*
 * Models a logout request carrying channel, auth code, urid, murid, access token and client id.
 * toJSON and fromJSON use the same six keys, "Channel", "Authcode", "Urid", "Murid", "AccessToken"
 * and "ClientID", which are also the names KeepAliveInfo writes. Only an all-field constructor
 * exists, so fromJSON works on a built instance and replaces its values.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutInfo extends ApiJSONObject {
    private String channel;
    private String authCode;
    private String urid;
    private String murid;
    private String accessToken;
    private String cliendId;

    /**
     * Unlike KeepAliveInfo, urid here comes before murid and accessToken, so positional arguments
     * must follow this order; every parameter is a String, so a swap still compiles.
     */
    public LogoutInfo(String channel, String authCode, String urid, String murid, String accessToken, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        this.cliendId = cliendId;
    }

    @Override
    public void fromJSON(JSONObject json) {
        // Every field is reassigned with null as DSON's fallback, so values passed to the
        // constructor are replaced, not merged.
        channel = DSON.optString(json, "Channel", null);
        authCode = DSON.optString(json, "Authcode", null);
        urid = DSON.optString(json, "Urid", null);
        murid = DSON.optString(json, "Murid", null);
        accessToken = DSON.optString(json, "AccessToken", null);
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
    public String toJSON() {
        // A JSONException is printed and swallowed; org.json's put omits null-valued keys, so any
        // unset field is simply absent from the returned string.
        JSONObject queryJSON = new JSONObject();
        try {
            queryJSON.put("Channel", channel);
            queryJSON.put("Authcode", authCode);
            queryJSON.put("Urid", urid);
            queryJSON.put("Murid", murid);
            queryJSON.put("AccessToken", accessToken);
            queryJSON.put("ClientID", cliendId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return queryJSON.toString();
    }

    @Override
    public String toString() {
        return "LogoutInfo{" + "channel='" + channel + '\'' + ", authCode='" + authCode + '\'' + ", urid='" + urid + '\'' + ", murid='" + murid + '\'' + ", accessToken='" + accessToken + '\'' + ", cliendId='" + cliendId + '\'' + '}';
    }
}
