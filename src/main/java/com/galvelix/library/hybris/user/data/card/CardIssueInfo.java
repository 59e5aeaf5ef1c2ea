/*
 * Holds the values sent with a card issue request and writes them as one flat JSON object in
 * toJSON. Fields are set through the constructor or the setters and are sent exactly as given,
 * with no defaults and no checks. Any field still null at serialisation time is left out of the
 * JSON.
 */
package com.galvelix.library.hybris.user.data.card;

import com.galvelix.library.hybris.user.data.ApiJSONObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object for a card issue request
 */
public class CardIssueInfo extends ApiJSONObject {

    private String channel;

    private String clientId;

    private String murid;

    private String urid;

    private String accessToken;

    private String authcode;

    private String country;

    /**
     * Leaves every field null; any that are still null when toJSON runs are omitted from the
     * output.
     */
    public CardIssueInfo() {
    }

    /**
     * Constructor
     *
     * @param channel     1. channel
     * @param clientId    2. clientId
     * @param murid       3. murid
     * @param authcode    4. authcode
     * @param accessToken 5. accessToken
     * @param urid        6. urid
     * @param country     7. country
     */
    public CardIssueInfo(String channel, String clientId, String murid, String authcode, String accessToken,
                         String urid, String country) {
        // The parameter order (channel, clientId, murid, authcode, accessToken, urid, country)
        // differs from the field order. All seven are Strings, so swapped arguments compile
        // without error and end up under the wrong JSON keys.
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

    @Override
    public String toJSON() {
        JSONObject object = new JSONObject();
        try {
            // Key casing is fixed here, for example "Authcode" with a lower-case c and "ClientID"
            // with an upper-case ID. A null field is omitted because put removes the key for a
            // null value.
            object.put("Channel", channel);
            object.put("Authcode", authcode);
            object.put("Urid", urid);
            object.put("Murid", murid);
            object.put("Country", country);
            object.put("AccessToken", accessToken);
            object.put("ClientID", clientId);
        } catch (JSONException e) {
            // Errors are printed and swallowed, and the keys put before the failure are still
            // returned.
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public String toString() {
        // Lists the fields in an order that differs from both the constructor and the JSON, and
        // quotes every value, including nulls.
        return "CardIssueInfo{" + "channel='" + channel + '\'' +
                ", clientId='" + clientId + '\'' +
                ", urid='" + urid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", authcode='" + authcode + '\'' +
                ", country='" + country + '\'' +
                ", murid='" + murid + '\'' +
                '}';
    }
}
