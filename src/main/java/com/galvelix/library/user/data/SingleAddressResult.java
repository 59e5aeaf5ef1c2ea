/*
 * Wraps a single AddressResult together with a status code and text. fromJSON applies the same
 * status fallback as the other results: it takes ModelState when StatusText is absent and sets a
 * request-error code when only text arrived. It then builds the nested address from an Address
 * object if one is present. toJSON writes the status and address back as JSON text.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.ConnectionConstants;
import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleAddressResult extends com.galvelix.library.user.data.ResultApiJSONObject {

    private AddressResult address;

    private String statusCode;

    private String statusText;

    public SingleAddressResult(){}

    public SingleAddressResult(AddressResult address,
                               String statusCode,
                               String statusText) {
        this.address = address;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    /**
     * Overwrites both status fields on each call. With only a ModelState message, statusCode
     * becomes DSDK_CODE_REQUEST_ERROR and wasSuccessful returns false.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        statusCode = DSON.optString(jsonObject, "StatusCode", null);
        statusText = DSON.optString(jsonObject, "StatusText", null);
        if(statusText == null){
            statusText = DSON.optString(jsonObject, "ModelState", null);
        }
        if(statusCode == null && statusText != null){
            statusCode = ConnectionConstants.DSDK_CODE_REQUEST_ERROR;
        }
        // When Address is absent or not an object, the previous address value is left in place
        // rather than cleared.
        JSONObject addressJSONObject = jsonObject.optJSONObject("Address");
        if(addressJSONObject != null){
            address = new AddressResult();
            address.fromJSON(addressJSONObject);
        }
    }

    public AddressResult getAddress() {
        return address;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    public void setAddress(AddressResult address) {
        this.address = address;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * A null address leaves out the "Address" key.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is printed, and whatever was added so far is still returned.
        try {
            // null status values are dropped from the output by put.
            jsonObject.put("StatusCode", statusCode);
            jsonObject.put("StatusText", statusText);
            jsonObject.put("Address", address != null ? address.toJSONObject() : null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return "SingleAddressResult{" +
                "address=" + address +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
