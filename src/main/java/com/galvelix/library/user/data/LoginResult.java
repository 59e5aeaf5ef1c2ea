/*
 * Parses and re-serializes a login response: status code and text, murid, an SToken, the access
 * token and its integer TTL. fromJSON derives a usable status from partial responses by falling
 * back from "StatusText" to "ModelState" and by filling a missing code with
 * ConnectionConstants.DSDK_CODE_REQUEST_ERROR once any text is present. toJSON writes the text
 * back only under "StatusText", so a value taken from "ModelState" changes key on the way out. The
 * status getters override methods inherited from ResultApiJSONObject.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;
import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResult extends ResultApiJSONObject {

    private String accessToken;
    /**
     * Primitive int, so an absent TTL is 0 rather than null; fromJSON passes 0 as optInt's
     * fallback to match.
     */
    private int accessTokenTTL;
    private String murid;
    private String sToken;
    private String statusCode;
    private String statusText;

    public LoginResult() {
    }

    public LoginResult(String accessToken, int accessTokenTTL, String murid, String sToken, String statusCode, String statusText) {
        this.accessToken = accessToken;
        this.accessTokenTTL = accessTokenTTL;
        this.murid = murid;
        this.sToken = sToken;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override
    public void fromJSON(JSONObject json) {
        // The text is resolved before the code is checked, because the fallback below depends on
        // whether any text was found.
        statusCode = DSON.optString(json, "StatusCode", null);

        statusText = DSON.optString(json, "StatusText", null);
        if (statusText == null) {
            // Fall back to "ModelState" as the status text when "StatusText" is not present.
            statusText = DSON.optString(json, "ModelState", null);
        }

        // Example: a response holding only "ModelState" gets that value as statusText and
        // DSDK_CODE_REQUEST_ERROR as statusCode; a response where DSON returns null for all three
        // status keys leaves both fields null.
        if (statusCode == null && statusText != null) {
            // Use DSDK_CODE_REQUEST_ERROR as the status code when "StatusCode" is
            // missing but a status text is present.
            statusCode = ConnectionConstants.DSDK_CODE_REQUEST_ERROR;
        }

        murid = DSON.optString(json, "Murid", null);
        sToken = DSON.optString(json, "SToken", null);
        accessToken = DSON.optString(json, "AccessToken", null);
        // Read with org.json's optInt directly, which yields 0 when the key is missing or its
        // value cannot be read as a number.
        accessTokenTTL = json.optInt("Access_Token_TTL", 0);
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
        JSONObject queryJSON = new JSONObject();
        try {
            // accessTokenTTL is always written because an int can never be null, so an absent TTL
            // goes out as 0; null strings are dropped by org.json's put.
            queryJSON.put("StatusCode", statusCode);
            queryJSON.put("StatusText", statusText);
            queryJSON.put("Murid", murid);
            queryJSON.put("SToken", sToken);
            queryJSON.put("AccessToken", accessToken);
            queryJSON.put("Access_Token_TTL", accessTokenTTL);
        } catch (JSONException e) {
            // The exception is printed and swallowed, and the partly filled object is still
            // returned.
            e.printStackTrace();
        }

        return queryJSON.toString();
    }

    @Override
    public String toString() {
        return "LoginResult{" + "accessToken='" + accessToken + '\'' + ", accessTokenTTL=" + accessTokenTTL + ", murid='" + murid + '\'' + ", sToken='" + sToken + '\'' + ", statusCode='" + statusCode + '\'' + ", statusText='" + statusText + '\'' + '}';
    }
}
