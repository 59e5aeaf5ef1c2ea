/*
 * Holds one customer record and converts it to and from JSON with the org.json library. fromJSON
 * fills every field from a response object and builds a nested AddressInfo when a payment address
 * object is present. toJSON writes the fields back out as a JSON string. Instances can also be
 * assembled through the full constructor or the setters. The status code and text override
 * accessors inherited from ResultApiJSONObject.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerData extends ResultApiJSONObject {

    /**
     * Integer codes for gender: MALE is 1 and FEMALE is 0, the reverse of CustomerType, where MALE
     * is 0 and FEMALE is 1. The gender field holds a raw Integer rather than this enum, and
     * getIntegerValue() supplies the matching code.
     */
    public enum Gender{
        MALE(1),
        FEMALE(0);

        private final int integerValue;

        Gender(int integerValue) {
            this.integerValue = integerValue;
        }

        public int getIntegerValue() {
            return integerValue;
        }
    }

    private String customerID;
    private String customercardID;
    private String dateOfBirth;
    private String email;
    private String firstName;
    private Integer gender;
    private String lastName;
    private String murid;
    private String nubonId;
    private AddressInfo paymentAddress;
    private String statusCode;
    private String statusText;

    /**
     * Leaves every field null, ready to be filled by fromJSON or the setters.
     */
    public CustomerData(){
    }

    public CustomerData(String customerID, String customercardID, String dateOfBirth, String email,
                        String firstName, Integer gender, String lastName, String murid,
                        String nubonId, AddressInfo paymentAddress, String statusCode,
                        String statusText) {
        this.customerID = customerID;
        this.customercardID = customercardID;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.murid = murid;
        this.nubonId = nubonId;
        this.paymentAddress = paymentAddress;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    /**
     * String keys are read through DSON.optString with null passed as the fallback, and key names
     * are case-sensitive. Gender is read with optInt, which yields 0 when the key is absent or not
     * numeric. After this call gender is therefore never null, and a missing value reads as the
     * FEMALE code.
     */
    @Override
    public void fromJSON(JSONObject r) {
        customerID = DSON.optString(r,"CustomerID", null);
        customercardID = DSON.optString(r,"CustomercardID", null);
        dateOfBirth = DSON.optString(r,"DateOfBirth", null);
        email = DSON.optString(r,"Email", null);
        firstName = DSON.optString(r,"FirstName", null);
        gender = r.optInt("Gender", 0);
        lastName = DSON.optString(r,"LastName", null);
        murid = DSON.optString(r,"Murid", null);
        nubonId = DSON.optString(r,"NubonId", null);
        statusCode = DSON.optString(r,"StatusCode", null);
        statusText = DSON.optString(r,"StatusText", null);

        // optJSONObject returns null when PaymentAddress is absent or not an object. In that case
        // paymentAddress keeps whatever value it had before this call instead of being reset.
        JSONObject addressJson = r.optJSONObject("PaymentAddress");

        if(addressJson != null) {
            paymentAddress = new AddressInfo();
            paymentAddress.fromJSON(addressJson);
        }

    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomercardID() {
        return customercardID;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMurid() {
        return murid;
    }

    public String getNubonId() {
        return nubonId;
    }

    public AddressInfo getPaymentAddress() {
        return paymentAddress;
    }

    /**
     * Overrides the inherited accessor, so code holding the base type sees the StatusCode read by
     * fromJSON or set here.
     */
    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCustomercardID(String customercardID) {
        this.customercardID = customercardID;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setNubonId(String nubonId) {
        this.nubonId = nubonId;
    }

    public void setPaymentAddress(AddressInfo paymentAddress) {
        this.paymentAddress = paymentAddress;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Builds a fresh JSONObject on each call. org.json's put removes a key whose value is null, so
     * null fields are left out of the output rather than written as JSON null. This includes a
     * null gender Integer, which goes through put(String, Object) and is never unboxed.
     */
    @Override
    public String toJSON() {
        JSONObject r = new JSONObject();
        try {

            r.put("StatusCode", statusCode);
            r.put("StatusText", statusText);
            r.put("CustomerID", customerID);
            r.put("DateOfBirth", dateOfBirth);
            r.put("Email", email);
            r.put("FirstName", firstName);
            r.put("Gender", gender);
            r.put("LastName", lastName);
            r.put("Murid", murid);
            r.put("NubonId", nubonId);
            // PaymentAddress is always written: when no address is set, a newly constructed
            // AddressInfo is serialised in its place.
            r.put("PaymentAddress", (paymentAddress != null)?paymentAddress.toJSONObject():new AddressInfo().toJSONObject());

        } catch (JSONException e) {
            // A JSONException from put is printed and swallowed, and the object built up to that
            // point is still returned as a string.
            e.printStackTrace();
        }
        return r.toString();
    }

    /**
     * Lists every field, and the nested address appears through its own toString.
     */
    @Override
    public String toString() {
        return "CustomerData{" +
                "customerID='" + customerID + '\'' +
                ", customercardID='" + customercardID + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", email='" + email + '\'' +
                ", firstName='" + firstName + '\'' +
                ", gender=" + gender +
                ", lastName='" + lastName + '\'' +
                ", murid='" + murid + '\'' +
                ", nubonId='" + nubonId + '\'' +
                ", paymentAddress=" + paymentAddress +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }

}
