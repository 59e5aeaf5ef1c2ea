/*
 * Holds a customer preference request (channel, auth code, ids, push token, shoe size, country and
 * a customer type code) and converts it to and from JSON. Only the customer type gets special
 * handling. The constructor turns a negative code into null, getCustomerType turns null back into
 * -1, and fromJSON stores -1 itself when the key is absent, so the getter reports -1 in each of
 * these cases. The client id uses the key "ClientId" here, spelled differently from the "ClientID"
 * key in the other request classes.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerPreferenceInfo extends ApiJSONObject {

    private String channel;
    private String authCode;
    private String murid;
    private String pushToken;
    private String urid;
    private String cliendId;
    private String shoeSize;
    private String country;
    /**
     * Holds null, a value of zero or more from the constructor, or any integer read by fromJSON or
     * given to setCustomerType.
     */
    private Integer customerType;

    public CustomerPreferenceInfo(String channel, String authCode, String murid, String pushToken,
                                  String urid, String cliendId, Integer customerType, String country,
                                  String shoeSize) {
        this.channel = channel;
        this.authCode = authCode;
        this.murid = murid;
        this.pushToken = pushToken;
        this.urid = urid;
        this.cliendId = cliendId;
        // The comparison unboxes customerType, so the constructor needs a non-null value; a code
        // such as -1, CustomerType.NONE's value, is stored as null.
        if (customerType < 0) {
            this.customerType = null;
        } else {
            this.customerType = customerType;
        }
        this.shoeSize = shoeSize;
        this.country = country;
    }

    /**
     * Overwrites every field, with null passed to DSON.optString as the fallback for each string
     * key.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        urid = DSON.optString(jsonObject, "Urid", null);
        authCode = DSON.optString(jsonObject, "Authcode", null);
        murid = DSON.optString(jsonObject, "Murid", null);
        channel = DSON.optString(jsonObject, "Channel", null);
        pushToken = DSON.optString(jsonObject, "PushToken", null);
        cliendId = DSON.optString(jsonObject, "ClientId", null);
        shoeSize = DSON.optString(jsonObject, "ShoeSize", null);
        country = DSON.optString(jsonObject, "Country", null);
        // Unlike the constructor, a missing or non-numeric key stores -1 itself instead of null.
        customerType = jsonObject.optInt("CustomerType", -1);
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

    public int getCustomerType() {
        // A negative type is stored as null; report it as -1 again
        return customerType == null ? -1 : customerType;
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
     * Stores the value as given, with no mapping of negatives to null.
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
     * Returns the text of a new JSONObject; org.json drops any key whose value is null.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Channel", channel);
            jsonObject.put("Authcode", authCode);
            jsonObject.put("Urid", urid);
            jsonObject.put("Murid", murid);
            jsonObject.put("PushToken", pushToken);
            jsonObject.put("ClientId", cliendId);
            jsonObject.put("ShoeSize", shoeSize);
            jsonObject.put("Country", country);
            // A null customerType leaves the key out, while a -1 read by fromJSON is written as
            // -1.
            jsonObject.put("CustomerType", customerType);

        } catch (JSONException e) {
            // A failure is only printed, and the partly built object is still returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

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
