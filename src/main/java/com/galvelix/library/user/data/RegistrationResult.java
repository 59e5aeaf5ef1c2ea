/*
 * Holds the server's reply to a registration: status code and text, murid, sToken, an access token
 * and its time to live. fromJSON reads these from a JSONObject. It fills statusText from
 * ModelState when StatusText is missing, and forces a request-error code when only text came back,
 * so wasSuccessful from ResultApiJSONObject reports failure. toJSON writes the fields back as JSON
 * text.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;
import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationResult extends com.galvelix.library.user.data.ResultApiJSONObject {

    private String accessToken;

    private int accessTokenTTL;

    private String murid;

    private String sToken;

    private String statusCode;

    private String statusText;

    public RegistrationResult(){}

    /**
     * Stores the values as given, with none of the status fallback that fromJSON applies.
     */
    public RegistrationResult(String accessToken,
                              int accessTokenTTL,
                              String murid,
                              String sToken,
                              String statusCode,
                              String statusText) {
        this.accessToken = accessToken;
        this.accessTokenTTL = accessTokenTTL;
        this.murid = murid;
        this.sToken = sToken;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    /**
     * Example: {"ModelState":"bad input"} gives statusText "bad input" and, since there is no
     * StatusCode, statusCode DSDK_CODE_REQUEST_ERROR. An empty object leaves both null.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        statusCode = DSON.optString(jsonObject, "StatusCode", null);
        statusText = DSON.optString(jsonObject, "StatusText", null);
        if(statusText == null){
            statusText = DSON.optString(jsonObject, "ModelState", null);
        }
        // An explicit status code from the server is kept as is. The fallback applies only when a
        // message exists without a code.
        if(statusCode == null && statusText != null){
            statusCode = ConnectionConstants.DSDK_CODE_REQUEST_ERROR;
        }
        murid = DSON.optString(jsonObject, "Murid", null);
        sToken = DSON.optString(jsonObject, "SToken", null);
        accessToken = DSON.optString(jsonObject, "AccessToken", null);
        // A missing TTL becomes 0.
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

    /**
     * Writes under the same keys fromJSON reads, except that text taken from ModelState comes back
     * out under StatusText. null strings are dropped by put, while the int TTL is always written.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("StatusCode",statusCode);
            jsonObject.put("StatusText",statusText);
            jsonObject.put("Murid",murid);
            jsonObject.put("SToken",sToken);
            jsonObject.put("AccessToken",accessToken);
            jsonObject.put("Access_Token_TTL",accessTokenTTL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "RegistrationResult{" +
                "accessToken='" + accessToken + '\'' +
                ", accessTokenTTL=" + accessTokenTTL +
                ", murid='" + murid + '\'' +
                ", sToken='" + sToken + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
