/*
 * Parses a response object into an address id, a status code and a status text, and writes those
 * three back as JSON. When "StatusText" is absent, fromJSON falls back to "ModelState". When only
 * text is present, it supplies ConnectionConstants.DSDK_CODE_REQUEST_ERROR as the code, so a body
 * without a code still ends up with one.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;
import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressCreationResult extends ResultApiJSONObject {

    private String addressId;

    private String statusCode;
    private String statusText;

    /**
     * The empty constructor leaves all fields null until fromJSON or the setters fill them.
     */
    public AddressCreationResult() {
    }

    public AddressCreationResult(String addressId, String statusCode, String statusText) {
        this.addressId = addressId;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override
    public void fromJSON(JSONObject jsonObject) {
        statusCode = DSON.optString(jsonObject, "StatusCode", null);
        statusText = DSON.optString(jsonObject, "StatusText", null);
        // When "StatusText" is missing or null, "ModelState" is used instead. optString turns an
        // object value into its JSON text, so {"ModelState":{"Zip":["required"]}} gives statusText
        // {"Zip":["required"]}.
        if (statusText == null) {
            statusText = DSON.optString(jsonObject, "ModelState", null);
        }

        // A code is filled in only when text exists without one. With neither present, both stay
        // null, and a code taken from the response is never overridden.
        if (statusCode == null && statusText != null) {
            statusCode = ConnectionConstants.DSDK_CODE_REQUEST_ERROR;
        }
        addressId = DSON.optString(jsonObject, "AddressId", null);
    }

    public String getAddressId() {
        return addressId;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public String toJSON() {
        JSONObject obj = new JSONObject();
        try {

            // StatusText is written even when it came from ModelState, so parsing and then writing
            // moves that value under StatusText. Null fields are omitted, because put removes a
            // key whose value is null.
            obj.put("StatusCode", statusCode);
            obj.put("StatusText", statusText);
            obj.put("AddressId", addressId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    @Override
    public String toString() {
        return "AddressCreationResult{" +
                "addressId='" + addressId + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
