/*
 * Holds the fields of a customer deletion request and converts them to and from JSON. It has the
 * same six fields, constructor order (murid before urid) and JSON keys as DeactivateCustomerInfo:
 * Channel, Authcode, Urid, Murid, AccessToken and ClientID. fromJSON and toJSON share these keys,
 * so values written by one are read back by the other.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteCustomerInfo extends ApiJSONObject {

    private String channel;
    private String authCode;
    private String murid;
    private String urid;
    private String accessToken;
    private String cliendId;

    /**
     * murid comes before urid here, unlike DeleteAdressInfo, so positional calls must follow this
     * order.
     */
    public DeleteCustomerInfo(String channel, String authCode, String murid, String urid,
                              String accessToken, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.murid = murid;
        this.urid = urid;
        this.accessToken = accessToken;
        this.cliendId = cliendId;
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

    /**
     * Returns the text of a new JSONObject; org.json removes a key whose value is null, so unset
     * fields are left out.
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
            jsonObject.put("ClientID", cliendId);

        } catch (JSONException e) {
            // A failure is only printed, and whatever was put so far is still returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "DeactivateCustomerInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", murid='" + murid + '\'' +
                ", urid='" + urid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
