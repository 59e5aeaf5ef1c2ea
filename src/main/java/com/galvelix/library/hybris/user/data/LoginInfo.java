/*
 * Carries a login request both ways: toJSON writes eight fields under capitalized keys, and
 * fromJSON reads the same eight keys back into the fields. Because org.json drops keys whose value
 * is null, a null field written by toJSON is missing on the way back. For example, a null
 * flagSilenceLogin leaves out "FlagSilenceLogin", and fromJSON then reads it as false, not null.
 * There is no no-argument constructor, so every instance starts from the eight-argument
 * constructor.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginInfo extends ApiJSONObject {

    /**
     * Boxed so it can stay null when the constructor or setter is given null; fromJSON always
     * stores a non-null value.
     */
    private Boolean flagSilenceLogin;
    private String channel, authCode, login, password, urid, murid, cliendId;

    /**
     * The last argument, clientId, is stored in the field cliendId, which its getter and setter
     * also use.
     */
    public LoginInfo(String channel, String authCode, String login, String password, String urid, String murid, Boolean flagSilenceLogin, String clientId) {
        super();
        this.channel = channel;
        this.authCode = authCode;
        this.login = login;
        this.password = password;
        this.urid = urid;
        this.murid = murid;
        this.flagSilenceLogin = flagSilenceLogin;
        cliendId = clientId;
    }

    @Override
    public void fromJSON(JSONObject jsonObject) {
        // Every field is reassigned, so nothing passed to the constructor survives this call; each
        // string is whatever DSON.optString returns for its key, with null given as the fallback.
        channel = DSON.optString(jsonObject, "Channel", null);
        authCode = DSON.optString(jsonObject, "Authcode", null);
        login = DSON.optString(jsonObject, "Login", null);
        password = DSON.optString(jsonObject, "Password", null);
        murid = DSON.optString(jsonObject, "Murid", null);
        urid = DSON.optString(jsonObject, "Urid", null);
        // org.json's optBoolean yields false when the key is missing or cannot be read as a
        // boolean.
        flagSilenceLogin = jsonObject.optBoolean("FlagSilenceLogin", false);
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
    public String toJSON () {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Channel", channel);
            jsonObject.put("Authcode", authCode);
            jsonObject.put("Urid", urid);
            jsonObject.put("Murid", murid);
            jsonObject.put("Login", login);
            jsonObject.put("Password", password);
            // A Boolean argument selects put(String, Object), so a null flag removes the key
            // rather than writing false.
            jsonObject.put("FlagSilenceLogin", flagSilenceLogin);
            jsonObject.put("ClientID", cliendId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // The text includes the password and auth code values exactly as held.
        return "LoginInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", login='" + login + '\'' +
                ", password='" + password + '\'' +
                ", urid='" + urid + '\'' +
                ", murid='" + murid + '\'' +
                ", flagSilenceLogin=" + flagSilenceLogin +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
