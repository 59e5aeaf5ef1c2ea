/*
 * Parses a status pair and a list of addresses from a response: fromJSON builds one AddressResult
 * per element of AddressList, and toJSON rebuilds that array from each entry's toJSONObject.
 * Unlike the other result types it has no ModelState fallback and no default status code.
 */
package com.galvelix.library.user.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Addresses associated with the user.
 */
public class CustomerAddresses extends ResultApiJSONObject {
    private List<AddressResult> addressList;
    private String  statusCode;
    private String  statusText;

    @Override
    public void fromJSON(final JSONObject json) {
        // org.json's own optString is used here with null as the fallback for a missing key.
        statusCode = json.optString("StatusCode", null);
        statusText = json.optString("StatusText", null);

        // The list is created before parsing, so it is empty rather than null when AddressList is
        // missing.
        addressList = new ArrayList<>();
        try {
            // getJSONArray throws when the key is missing or not an array, and the catch then
            // leaves the list empty.
            JSONArray items = json.getJSONArray("AddressList");
            for (int i = 0; i < items.length(); i++) {
                // A non-object element throws and ends the loop; addresses added before it stay in
                // the list.
                JSONObject item = items.getJSONObject(i);
                AddressResult address = new AddressResult();
                address.fromJSON(item);
                addressList.add(address);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public List<AddressResult> getAddressList() {
        return addressList;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusText() {
        return statusText;
    }

    public void setAddressList(List<AddressResult> addressList) {
        this.addressList = addressList;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public String toJSON() {
        JSONArray addresses = new JSONArray();
        // Expects addressList to be non-null, set either by fromJSON or by setAddressList.
        for (AddressResult address : this.addressList) {
            addresses.put(address.toJSONObject());
        }

        JSONObject json = new JSONObject();
        try {
            json.put("StatusCode", this.statusCode);
            json.put("StatusText", this.statusText);
            json.put("AddressList", addresses);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public String toString() {
        return "CustomerAddresses{"
                + "statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                ", addressList=" + addressList +
                '}';
    }
}
