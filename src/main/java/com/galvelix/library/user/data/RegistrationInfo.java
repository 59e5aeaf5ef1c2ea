/*
 * Carries a registration request: channel, auth code, identifiers, login credentials, consent
 * flags and an optional payment address. The constructor stores the values as given, except that a
 * null nubonId or customerCardID becomes an empty string. fromJSON refills the fields from a
 * JSONObject, reading strings through DSON.optString with a null fallback and booleans with a
 * false fallback, and builds a nested AddressInfo only when a PaymentAddress object is present.
 * toJSON writes the same keys back, always emits a PaymentAddress object, and returns the JSON
 * text.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the fromJSON and toJSON hooks of ApiJSONObject. JSON key names differ from field names
 * in places: authCode is stored under "Authcode" and cliendId under "ClientID".
 */
public class RegistrationInfo extends com.galvelix.library.user.data.ApiJSONObject {

    private String channel;

    private String authCode;

    private String urid;

    private String login;

    private String password;

    private String nubonId;

    private String customerCardID;

    /**
     * These flags are boxed Booleans, so null can arrive through the constructor or setters, while
     * fromJSON always yields true or false.
     */
    private Boolean unregistered;

    private Boolean privacyPolicyConfirmed;

    private Boolean newsletterDesired;

    private AddressInfo paymentAddress;

    private String cliendId;

    public RegistrationInfo(String channel,
                            String authCode,
                            String urid,
                            String login,
                            String password,
                            String nubonId,
                            String customerCardID,
                            Boolean unregistered,
                            Boolean privacyPolicyConfirmed,
                            Boolean newsletterDesired,
                            AddressInfo paymentAddress,
                            String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.login = login;
        this.password = password;
        // An empty string instead of null keeps the NubonId and CustomerCardID keys in the toJSON
        // output, because org.json's put removes a key whose value is null.
        this.nubonId = nubonId == null?"":nubonId;
        this.customerCardID = customerCardID== null?"":customerCardID;
        this.unregistered = unregistered;
        this.privacyPolicyConfirmed = privacyPolicyConfirmed;
        this.newsletterDesired = newsletterDesired;
        this.paymentAddress = paymentAddress;
        this.cliendId = cliendId;
    }

    /**
     * Overwrites every field except paymentAddress. A missing string key yields null here, not the
     * empty string the constructor uses, and a missing boolean key yields false.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        channel = DSON.optString(jsonObject, "Channel", null);
        authCode = DSON.optString(jsonObject, "Authcode", null);
        urid = DSON.optString(jsonObject, "Urid", null);
        customerCardID = DSON.optString(jsonObject, "CustomerCardID", null);
        login = DSON.optString(jsonObject, "Login", null);
        newsletterDesired = jsonObject.optBoolean("NewsletterDesired", false);
        nubonId = DSON.optString(jsonObject, "NubonId", null);
        password = DSON.optString(jsonObject, "Password", null);
        privacyPolicyConfirmed = jsonObject.optBoolean("PrivacyPolicyConfirmed", false);
        unregistered = jsonObject.optBoolean("Unregistered", false);
        cliendId = DSON.optString(jsonObject, "ClientID", null);
        // optJSONObject gives null when PaymentAddress is absent or not an object, and
        // paymentAddress then keeps whatever it held before this call.
        JSONObject addressJSONObject = jsonObject.optJSONObject("PaymentAddress");
        if (addressJSONObject != null) {
            paymentAddress = new AddressInfo();
            paymentAddress.fromJSON(addressJSONObject);
        }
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

    public String getCustomerCardID() {
        return customerCardID;
    }

    public String getLogin() {
        return login;
    }

    public Boolean getNewsletterDesired() {
        return newsletterDesired;
    }

    public String getNubonId() {
        return nubonId;
    }

    public String getPassword() {
        return password;
    }

    public AddressInfo getPaymentAddress() {
        return paymentAddress;
    }

    public Boolean getPrivacyPolicyConfirmed() {
        return privacyPolicyConfirmed;
    }

    public Boolean getUnregistered() {
        return unregistered;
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

    /**
     * Unlike the constructor, this stores null as given, so CustomerCardID is then left out of
     * toJSON.
     */
    public void setCustomerCardID(String customerCardID) {
        this.customerCardID = customerCardID;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setNewsletterDesired(Boolean newsletterDesired) {
        this.newsletterDesired = newsletterDesired;
    }

    /**
     * Unlike the constructor, this stores null as given, so a null here drops NubonId from toJSON.
     */
    public void setNubonId(String nubonId) {
        this.nubonId = nubonId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPaymentAddress(AddressInfo paymentAddress) {
        this.paymentAddress = paymentAddress;
    }

    public void setPrivacyPolicyConfirmed(Boolean privacyPolicyConfirmed) {
        this.privacyPolicyConfirmed = privacyPolicyConfirmed;
    }

    public void setUnregistered(Boolean unregistered) {
        this.unregistered = unregistered;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * null fields are dropped from the output by org.json's put, so keys appear only for set
     * values. A JSONException is printed, and the object built so far is still returned as text.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Channel",channel);
            jsonObject.put("Authcode",authCode);
            jsonObject.put("Urid",urid);
            jsonObject.put("CustomerCardID",customerCardID);
            jsonObject.put("Login",login);
            jsonObject.put("NewsletterDesired",newsletterDesired);
            jsonObject.put("NubonId",nubonId);
            jsonObject.put("Password",password);
            jsonObject.put("PrivacyPolicyConfirmed",privacyPolicyConfirmed);
            jsonObject.put("Unregistered",unregistered);
            jsonObject.put("ClientID",cliendId);
            AddressInfo addressInfo = paymentAddress;
            // With no address set, an empty AddressInfo is serialized so the PaymentAddress key is
            // always present.
            if (addressInfo == null) addressInfo = new AddressInfo();
            jsonObject.put("PaymentAddress",addressInfo.toJSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "RegistrationInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", login='" + login + '\'' +
                ", password='" + password + '\'' +
                ", nubonId='" + nubonId + '\'' +
                ", customerCardID='" + customerCardID + '\'' +
                ", unregistered=" + unregistered +
                ", privacyPolicyConfirmed=" + privacyPolicyConfirmed +
                ", newsletterDesired=" + newsletterDesired +
                ", paymentAddress=" + paymentAddress +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
