/*
 * Carries the reply to a request that returns one address, together with a status code and text.
 * fromJSON applies the same status rules as the registration result: it takes ModelState when
 * StatusText is missing and sets the code to "-1" when only a text is present. It then parses the
 * nested Address object into an AddressResult. toJSON writes the status and the address back under
 * the same keys.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleAddressResult extends ResultApiJSONObject {

    private AddressResult address;

    private String statusCode;

    private String statusText;


    public SingleAddressResult() {

    }

    public SingleAddressResult(AddressResult address, String statusCode, String statusText) {
        this.address = address;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override
    public void fromJSON(JSONObject object) {
        statusCode = DSON.optString(object, "StatusCode", null);
        statusText = DSON.optString(object, "StatusText", null);
        if (statusText == null) {
            statusText = DSON.optString(object, "ModelState", null);
        }
        // handle case where we have no status code but a status text - usually that is the case for an error
        if (statusCode == null && statusText != null) {
            // A text without a code counts as an error; the "-1" makes the inherited wasSuccessful
            // return false.
            statusCode = "-1";
        }

        // When Address is absent or not an object, the current address is kept rather than
        // cleared, so fromJSON on a reused instance may leave an older address in place.
        JSONObject addressObj = object.optJSONObject("Address");
        if (addressObj != null) {
            address = new AddressResult();
            // A new AddressResult is built for each parse, so an address handed out earlier by
            // getAddress is not changed by it.
            address.fromJSON(addressObj);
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

    @Override
    public String toJSON() {
        JSONObject object = new JSONObject();
        try {
            object.put("StatusCode", statusCode);
            object.put("StatusText", statusText);
            // A null address is put as null, which org.json treats as removing the key, so the
            // output then contains no Address entry.
            object.put("Address", address == null ? null : address.toJSONObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public String toString() {
        return "SingleAddressResult{" + "address=" + address +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
