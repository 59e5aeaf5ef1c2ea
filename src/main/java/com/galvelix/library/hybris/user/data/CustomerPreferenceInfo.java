/*
 * Packages customer preference values, such as type, shoe size, country and push token, with a
 * channel, codes, ids and serialises them as JSON. Customer type is the one field with special
 * handling. A negative value means no type: the constructor stores it as null, fromJSON stores it
 * as -1, and getCustomerType reports both as -1. toJSON and fromJSON share one set of key names.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerPreferenceInfo extends ApiJSONObject {

    private String authCode;
    private String channel;
    private String cliendId;
    private Integer customerType;
    private String murid;
    private String pushToken;
    private String urid;
    private String shoeSize;
    private String country;



    /**
     * customerType must not be null, because the comparison below unboxes it.
     */
    public CustomerPreferenceInfo( String channel,
                                   String authCode,
                                   String murid,
                                   String pushToken,
                                   String urid,
                                   String cliendId,
                                   Integer customerType,
                                   String country,
                                   String shoeSize) {
        this.channel = channel;
        this.authCode = authCode;
        this.murid = murid;
        this.pushToken = pushToken;
        this.urid = urid;
        this.cliendId = cliendId;
        // Negative input is stored as null so that toJSON omits the CustomerType key. For example,
        // passing -1, the code of CustomerType.NONE, leaves the field null, while 2 is kept as 2.
        this.customerType = (customerType < 0)?null:customerType;
        this.shoeSize = shoeSize;
        this.country = country;
    }

    /**
     * The client id uses the key "ClientId" with a lower-case d, unlike the "ClientID" key the
     * other classes here use. String keys are read with null as the fallback.
     */
    @Override
    public void fromJSON(JSONObject r) {
        urid = DSON.optString(r,"Urid", null);
        authCode = DSON.optString(r,"Authcode", null);
        murid = DSON.optString(r,"Murid", null);
        channel = DSON.optString(r,"Channel", null);
        pushToken = DSON.optString(r,"PushToken", null);
        cliendId = DSON.optString(r,"ClientId", null);
        shoeSize = DSON.optString(r,"ShoeSize", null);
        country = DSON.optString(r,"Country", null);
        // optInt returns -1 when CustomerType is absent or not numeric, and that -1 is stored as
        // is rather than mapped to null. A later toJSON therefore writes "CustomerType": -1, where
        // a constructed instance with a negative type would omit the key.
        customerType = r.optInt("CustomerType",  -1);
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

    public String getCountry() {
        return country;
    }

    /**
     * Returns -1 when customerType is null, as the constructor sets for negative input.
     */
    public int getCustomerType() {
        return (customerType == null) ? -1 : customerType;
    }

    public String getMurid() {
        return murid;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getShoeSize() {
        return shoeSize;
    }

    public String getUrid() {
        return urid;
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

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Stores the value unchanged, unlike the constructor: null stays null and a negative number is
     * kept rather than cleared.
     */
    public void setCustomerType(Integer customerType) {
        this.customerType = customerType;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setShoeSize(String shoeSize) {
        this.shoeSize = shoeSize;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * org.json's put removes a key given a null value, so null fields are left out. A null
     * customerType therefore produces no CustomerType key.
     */
    @Override
    public String toJSON() {
        JSONObject r = new JSONObject();
        try {

            r.put("Channel", channel);
            r.put("Authcode", authCode);
            r.put("Urid", urid);
            r.put("Murid", murid);
            r.put("PushToken", pushToken);
            r.put("ClientId", cliendId);
            r.put("ShoeSize", shoeSize);
            r.put("Country", country);
            r.put("CustomerType", customerType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return r.toString();
    }


    /**
     * Prints the raw customerType field, so a cleared type shows as null even though
     * getCustomerType returns -1. shoeSize and country are not included.
     */
    @Override
    public String toString() {
        return "CustomerPreferenceInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", murid='" + murid + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", urid='" + urid + '\'' +
                ", cliendId='" + cliendId + '\'' +
                ", customerType=" + customerType +
                '}';
    }
}
