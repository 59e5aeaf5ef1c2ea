/*
 * Holds the outcome of an app initialisation request: fromJSON reads eight fields from a response
 * object, toJSON writes them back under the same keys, and the getters and setters expose them.
 * Each fromJSON call reassigns every field from the new object, passing null as the fallback for
 * strings, so nothing from an earlier parse survives. Status parsing derives a code when only text
 * is present, so after fromJSON a non-null getStatusText always comes with a non-null
 * getStatusCode.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;
import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of AppInit call
 */
public class AppInitResult extends ResultApiJSONObject {
    private String   authCode;
    /**
     * Boxed, but fromJSON always assigns a non-null value; only setmFlag can make it null.
     */
    private Boolean  mFlag;
    private String   murid;
    private String   qrCodeRelease;
    private String   statusCode;
    private String   statusText;
    private String   totpSecret;
    private String   urid;

    @Override
    public void fromJSON(final JSONObject json) {
        statusCode = DSON.optString(json, "StatusCode", null);

        statusText = DSON.optString(json, "StatusText", null);
        // fall back to the ModelState field
        if (statusText == null) {
            // ModelState is read only when StatusText gives null, so a response carrying both
            // keeps StatusText.
            statusText = DSON.optString(json, "ModelState", null);
        }

        // a status text without status code is reported as a generic request error
        if (statusCode == null && statusText != null) {
            // Example: {"ModelState":"bad"} gives statusText "bad" and this generic code. A body
            // with neither key leaves both null, and a StatusCode read from the response is never
            // replaced.
            statusCode = ConnectionConstants.DSDK_CODE_REQUEST_ERROR;
        }

        authCode = DSON.optString(json, "AuthCode", null);
        urid = DSON.optString(json, "Urid", null);
        murid = DSON.optString(json, "Murid", null);
        totpSecret = DSON.optString(json, "TotpSecret", null);
        qrCodeRelease = DSON.optString(json, "QrCodeRelease", null);
        // A missing MFlag reads as false.
        mFlag = json.optBoolean("MFlag", false);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMurid() {
        return murid;
    }

    public String getQrCodeRelease() {
        return qrCodeRelease;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    public String getTotpSecret() {
        return totpSecret;
    }

    public String getUrid() {
        return urid;
    }

    public Boolean getmFlag() {
        return mFlag;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setQrCodeRelease(String qrCodeRelease) {
        this.qrCodeRelease = qrCodeRelease;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setTotpSecret(String totpSecret) {
        this.totpSecret = totpSecret;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    public void setmFlag(Boolean mFlag) {
        this.mFlag = mFlag;
    }

    @Override
    public String toJSON() {
        // org.json removes a key when put receives null, so null fields are left out of the output
        // rather than written as JSON null.
        JSONObject json = new JSONObject();
        try {
            json.put("StatusCode", statusCode);
            json.put("StatusText", statusText);
            json.put("AuthCode", authCode);
            json.put("Urid", urid);
            json.put("Murid", murid);
            json.put("TotpSecret", totpSecret);
            json.put("QrCodeRelease", qrCodeRelease);
            json.put("MFlag", mFlag);
        } catch (JSONException e) {
            // On a JSONException the keys added before the failure are still serialised and
            // returned.
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public String toString() {
        return "AppInitResult{"
                + "authCode='" + authCode + '\'' +
                ", mFlag=" + mFlag +
                ", murid='" + murid + '\'' +
                ", qrCodeRelease='" + qrCodeRelease + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                ", totpSecret='" + totpSecret + '\'' +
                ", urid='" + urid + '\'' +
                '}';
    }
}
