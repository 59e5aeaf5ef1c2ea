/*
 * Holds the fields of an address deletion request (channel, auth code, urid, murid, access token
 * and client id) and converts them to and from JSON under the keys Channel, Authcode, Urid, Murid,
 * AccessToken and ClientID. fromJSON and toJSON share those keys, so a round trip through them
 * keeps every value.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteAdressInfo extends ApiJSONObject {

    private String channel;
    private String authCode;
    private String urid;
    private String murid;
    private String accessToken;
    private String clientId;

    /**
     * Takes urid before murid, the reverse of DeactivateCustomerInfo and DeleteCustomerInfo, so
     * positional calls must follow this order.
     */
    public DeleteAdressInfo(String channel, String authCode, String urid,String murid,  String accessToken,
                                  String clientId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        this.clientId = clientId;
    }

    /**
     * Overwrites all six fields, with null passed to DSON.optString as the fallback for each key.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        channel = DSON.optString(jsonObject, "Channel", null);
        authCode = DSON.optString(jsonObject, "Authcode", null);
        urid = DSON.optString(jsonObject, "Urid", null);
        murid = DSON.optString(jsonObject, "Murid", null);
        accessToken = DSON.optString(jsonObject, "AccessToken", null);
        clientId = DSON.optString(jsonObject, "ClientID", null);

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
     * Returns the text of a new JSONObject; org.json removes a key when its value is null, so
     * unset fields do not appear.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Channel", channel);
            jsonObject.put("Authcode", authCode);
            jsonObject.put("Urid", urid);
            jsonObject.put("Murid", murid);
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("ClientID", clientId);
        } catch (JSONException e) {
            // A failure is only printed, and the partly built object is still returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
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
