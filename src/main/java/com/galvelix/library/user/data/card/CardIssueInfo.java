/*
 * Request payload for issuing a card: channel, client id, urid, murid, access token, auth code and
 * country. It is built through the constructor or setters and serialized by toJSON into JSON text,
 * with clientId written under ClientID and authcode under Authcode.
 */
package com.galvelix.library.user.data.card;

import com.galvelix.library.user.data.ApiJSONObject;

import org.json.JSONException;
import org.json.JSONObject;

public class CardIssueInfo extends ApiJSONObject {

    private String channel;

    private String clientId;

    private String urid;

    private String accessToken;

    private String authcode;

    private String country;

    private String murid;

    /**
     * The no-argument form leaves every field null until setters fill them.
     */
    public CardIssueInfo(){}

    /**
     * The parameter order (channel, clientId, murid, authcode, accessToken, urid, country) differs
     * from the field order. All parameters are Strings, so a swapped argument compiles and only
     * shows up in the JSON that is sent.
     */
    public CardIssueInfo(String channel,
                         String clientId,
                         String murid,
                         String authcode,
                         String accessToken,
                         String urid,
                         String country) {
        this.channel = channel;
        this.clientId = clientId;
        this.murid = murid;
        this.urid = urid;
        this.accessToken = accessToken;
        this.authcode = authcode;
        this.country = country;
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

    public String getCountry() {
        return country;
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

    public void setCountry(String country) {
        this.country = country;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * Each put with a null value drops that key, so only set fields appear. A JSONException is
     * printed, and the partly built object is still returned.
     */
    @Override
    public String toJSON(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Channel",channel);
            jsonObject.put("Authcode", authcode);
            jsonObject.put("Urid",urid);
            jsonObject.put("Murid",murid);
            jsonObject.put("Country",country);
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("ClientID",clientId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Lists all seven fields in declaration order.
     */
    @Override
    public String toString() {
        return "CardIssueInfo{" +
                "channel='" + channel + '\'' +
                ", clientId='" + clientId + '\'' +
                ", urid='" + urid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", authcode='" + authcode + '\'' +
                ", country='" + country + '\'' +
                ", murid='" + murid + '\'' +
                '}';
    }
}
