/*
 * Holds six string values: a channel, an auth code, two ids, an access token and a client id.
 * Serialises them to a flat JSON object and reads them back. The key set is the same as in
 * DeactivateCustomerInfo, but the field and accessors here use the name clientId.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAdressInfo extends ApiJSONObject {

    private String accessToken;
    private String authCode;
    private String channel;
    /**
     * Named clientId, so the accessors are getClientId and setClientId, while the sibling classes
     * use cliendId.
     */
    private String clientId;
    private String murid;
    private String urid;


    /**
     * Takes urid before murid, matching CustomerInfo but not DeactivateCustomerInfo or
     * DeleteCustomerInfo. Every parameter is a String, so a swap compiles silently.
     */
    public DeleteAdressInfo(String channel, String authCode, String urid, String murid, String accessToken, String clientId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        this.clientId = clientId;
    }

    /**
     * Reads the six keys that toJSON writes, passing null as the fallback for each.
     */
    @Override
    public void fromJSON(JSONObject r) {
        channel = DSON.optString(r,"Channel", null);
        authCode = DSON.optString(r,"Authcode", null);
        urid = DSON.optString(r,"Urid", null);
        murid = DSON.optString(r,"Murid", null);
        accessToken = DSON.optString(r,"AccessToken", null);
        clientId = DSON.optString(r,"ClientID", null);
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

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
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

    /**
     * A field left null produces no key, since org.json's put removes a key given null.
     */
    @Override
    public String toJSON() {
        JSONObject r = new JSONObject();
        try {

            r.put("Channel", channel);
            r.put("Authcode", authCode);
            r.put("Urid", urid);
            r.put("Murid", murid);
            r.put("AccessToken", accessToken);
            r.put("ClientID", clientId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return r.toString();
    }

    @Override
    public String toString() {
        return "DeleteAdressInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", murid='" + murid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", clientId='" + clientId + '\'' +
                '}';
    }
}
