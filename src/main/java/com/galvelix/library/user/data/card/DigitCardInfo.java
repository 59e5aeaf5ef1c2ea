/*
 * Request payload for a card. It carries the same channel, client id, urid, murid, access token,
 * auth code and country as CardIssueInfo, plus a card id. Values arrive through the constructor or
 * setters, and toJSON turns them into JSON text, adding cardId under CardId and writing clientId
 * under ClientID.
 */
package com.galvelix.library.user.data.card;

import com.galvelix.library.user.data.ApiJSONObject;

import org.json.JSONException;
import org.json.JSONObject;

public class DigitCardInfo extends ApiJSONObject {

    private String channel;

    private String clientId;

    private String urid;

    private String accessToken;

    private String authcode;

    private String country;

    private String murid;

    private String cardId;

    /**
     * Leaves all eight fields null until setters fill them.
     */
    public DigitCardInfo(){}

    /**
     * Uses the same argument order as CardIssueInfo, with cardId appended last. Since all eight
     * parameters are Strings, a misordered call still compiles.
     */
    public DigitCardInfo(String channel,
                         String clientId,
                         String murid,
                         String authcode,
                         String accessToken,
                         String urid,
                         String country,
                         String cardId) {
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

    /**
     * The key set matches CardIssueInfo's toJSON plus CardId. null fields are dropped by put, and
     * a JSONException is printed before the partly built text is returned.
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
            // Without a card id set, CardId is absent from the output rather than null.
            jsonObject.put("CardId",cardId);
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("ClientID",clientId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "CardIssueInfo{" +
                "channel='" + channel + '\'' +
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
