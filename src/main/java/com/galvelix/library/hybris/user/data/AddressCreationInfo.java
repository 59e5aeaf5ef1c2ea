/*
 * Holds an address plus the credential strings that travel with it, and converts them to and from
 * a JSON object with keys such as "Address", "Channel" and "AccessToken". toJSON nests the address
 * as a real JSON object built by AddressInfo.toJSONObject. fromJSON builds a fresh AddressInfo
 * from the "Address" object when one is present. The getters and setters only store and return
 * values.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity for create address service
 *
 * @see AddressInfo
 */
public class AddressCreationInfo extends ApiJSONObject {

	/**
	 * Each string field maps to one top-level JSON key, read in fromJSON and written in toJSON;
	 * the keys differ in case from the field names, e.g. authCode is "Authcode" and cliendId is
	 * "ClientID".
	 */
	private String channel;
	private String authCode;
	private String urid;
	private String murid;
	private String accessToken;
	private String cliendId;
	private AddressInfo address;

	/**
	 * The address comes first, then the strings in an order that differs from the field
	 * declarations; every argument is stored as given.
	 */
	public AddressCreationInfo(AddressInfo address, String channel, String authCode, String urid, String murid,
							   String accessToken, String cliendId) {
		this.address = address;
		this.channel = channel;
		this.authCode = authCode;
		this.urid = urid;
		this.murid = murid;
		this.accessToken = accessToken;
		this.cliendId = cliendId;
	}

	@Override
	public void fromJSON(JSONObject data) {
		channel = DSON.optString(data, "Channel", null);
		authCode = DSON.optString(data, "Authcode", null);
		urid = DSON.optString(data, "Urid", null);
		murid = DSON.optString(data, "Murid", null);
		accessToken = DSON.optString(data, "AccessToken", null);
		cliendId = DSON.optString(data, "ClientID", null);
		// optJSONObject gives null when "Address" is missing or is not an object, and in that case
		// the address already held is kept rather than cleared.
		final JSONObject addressObject = data.optJSONObject("Address");
		if (addressObject != null) {
			address = new AddressInfo();
			address.fromJSON(addressObject);
		}
	}

	public String getAccessToken() {
		return accessToken;
	}

	public AddressInfo getAddress() {
		return address;
	}

	public String getAuthCode() {
		return authCode;
	}

	public String getChannel() {
		return channel;
	}

	public String getCliendId() {
		return cliendId;
	}

	public String getMurid() {
		return murid;
	}

	public String getUrid() {
		return urid;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAddress(AddressInfo address) {
		this.address = address;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCliendId(String cliendId) {
		this.cliendId = cliendId;
	}

	public void setMurid(String murid) {
		this.murid = murid;
	}

	public void setUrid(String urid) {
		this.urid = urid;
	}

	@Override
	public String toJSON() {
		final JSONObject object = new JSONObject();
		try {
			// With org.json, putting a null value removes the key, so null strings below are left
			// out of the output; the address needs this guard because toJSONObject cannot be
			// called on null.
			if (address != null) {
				object.put("Address", address.toJSONObject());
			}
			object.put("Channel", this.channel);
			object.put("Authcode", this.authCode);
			object.put("Urid", this.urid);
			object.put("Murid", this.murid);
			object.put("AccessToken", this.accessToken);
			object.put("ClientID", this.cliendId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}

	@Override
	public String toString() {
		// The nested address is printed through AddressInfo.toString.
		return "AddressCreationInfo{" +
				"address=" + address +
				", channel='" + channel + '\'' +
				", authCode='" + authCode + '\'' +
				", urid='" + urid + '\'' +
				", murid='" + murid + '\'' +
				", accessToken='" + accessToken + '\'' +
				", cliendId='" + cliendId + '\'' +
				'}';
	}
}
