/*
 * Holds the fields of a registration request and converts them to and from JSON for the
 * ApiJSONObject base. The constructor or the setters fill the fields. toJSON writes them under
 * keys such as "Authcode", "Urid" and "ClientID", and fromJSON reads the same keys back, so the
 * two key lists have to change together when a field is added or renamed. The payment address is
 * nested as its own JSON object, which AddressInfo builds and parses. Unlike the constructor, the
 * setters and fromJSON store null exactly as they receive it.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object for requesting registration
 */
public class RegistrationInfo extends ApiJSONObject {

    private String channel;

    private String authCode;

    private String urid;

    private String login;

    private String password;

    private String nubonId;

    private String customerCardID;

    /**
     * Boxed Boolean, so a caller can leave it null; toJSON then writes no Unregistered key at all,
     * because org.json's put removes a key whose value is null.
     */
    private Boolean unregistered;

    private Boolean privacyPolicyConfirmed;

    private Boolean newsletterDesired;

    private AddressInfo paymentAddress;

    private String cliendId;


    /**
     * @param channel                1.channel
     * @param authCode               2.authCode
     * @param urid                   3.urid
     * @param login                  4.login
     * @param password               5.password
     * @param nubonId                6.nubonId, a null value results in an empty string
     * @param customerCardId         7.customerCardId, a null value results in an empty string
     * @param unregistered           8.unregistered
     * @param privacyPolicyConfirmed 9.privacyPolicyConfirmed
     * @param newsletterDesired      10.newsletterDesired
     * @param paymentAddress         11.paymentAddress, a null value results in an empty address in the JSON
     * @param cliendId               12.clientId
     */
    public RegistrationInfo(String channel, String authCode, String urid, String login, String password,
                            String nubonId, String customerCardId, Boolean unregistered, Boolean privacyPolicyConfirmed,
                            Boolean newsletterDesired, AddressInfo paymentAddress, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.login = login;
        this.password = password;
        // Replacing null with "" keeps the NubonId key in the output of toJSON, since a null would
        // make put drop the key entirely.
        this.nubonId = nubonId == null ? "" : nubonId;
        // Same as for nubonId: "" keeps the CustomerCardID key present in the serialised request.
        this.customerCardID = customerCardId == null ? "" : customerCardId;
        this.unregistered = unregistered;
        this.privacyPolicyConfirmed = privacyPolicyConfirmed;
        this.newsletterDesired = newsletterDesired;
        this.paymentAddress = paymentAddress;
        this.cliendId = cliendId;
    }

    @Override
    public void fromJSON(JSONObject object) {
        // Each string is read with null given as the default, so a key missing from the object
        // sets the field to null rather than keeping its previous value.
        channel = DSON.optString(object, "Channel", null);
        authCode = DSON.optString(object, "Authcode", null);
        urid = DSON.optString(object, "Urid", null);
        customerCardID = DSON.optString(object, "CustomerCardID", null);
        login = DSON.optString(object, "Login", null);
        // optBoolean yields false for an absent or non-boolean value, so after fromJSON the three
        // Boolean fields are never null, even though the constructor accepts null for them.
        newsletterDesired = object.optBoolean("NewsletterDesired", false);
        // No "" substitution happens here, unlike in the constructor, so a missing NubonId or
        // CustomerCardID leaves the field null and toJSON will then omit that key.
        nubonId = DSON.optString(object, "NubonId", null);
        password = DSON.optString(object, "Password", null);
        privacyPolicyConfirmed = object.optBoolean("PrivacyPolicyConfirmed", false);
        unregistered = object.optBoolean("Unregistered", false);
        cliendId = DSON.optString(object, "ClientID", null);
        // optJSONObject returns null when the key is absent or is not an object. In that case
        // paymentAddress keeps whatever it held before, so a reused instance can carry over an
        // earlier address.
        JSONObject paymentAddr = object.optJSONObject("PaymentAddress");
        if (paymentAddr != null) {
            // A fresh AddressInfo is filled from the nested object instead of updating the current
            // one in place.
            paymentAddress = new AddressInfo();
            paymentAddress.fromJSON(paymentAddr);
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

    public void setCustomerCardID(String customerCardID) {
        this.customerCardID = customerCardID;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setNewsletterDesired(Boolean newsletterDesired) {
        this.newsletterDesired = newsletterDesired;
    }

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

    @Override
    public String toJSON() {
        JSONObject object = new JSONObject();
        try {
            // A field holding null is dropped by put. For example, a null login yields no Login
            // key, while a nubonId of "" from the constructor yields "NubonId":"".
            object.put("Channel", channel);
            object.put("Authcode", authCode);
            object.put("Urid", urid);
            object.put("CustomerCardID", customerCardID);
            object.put("Login", login);
            // Boolean wrappers go through put(String, Object), so a null flag removes the key
            // instead of writing false.
            object.put("NewsletterDesired", newsletterDesired);
            object.put("NubonId", nubonId);
            object.put("Password", password);
            object.put("PrivacyPolicyConfirmed", privacyPolicyConfirmed);
            object.put("Unregistered", unregistered);
            object.put("ClientID", cliendId);
            // The blank AddressInfo is a local substitute only, so the paymentAddress field stays
            // null and getPaymentAddress still returns null afterwards.
            AddressInfo addr = paymentAddress;
            if (addr == null) {
                addr = new AddressInfo();
            }
            object.put("PaymentAddress", addr.toJSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public String toString() {
        // Fields appear in declaration order. String values are wrapped in single quotes and
        // Boolean and address values are not, so a null string prints as 'null' inside quotes.
        return "RegistrationInfo{" + "channel='" + channel + '\'' +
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
