/*
 * Holds the response to an app-opening tracking call: an access token, its lifetime, a user
 * identifier and the status pair. It is filled either through the full constructor or by fromJSON,
 * and toJSON writes the same keys back. fromJSON takes StatusText first, then ModelState, and
 * gives a text without a code the generic request-error code.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;
import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of App Opening event tracking call
 */
public class AppOpeningResult extends ResultApiJSONObject {
    private String  accessToken;
    /**
     * Stays 0 after the no-argument constructor and when fromJSON finds no usable
     * Access_Token_TTL.
     */
    private int     accessTokenTTL;
    private String  murid;
    private String  statusCode;
    private String  statusText;

    public AppOpeningResult() {
    }

    /**
     * Stores the values as given, without the status-code default that fromJSON applies, so text
     * passed with a null code keeps a null code.
     */
    public AppOpeningResult(String accessToken, int accessTokenTTL, String murid, String statusCode, String statusText) {
        this.accessToken = accessToken;
        this.accessTokenTTL = accessTokenTTL;
        this.murid = murid;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override
    public void fromJSON(final JSONObject json) {
        statusCode = DSON.optString(json, "StatusCode", null);

        statusText = DSON.optString(json, "StatusText", null);
        // fall back to the ModelState field
        if (statusText == null) {
            statusText = DSON.optString(json, "ModelState", null);
        }

        // a status text without status code is reported as a generic request error
        if (statusCode == null && statusText != null) {
            statusCode = ConnectionConstants.DSDK_CODE_REQUEST_ERROR;
        }

        murid = DSON.optString(json, "Murid", null);
        accessToken = DSON.optString(json, "AccessToken", null);
        // optInt returns 0 when the key is missing or cannot be read as a number. The underscore
        // key must match exactly and is written back unchanged by toJSON.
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

    @Override
    public String toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("StatusCode", statusCode);
            json.put("StatusText", statusText);
            json.put("Murid", murid);
            json.put("AccessToken", accessToken);
            // The TTL is a primitive int, so it is always written, even as 0, while null strings
            // are dropped by put.
            json.put("Access_Token_TTL", accessTokenTTL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public String toString() {
        return "AppOpeningResult{"
                + "accessToken='" + accessToken + '\'' +
                ", accessTokenTTL=" + accessTokenTTL +
                ", murid='" + murid + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
