/*
 * Holds the six string values of a keep-alive request and turns them into a JSON string through
 * toJSON, which writes each field under a capitalized key such as "Channel", "Authcode" or
 * "ClientID". Callers fill an instance either all at once through the six-argument constructor or
 * field by field through setters on an empty instance. The class defines no fromJSON of its own,
 * so reading JSON relies on whatever ApiJSONObject provides.
 */
package com.galvelix.library.user.data;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepAliveInfo extends ApiJSONObject {

    private String channel;
    private String clientId;
    private String murid;
    private String urid;
    private String accessToken;
    private String authcode;

    public KeepAliveInfo() {
    }

    /**
     * The parameter order differs from the field order: authcode and accessToken come before urid,
     * so callers passing arguments by position must follow this signature and not the field list.
     */
    public KeepAliveInfo(String channel, String clientId, String murid, String authcode, String accessToken, String urid) {
        this.channel = channel;
        this.clientId = clientId;
        this.murid = murid;
        this.urid = urid;
        this.accessToken = accessToken;
        this.authcode = authcode;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthcode() {
        return authcode;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientId() {
        return clientId;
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

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String toJSON() {
        // A JSONException from any put is printed and swallowed, so the method still returns
        // whatever keys were added before the failure; org.json's put with a null value drops the
        // key, so unset fields are absent from the output.
        JSONObject queryJSON = new JSONObject();
        try {
            queryJSON.put("Channel", channel);
            queryJSON.put("Authcode", authcode);
            queryJSON.put("Urid", urid);
            queryJSON.put("Murid", murid);
            queryJSON.put("AccessToken", accessToken);
            queryJSON.put("ClientID", clientId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return queryJSON.toString();
    }

    @Override
    public String toString() {
        return "KeepAliveInfo{" + "channel='" + channel + '\'' + ", clientId='" + clientId + '\'' + ", urid='" + urid + '\'' + ", accessToken='" + accessToken + '\'' + ", authcode='" + authcode + '\'' + ", murid='" + murid + '\'' + '}';
    }
}
