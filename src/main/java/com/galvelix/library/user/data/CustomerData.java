/*
 * Holds one customer record together with a status code and text, filled through the constructors
 * and setters or by fromJSON, and turned back into a JSON string by toJSON. fromJSON reads each
 * string key through DSON.optString with null as the fallback, reads the gender through optInt,
 * and hands the nested PaymentAddress object to a new AddressInfo. toJSON writes the fields under
 * matching keys and always includes a PaymentAddress object. The nested Gender enum maps the two
 * gender values to the integers kept in the gender field.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides fromJSON, toJSON, getStatusCode and getStatusText from ResultApiJSONObject.
 */
public class CustomerData extends ResultApiJSONObject {

    private String customerID;
    private String customercardID;
    private String dateOfBirth;
    private String email;
    private String firstName;
    /**
     * Boxed so it can be null after the no-argument constructor; after fromJSON it is never null,
     * because optInt falls back to 0.
     */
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
    public CustomerData() {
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
     * Overwrites every scalar field from its matching key, with null passed to DSON.optString as
     * the fallback for each string key.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        customerID = DSON.optString(jsonObject, "CustomerID", null);
        customercardID = DSON.optString(jsonObject, "CustomercardID", null);
        dateOfBirth = DSON.optString(jsonObject, "DateOfBirth", null);
        email = DSON.optString(jsonObject, "Email", null);
        firstName = DSON.optString(jsonObject, "FirstName", null);
        // org.json's optInt returns 0 when the key is missing or not a number, and 0 is FEMALE's
        // integer value in the Gender enum, so an absent gender reads the same as FEMALE.
        gender = jsonObject.optInt("Gender");
        lastName = DSON.optString(jsonObject, "LastName", null);
        murid = DSON.optString(jsonObject, "Murid", null);
        nubonId = DSON.optString(jsonObject, "NubonId", null);

        statusCode = DSON.optString(jsonObject, "StatusCode", null);
        statusText = DSON.optString(jsonObject, "StatusText", null);

        // optJSONObject returns null when the key is missing or holds something other than an
        // object; in that case paymentAddress keeps the value it already had instead of being
        // reset.
        JSONObject paymentAddressJSON = jsonObject.optJSONObject("PaymentAddress");
        if (paymentAddressJSON != null) {
            // A fresh AddressInfo replaces any earlier one before it is filled.
            paymentAddress = new AddressInfo();
            paymentAddress.fromJSON(paymentAddressJSON);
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
     * Because this overrides the parent's accessor, callers holding a ResultApiJSONObject get the
     * status parsed here; getStatusText below works the same way.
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
     * Builds a new JSONObject on each call and returns its text. In org.json, putting a null value
     * removes the key, so null fields are left out of the output instead of being written as JSON
     * null.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("StatusCode", statusCode);
            jsonObject.put("StatusText", statusText);
            jsonObject.put("CustomerID", customerID);
            jsonObject.put("DateOfBirth", dateOfBirth);
            jsonObject.put("Email", email);
            jsonObject.put("FirstName", firstName);
            jsonObject.put("Gender", gender);
            jsonObject.put("LastName", lastName);
            jsonObject.put("Murid", murid);
            jsonObject.put("NubonId", nubonId);

            // The local copy means a null field is replaced only in the output: the PaymentAddress
            // key is always written, and the field itself stays null.
            AddressInfo paymentAddress = this.paymentAddress;
            if (paymentAddress == null)
                paymentAddress = new AddressInfo();

            jsonObject.put("PaymentAddress", paymentAddress.toJSONObject());
        } catch (JSONException e) {
            // A failing put is only printed, and the object built up to that point is still
            // returned.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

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


    /**
     * Maps MALE to 1 and FEMALE to 0 for the gender field; these codes are the reverse of
     * CustomerType, where MALE is 0 and FEMALE is 1.
     */
    public enum Gender {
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
}
