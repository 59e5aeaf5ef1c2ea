/*
 * Carries the fields of a customer request (channel, auth code, urid, murid, access token and
 * personal details) and converts them to and from JSON. fromJSON reads each key into its field and
 * toJSON writes the same ten keys back. Both methods must keep matching key spellings, such as
 * "Authcode" and "ClientID", for a value to survive the trip. There is no no-argument constructor,
 * so an instance starts from all ten passed values, and fromJSON can then overwrite them.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfo extends ApiJSONObject {

    private String channel;
    private String authCode;
    private String urid;
    private String murid;
    private String accessToken;
    private Integer gender;
    private String firstName;
    private String lastName;
    private String dateOfBirth;
    /**
     * Read and written under the key "ClientID"; the getter and setter keep the field's own
     * spelling.
     */
    private String cliendId;

    public CustomerInfo(String channel, String authCode, String urid, String murid,
                        String accessToken, Integer gender, String firstName, String lastName,
                        String dateOfBirth, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.urid = urid;
        this.murid = murid;
        this.accessToken = accessToken;
        this.gender = gender;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.cliendId = cliendId;
    }

    /**
     * Replaces every field from the JSON, with null passed to DSON.optString as the fallback for
     * each string key.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        channel = DSON.optString(jsonObject, "Channel", null);
        authCode = DSON.optString(jsonObject, "Authcode", null);
        urid = DSON.optString(jsonObject, "Urid", null);
        murid = DSON.optString(jsonObject, "Murid", null);
        accessToken = DSON.optString(jsonObject, "AccessToken", null);
        // optInt yields 0 when Gender is missing or not numeric, so after this call gender is
        // never null, even if the constructor was given null.
        gender = jsonObject.optInt("Gender");
        firstName = DSON.optString(jsonObject, "FirstName", null);
        lastName = DSON.optString(jsonObject, "LastName", null);
        dateOfBirth = DSON.optString(jsonObject, "DateOfBirth", null);
        cliendId = DSON.optString(jsonObject, "ClientID", null);

    }

    public String getAccessToken() {
        return accessToken;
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

    public String getDateOfBirth() {
        return dateOfBirth;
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

    public String getUrid() {
        return urid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * Returns the text of a new JSONObject. org.json drops a key whose value is null, so unset
     * fields do not appear in the output.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Channel", channel);
            jsonObject.put("Authcode", authCode);
            jsonObject.put("Urid", urid);
            jsonObject.put("Murid", murid);
            jsonObject.put("AccessToken", accessToken);
            jsonObject.put("Gender", gender);
            jsonObject.put("FirstName", firstName);
            jsonObject.put("LastName", lastName);
            jsonObject.put("DateOfBirth", dateOfBirth);
            jsonObject.put("ClientID", cliendId);

        } catch (JSONException e) {
            // A failure is only printed, and the partly filled object is still returned as a
            // string.
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "CustomerInfo{" +
                "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", urid='" + urid + '\'' +
                ", murid='" + murid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", gender=" + gender +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
