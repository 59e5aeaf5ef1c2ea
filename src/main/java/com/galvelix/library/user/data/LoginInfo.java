/*
 * Models a login request: channel, auth code, login and password, the urid and murid pair, a
 * silent-login flag and a client id. toJSON writes the fields under capitalized keys ("Authcode",
 * "FlagSilenceLogin", "ClientID"), and fromJSON reads back the same key names, so both directions
 * agree on the wire format. The only constructor takes all eight values, so fromJSON is applied to
 * an already built instance and overwrites it.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfo extends ApiJSONObject {
    private String channel;
    private String authCode;
    private String login;
    private String password;
    private String urid;
    private String murid;
    /**
     * Boxed Boolean, so it can be null when set through the constructor or setter; fromJSON never
     * leaves it null because optBoolean falls back to false.
     */
    private Boolean flagSilenceLogin;
    private String cliendId;

    public LoginInfo(String channel, String authCode, String login, String password, String urid, String murid, Boolean flagSilenceLogin, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.login = login;
        this.password = password;
        this.urid = urid;
        this.murid = murid;
        this.flagSilenceLogin = flagSilenceLogin;
        this.cliendId = cliendId;
    }

    @Override
    public void fromJSON(JSONObject json) {
        // Every field is reassigned, with null passed as DSON's fallback, so values given to the
        // constructor are replaced rather than merged with the parsed ones.
        channel = DSON.optString(json, "Channel", null);
        authCode = DSON.optString(json, "Authcode", null);
        login = DSON.optString(json, "Login", null);
        password = DSON.optString(json, "Password", null);
        murid = DSON.optString(json, "Murid", null);
        urid = DSON.optString(json, "Urid", null);
        // Read with org.json's optBoolean directly rather than DSON; it yields false when the key
        // is missing or its value cannot be read as a boolean.
        flagSilenceLogin = json.optBoolean("FlagSilenceLogin", false);
        cliendId = DSON.optString(json, "ClientID", null);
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

    public Boolean getFlagSilenceLogin() {
        return flagSilenceLogin;
    }

    public String getLogin() {
        return login;
    }

    public String getMurid() {
        return murid;
    }

    public String getPassword() {
        return password;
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

    public void setFlagSilenceLogin(Boolean flagSilenceLogin) {
        this.flagSilenceLogin = flagSilenceLogin;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String toJSON() {
        // Uses the same key names as fromJSON; a JSONException is printed and swallowed, and
        // org.json drops any key whose value is null, so a null flagSilenceLogin is left out
        // rather than written as false.
        JSONObject queryJSON = new JSONObject();
        try {
            queryJSON.put("Channel", channel);
            queryJSON.put("Authcode", authCode);
            queryJSON.put("Urid", urid);
            queryJSON.put("Murid", murid);
            queryJSON.put("Login", login);
            queryJSON.put("Password", password);
            queryJSON.put("FlagSilenceLogin", flagSilenceLogin);
            queryJSON.put("ClientID", cliendId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return queryJSON.toString();
    }

    @Override
    public String toString() {
        return "LoginInfo{" + "channel='" + channel + '\'' + ", authCode='" + authCode + '\'' + ", login='" + login + '\'' + ", password='" + password + '\'' + ", urid='" + urid + '\'' + ", murid='" + murid + '\'' + ", flagSilenceLogin=" + flagSilenceLogin + ", cliendId='" + cliendId + '\'' + '}';
    }
}
