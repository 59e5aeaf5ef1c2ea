/*
 * Carries only a status code and status text, with no other payload. fromJSON fills them with a
 * three-step text fallback and a default code, toJSON writes both back, and the second constructor
 * builds one directly.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;
import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic result object for operations with one boolean result.
 */
public class BooleanResult extends ResultApiJSONObject {
    private String statusCode;
    private String statusText;

    public BooleanResult() {
    }

    /**
     * Values are stored as given, so the request-error default from fromJSON does not apply here.
     */
    public BooleanResult(String statusCode, String statusText) {
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override
    public void fromJSON(final JSONObject json) {
        statusCode = DSON.optString(json, "StatusCode", null);

        statusText = DSON.optString(json, "StatusText", null);
        // fall back to the ModelState and then the Message field
        if (statusText == null) {
            statusText = DSON.optString(json, "ModelState", null);
        }
        if (statusText == null) {
            // Message is the last fallback, read only if both StatusText and ModelState gave null.
            // Example: {"Message":"m"} yields text "m" and, with no StatusCode, the request-error
            // code.
            statusText = DSON.optString(json, "Message", null);
        }

        // a status text without status code is reported as a generic request error
        if (statusCode == null && statusText != null) {
            statusCode = ConnectionConstants.DSDK_CODE_REQUEST_ERROR;
        }
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusText() {
        return statusText;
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
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public String toString() {
        return "BooleanResult{statusCode=" + statusCode + ", statusText='" + statusText + "'}";
    }
}
