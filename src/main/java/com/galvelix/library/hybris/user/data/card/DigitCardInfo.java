/*
 * Holds the values for a digital card request: the same set as a card issue request plus a card
 * id. toJSON serialises them as a single flat JSON object. Fields come from the constructor or the
 * setters and are sent unchanged, and any that are null are left out of the output.
 */
package com.galvelix.library.hybris.user.data.card;

import com.galvelix.library.hybris.user.data.ApiJSONObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object for a digital card request
 */
public class DigitCardInfo extends ApiJSONObject {


    private String channel;

    private String clientId;

    private String murid;

    private String urid;

    private String accessToken;

    private String authcode;

    private String country;

    private String cardId;

    /**
     * Every field starts null and is omitted from toJSON until it is set.
     */
    public DigitCardInfo() {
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
     * @param cardId      8. cardId
     */
    public DigitCardInfo(String channel, String clientId, String murid, String authcode, String accessToken,
                         String urid, String country, String cardId) {
        // The parameters follow the order (channel, clientId, murid, authcode, accessToken, urid,
        // country, cardId), not the field order. All eight are Strings, so a swapped pair compiles
        // silently and lands under the wrong JSON keys.
        this.channel = channel;
        this.clientId = clientId;
        this.murid = murid;
        this.urid = urid;
        this.accessToken = accessToken;
        this.authcode = authcode;
        this.country = country;
        this.cardId = cardId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthcode() {
        return authcode;
    }

    public String getCardId() {
        return cardId;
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

    public void setCardId(String cardId) {
        this.cardId = cardId;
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
            // A null field is dropped rather than written as JSON null, because org.json's put
            // removes the key for a null value.
            object.put("Channel", channel);
            object.put("Authcode", authcode);
            object.put("Urid", urid);
            object.put("Murid", murid);
            object.put("Country", country);
            // The card id goes out as "CardId" while the client id goes out as "ClientID", so the
            // two keys differ in the casing of their ID suffix.
            object.put("CardId", cardId);
            object.put("AccessToken", accessToken);
            object.put("ClientID", clientId);
        } catch (JSONException e) {
            // On a JSONException the stack trace is printed and the partially built object is
            // still serialised.
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public String toString() {
        // Every value is quoted, including null ones, which print as 'null'.
        return "CardIssueInfo{" + "channel='" + channel + '\'' +
                ", clientId='" + clientId + '\'' +
                ", urid='" + urid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", authcode='" + authcode + '\'' +
                ", country='" + country + '\'' +
                ", cardid='" + cardId + '\'' +
                ", murid='" + murid + '\'' +
                '}';
    }
}
