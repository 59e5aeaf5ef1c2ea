/*
 * Carries an AddressInfo together with six string values and converts them to and from JSON using
 * matching key names. fromJSON reads each string key through DSON, so absent keys become null. It
 * builds a fresh AddressInfo only when an "Address" object is present. toJSON writes the same keys
 * back, so output from toJSON parses back into the same string values.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressCreationInfo extends ApiJSONObject {

    private AddressInfo address;
    private String channel;
    private String authCode;
    private String urid;
    private String murid;
    private String accessToken;
    private String cliendId;


    /**
     * All seven values are stored as given; none is checked, so any of them may be null.
     */
    public AddressCreationInfo(AddressInfo address, String channel, String authCode, String urid, String murid, String accessToken, String cliendId) {
        this.address = address;
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        this.cliendId = cliendId;
    }

    @Override
    public void fromJSON(JSONObject obj) {
        // Every string field is overwritten on each call, so a missing or JSON-null key sets the
        // field to null rather than keeping its earlier value.
        channel = DSON.optString(obj, "Channel", null);
        authCode = DSON.optString(obj, "Authcode", null);
        urid = DSON.optString(obj, "Urid", null);
        murid = DSON.optString(obj, "Murid", null);
        accessToken = DSON.optString(obj, "AccessToken", null);
        cliendId = DSON.optString(obj, "ClientID", null);
        // The address is replaced only when "Address" holds an object; otherwise the previous
        // address stays, unlike the string fields above. obj must be non-null here, because
        // optJSONObject is called on it directly.
        JSONObject addressObj = obj.optJSONObject("Address");
        if (addressObj != null) {
            address = new AddressInfo();
            address.fromJSON(addressObj);
        }
    }

    @Override
    public String toJSON() {
        // The keys mirror those read in fromJSON exactly, including the casing of "Authcode" and
        // "ClientID".
        JSONObject obj = new JSONObject();
        try {
            if (address != null) {
                obj.put("Address", address.toJSONObject());
            }
            // org.json's put removes the key when the value is null, so null fields are left out
            // of the output instead of being written as JSON null.
            obj.put("Channel", channel);
            obj.put("Authcode", authCode);
            obj.put("Urid", urid);
            obj.put("Murid", murid);
            obj.put("AccessToken", accessToken);
            obj.put("ClientID", cliendId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public AddressInfo getAddress() {
        return address;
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

    public void setAddress(AddressInfo address) {
        this.address = address;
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

    @Override
    public String toString() {
        return "AddressCreationInfo{" +
                "address=" + address +
                ", channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", murid='" + murid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
