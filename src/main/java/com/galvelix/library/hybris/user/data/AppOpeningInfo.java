/*
 * Carries the request data for an app-opening call: channel, auth code, Urid, Murid, last opening
 * timestamp and client ID. It converts these to and from a JSON object. toJSON and toString pass
 * the timestamp through getVerifiedDateTime, while getLastOpeningTimestamp returns the stored
 * value unchanged.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class AppOpeningInfo extends ApiJSONObject
{
	private String channel, authCode, lastOpening, murid, urid, cliendId;

	public AppOpeningInfo(String channel, String authCode, String lastOpening, String murid, String urid,
		String cliendId)
	{
		this.channel = channel;
		this.authCode = authCode;
		this.lastOpening = lastOpening;
		// Only the constructor maps a null murid to "". fromJSON and setMurid store null as given.
		// toJSON then writes "Murid":"" in the first case and omits the key in the second.
		this.murid = murid == null ? "" : murid;
		this.urid = urid;
		this.cliendId = cliendId;
	}

	/**
	 * A null result makes toJSON leave LastOpeningDateTime out entirely, because org.json's put
	 * removes a key set to null. Any other value, including null itself, passes through as stored.
	 */
	private String getVerifiedDateTime()
	{
		// Handles the case where the string only contains question marks
		return "????-??-??T??:??:??.???Z".equals(lastOpening) ? null : lastOpening;
	}

	@Override
	public void fromJSON(JSONObject json)
	{
		this.channel = DSON.optString(json, "Channel", null);
		// The auth code key is spelled "Authcode" here and in toJSON, unlike the "AuthCode" key
		// read by AppInitResult. Reading and writing must keep the same spelling for a round trip
		// to work.
		this.authCode = DSON.optString(json, "Authcode", null);
		this.urid = DSON.optString(json, "Urid", null);
		this.murid = DSON.optString(json, "Murid", null);
		this.lastOpening = DSON.optString(json, "LastOpeningDateTime", null);
		this.cliendId = DSON.optString(json, "ClientID", null);
	}

	public String getAuthCode()
	{
		return authCode;
	}

	public String getChannel()
	{
		return channel;
	}

	public String getCliendId()
	{
		return cliendId;
	}

	public String getLastOpeningTimestamp()
	{
		return lastOpening;
	}

	public String getMurid()
	{
		return murid;
	}

	public String getUrid()
	{
		return urid;
	}

	public void setAuthCode(String authCode)
	{
		this.authCode = authCode;
	}

	public void setChannel(String channel)
	{
		this.channel = channel;
	}

	public void setCliendId(String cliendId)
	{
		this.cliendId = cliendId;
	}

	public void setLastOpeningTimestamp(String lastOpening)
	{
		this.lastOpening = lastOpening;
	}

	public void setMurid(String murid)
	{
		this.murid = murid;
	}

	public void setUrid(String urid)
	{
		this.urid = urid;
	}

	@Override
	public String toJSON()
	{
		JSONObject json = new JSONObject();

		try
		{
			json.put("Channel", channel);
			json.put("Authcode", authCode);
			json.put("Urid", urid);
			json.put("Murid", murid);
			json.put("LastOpeningDateTime", getVerifiedDateTime()); // Use method to correct the timestamp if necessary
			json.put("ClientID", cliendId);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		return json.toString();
	}

	@Override
	public String toString()
	{
		return "AppOpeningInfo{" + "channel='" + channel + '\'' + ", authCode='" + authCode + '\'' + ", lastOpening='"
			+ getVerifiedDateTime() + '\'' + ", murid='" + murid + '\'' + ", urid='" + urid + '\'' + ", cliendId='"
			+ cliendId + '\'' + '}';
	}
}
