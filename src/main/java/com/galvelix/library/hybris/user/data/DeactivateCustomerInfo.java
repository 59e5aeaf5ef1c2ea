/*
 * Holds six string values: a channel, an auth code, two ids, an access token and a client id.
 * Converts them to and from a flat JSON object. toJSON writes six keys and fromJSON reads back the
 * same six.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class DeactivateCustomerInfo extends ApiJSONObject {

    private String accessToken;
    private String authCode;
    private String channel;
    private String cliendId;
    private String murid;
    private String urid;


    /**
     * Takes murid before urid, unlike CustomerInfo and DeleteAdressInfo, which take urid first.
     * All six parameters are Strings, so a swapped argument compiles without warning.
     */
    public DeactivateCustomerInfo(String channel, String authCode, String murid,
                                  String urid, String accessToken, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.murid = murid;
        this.urid = urid;
        this.accessToken = accessToken;
        this.cliendId = cliendId;

    }

    /**
     * Reads the keys that toJSON writes, with null passed as the fallback. The keys are spelled
     * "Authcode" and "ClientID" and must match exactly.
     */
    @Override
    public void fromJSON(JSONObject r) {
        channel = DSON.optString(r,"Channel", null);
        authCode = DSON.optString(r,"Authcode", null);
        urid = DSON.optString(r,"Urid", null);
        murid = DSON.optString(r,"Murid", null);
        accessToken = DSON.optString(r,"AccessToken", null);
        cliendId = DSON.optString(r,"ClientID", null);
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
     * Null fields are omitted, because org.json's put removes a key whose value is null.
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
            r.put("ClientID", cliendId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return r.toString();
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
