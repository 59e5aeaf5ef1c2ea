/*
 * Holds the six strings of a keep-alive request and turns them into a JSON object string through
 * toJSON, which overrides a method of ApiJSONObject. Values arrive through the six-argument
 * constructor or through the setters; the no-argument constructor leaves every field null until a
 * setter is called. The JSON keys are capitalized ("Channel", "ClientID" and so on), while
 * toString uses the lower camel case field names.
 */
package com.galvelix.library.hybris.user.data;

import org.json.JSONException;
import org.json.JSONObject;

public class KeepAliveInfo extends ApiJSONObject {

    private String channel, clientId, urid, murid, accessToken, authcode;

    public KeepAliveInfo() { }

    /**
     * The last argument, igpUrid, is stored in urid, and the parameter order (channel, clientId,
     * murid, authcode, accessToken, igpUrid) differs from the field declaration order, so
     * positional callers must follow this signature exactly.
     */
    public KeepAliveInfo(String channel, String clientId, String murid, String authcode, String accessToken, String igpUrid) {
        super();
        this.channel = channel;
        this.clientId = clientId;
        this.murid = murid;
        this.urid = igpUrid;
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

    public void setClientId(String cliendId) {
        this.clientId = cliendId;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String toJSON () {
        // org.json's put removes a key when its value is null, so any field still null is absent
        // from the output instead of written as a JSON null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Channel", channel);
            jsonObject.put("Authcode", authcode);
            jsonObject.put("Urid", urid);
            jsonObject.put("Murid", murid);
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("ClientID", clientId);
        } catch (JSONException e) {
            // A JSONException is printed and swallowed, so the caller still gets a string holding
            // whatever keys were put before the failure.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "KeepAliveInfo{" +
                "channel='" + channel + '\'' +
                ", clientId='" + clientId + '\'' +
                ", urid='" + urid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", authcode='" + authcode + '\'' +
                ", murid='" + murid + '\'' +
                '}';
    }
}
