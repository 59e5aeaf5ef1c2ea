/*
 * Carries a person's name, gender and date of birth together with a channel, codes, ids and an
 * access token, and converts them to and from a flat JSON object. The constructor or setters fill
 * the fields, and toJSON serialises them under fixed keys. fromJSON reads those same keys back, so
 * the two methods must keep their key names in step.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfo extends ApiJSONObject {

    private String accessToken;
    private String authCode;
    private String channel;
    private String cliendId;
    private String dateOfBirth;
    private String firstName;
    private Integer gender;
    private String lastName;
    private String murid;
    private String urid;

    /**
     * Parameter order differs from field declaration order, and nine of the ten parameters are
     * Strings, so swapping two of them still compiles. Callers must follow this exact order, with
     * urid before murid and cliendId last.
     */
    public CustomerInfo(String channel, String authCode, String urid, String murid,
                        String accessToken, Integer gender, String firstName,
                        String lastName, String dateOfBirth, String cliendId) {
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
     * Reads the keys that toJSON writes, including the spellings "Authcode" and "ClientID". A
     * missing or non-numeric Gender becomes 0 through optInt, so gender is never null afterwards,
     * even though the constructor and setGender accept null.
     */
    @Override
    public void fromJSON(JSONObject r) {
        channel = DSON.optString(r,"Channel", null);
        authCode = DSON.optString(r,"Authcode", null);
        urid = DSON.optString(r,"Urid", null);
        murid = DSON.optString(r,"Murid", null);
        accessToken = DSON.optString(r,"AccessToken", null);
        gender = r.optInt("Gender", 0);
        firstName = DSON.optString(r,"FirstName", null);
        lastName = DSON.optString(r,"LastName", null);
        dateOfBirth = DSON.optString(r,"DateOfBirth", null);
        cliendId = DSON.optString(r,"ClientID", null);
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
     * org.json's put removes a key given a null value, so null fields are dropped from the output.
     * Gender is an Integer, so it goes through put(String, Object), and a null gender is omitted
     * rather than failing on unboxing.
     */
    @Override
    public String toJSON() {
        JSONObject r = new JSONObject();
        try {

            r.put("Channel", channel);
            r.put("Authcode", authCode);
            r.put("Urid", urid);
            r.put("Murid", murid);
            r.put("AccessToken", accessToken);
            r.put("Gender", gender);
            r.put("FirstName", firstName);
            r.put("LastName", lastName);
            r.put("DateOfBirth", dateOfBirth);
            r.put("ClientID", cliendId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return r.toString();
    }

    /**
     * Lists all ten fields in the same order the constructor takes them.
     */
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
