/*
 * Parses the reply to an address creation call into a status code, a status text and the new
 * address id, and writes the same three keys back out in toJSON. fromJSON normalises error replies
 * so that a status code is set whenever some message text exists.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity for create address result
 *
 * @see ResultApiJSONObject
 */
public class AddressCreationResult extends ResultApiJSONObject {

	private String statusCode;
	private String statusText;
	private String addressId;

	public AddressCreationResult() {
	}

	public AddressCreationResult(String addressId, String statusCode, String statusText) {
		this.addressId = addressId;
		this.statusCode = statusCode;
		this.statusText = statusText;
	}

	@Override
	public void fromJSON(JSONObject data) {
		statusCode = DSON.optString(data, "StatusCode", null);
		statusText = DSON.optString(data, "StatusText", null);
		// When "StatusText" is absent the message is taken from "ModelState". For example, a reply
		// holding only ModelState gets that value as statusText and, through the next check,
		// statusCode "-1"; a reply with neither key leaves both null.
		if (statusText == null) {
			statusText = DSON.optString(data, "ModelState", null);
		}
		if (statusCode == null && statusText != null) {
			statusCode = "-1";
		}
		addressId = DSON.optString(data, "AddressId", null);
	}

	public String getAddressId() {
		return addressId;
	}

	/**
	 * This overrides the ResultApiJSONObject accessor, so code working with the base type sees the
	 * values normalised in fromJSON.
	 */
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
		final JSONObject object = new JSONObject();
		try {
			object.put("StatusCode", this.statusCode);
			object.put("StatusText", this.statusText);
			object.put("AddressId", this.addressId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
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
