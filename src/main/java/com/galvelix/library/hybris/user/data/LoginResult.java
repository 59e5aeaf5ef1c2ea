/*
 * Parses a login response and can write it back as JSON. fromJSON fills the status pair first,
 * falling back from "StatusText" to "ModelState" and marking such replies with the code "-1", then
 * reads murid, SToken, the access token and its TTL. toJSON writes the six values under the same
 * keys it reads, except that a ModelState text goes out under "StatusText". The status getters
 * override those of ResultApiJSONObject.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResult extends ResultApiJSONObject {

    private String accessToken, murid, sToken, statusCode, statusText;
    /**
     * A primitive int, so it reads 0 when the key is missing rather than null.
     */
    private int accessTokenTTL;

    public LoginResult() { }

    public LoginResult(String accessToken, int accessTokenTTL, String murid, String sToken, String statusCode, String statusText) {
        super();
        this.accessToken = accessToken;
        this.accessTokenTTL = accessTokenTTL;
        this.murid = murid;
        this.sToken = sToken;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override
    public void fromJSON(JSONObject jsonObject) {
        statusCode = DSON.optString(jsonObject, "StatusCode", null);
        statusText = DSON.optString(jsonObject, "StatusText", null);
        // With no "StatusText", the "ModelState" value becomes the status text.
        if( statusText == null ) //error control
            statusText = DSON.optString(jsonObject, "ModelState", null);
        // For example, a reply holding only "ModelState" gets that text and the code "-1". A reply
        // with neither key leaves both null. A reply with its own "StatusCode" keeps that code.
        if( statusCode == null && statusText != null)
            statusCode = "-1";
        murid = DSON.optString(jsonObject, "Murid", null);
        sToken = DSON.optString(jsonObject, "SToken", null);
        accessToken = DSON.optString(jsonObject, "AccessToken", null);
        // org.json's optInt gives 0 for a missing or non-numeric value and coerces a numeric
        // string, so "3600" becomes 3600.
        accessTokenTTL = jsonObject.optInt("Access_Token_TTL", 0);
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
    public String toJSON () {
        JSONObject jsonObject = new JSONObject();
        try {
            // A code of "-1" set during parsing is written as it stands, so a later parse of this
            // output keeps it.
            jsonObject.put("StatusCode", statusCode);
            jsonObject.put("StatusText", statusText);
            jsonObject.put("Murid", murid);
            jsonObject.put("SToken", sToken);
            jsonObject.put("AccessToken", accessToken);
            // The int overload of put is used, so the TTL key is always present, with 0 included.
            jsonObject.put("Access_Token_TTL", accessTokenTTL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "LoginResult{" +
                "accessToken='" + accessToken + '\'' +
                ", accessTokenTTL=" + accessTokenTTL +
                ", murid='" + murid + '\'' +
                ", sToken='" + sToken + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
