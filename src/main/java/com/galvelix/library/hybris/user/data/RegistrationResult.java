/*
 * Carries the reply to a registration request: a status code and text, plus the Murid, SToken,
 * access token and its lifetime. fromJSON fills the fields from the response body and derives a
 * status code of "-1" when only a text is present, so that the inherited wasSuccessful check
 * reports failure. toJSON writes the fields back under the same keys.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains the response to a registration request
 */
public class RegistrationResult extends ResultApiJSONObject {

    private String accessToken;

    /**
     * Primitive int, so it is 0 when the response lacks Access_Token_TTL, and toJSON always writes
     * it.
     */
    private int accessTokenTTL;

    private String murid;

    private String sToken;

    private String statusCode;

    private String statusText;


    /**
     * Leaves every field null and the TTL at 0 for fromJSON to fill.
     */
    public RegistrationResult() {

    }

    public RegistrationResult(String accessToken, int accessTokenTTL, String murid, String sToken, String statusCode,
                              String statusText) {
        this.accessToken = accessToken;
        this.accessTokenTTL = accessTokenTTL;
        this.murid = murid;
        this.sToken = sToken;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override
    public void fromJSON(JSONObject object) {
        statusCode = DSON.optString(object, "StatusCode", null);
        statusText = DSON.optString(object, "StatusText", null);
        // Falls back to ModelState when StatusText is absent. toJSON still writes the text under
        // StatusText, so a round trip does not restore the ModelState key.
        if (statusText == null) {
            statusText = DSON.optString(object, "ModelState", null);
        }
        // handle case where we have no status code but a status text - usually that is the case for an error
        if (statusCode == null && statusText != null) {
            // Example: a body holding only ModelState gets its statusText from that key and the
            // statusCode "-1". That code is neither "0" nor "200", so wasSuccessful returns false.
            // With neither key present, both fields stay null, which wasSuccessful also treats as
            // failure.
            statusCode = "-1";
        }

        murid = DSON.optString(object, "Murid", null);
        sToken = DSON.optString(object, "SToken", null);
        accessToken = DSON.optString(object, "AccessToken", null);
        // optInt returns 0 when the key is missing or cannot be converted to a number.
        accessTokenTTL = object.optInt("Access_Token_TTL", 0);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getAccessTokenTTL() {
        return accessTokenTTL;
    }

    public String getMurid() {
        return murid;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    public String getsToken() {
        return sToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenTTL(int accessTokenTTL) {
        this.accessTokenTTL = accessTokenTTL;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setsToken(String sToken) {
        this.sToken = sToken;
    }

    @Override
    public String toJSON() {
        JSONObject object = new JSONObject();
        try {
            // Null string fields are dropped by put, but the int TTL is always present in the
            // output.
            object.put("StatusCode", statusCode);
            object.put("StatusText", statusText);
            object.put("Murid", murid);
            object.put("SToken", sToken);
            object.put("AccessToken", accessToken);
            object.put("Access_Token_TTL", accessTokenTTL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public String toString() {
        return "RegistrationResult{" + "accessToken='" + accessToken + '\'' +
                ", accessTokenTTL=" + accessTokenTTL +
                ", murid='" + murid + '\'' +
                ", sToken='" + sToken + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText +
                '\'' + '}';
    }
}
