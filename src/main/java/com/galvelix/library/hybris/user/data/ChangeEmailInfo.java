/*
 * Packs the request for an email change: channel, auth code, Urid, Murid, access token, password,
 * the new address and the client ID. The constructor sets all eight fields and fromJSON overwrites
 * each of them from a JSON object. toJSON writes the same eight keys, so its output read back
 * through fromJSON restores every non-null field. Unlike AppOpeningInfo, no field gets a default,
 * so a null passed to the constructor stays null.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeEmailInfo extends ApiJSONObject
{
	private String channel, authCode, urid, murid, accessToken, password, newEmail, cliendId;

	public ChangeEmailInfo(String channel, String authCode, String urid, String murid, String accessToken,
		String password, String newEmail, String cliendId)
	{
		this.channel = channel;
		this.authCode = authCode;
		this.urid = urid;
		this.murid = murid;
		this.accessToken = accessToken;
		this.password = password;
		this.newEmail = newEmail;
		this.cliendId = cliendId;
	}

	@Override
	public void fromJSON(JSONObject json)
	{
		// Each field is replaced, not merged: a key that yields the null fallback sets its field
		// to null even if the constructor had filled it. toJSON then omits that key, because
		// org.json's put removes a key set to null.
		this.channel = DSON.optString(json, "Channel", null);
		this.authCode = DSON.optString(json, "Authcode", null);
		this.urid = DSON.optString(json, "Urid", null);
		this.murid = DSON.optString(json, "Murid", null);
		this.accessToken = DSON.optString(json, "AccessToken", null);
		this.password = DSON.optString(json, "Password", null);
		// The new address uses the key "New_Email", while the other keys are single words. This
		// line and the matching put in toJSON must change together.
		this.newEmail = DSON.optString(json, "New_Email", null);
		this.cliendId = DSON.optString(json, "ClientID", null);
	}

	public String getAccessToken()
	{
		return accessToken;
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

	public String getMurid()
	{
		return murid;
	}

	public String getNewEmail()
	{
		return newEmail;
	}

	public String getPassword()
	{
		return password;
	}

	public String getUrid()
	{
		return urid;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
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

	public void setMurid(String murid)
	{
		this.murid = murid;
	}

	public void setNewEmail(String newEmail)
	{
		this.newEmail = newEmail;
	}

	public void setPassword(String password)
	{
		this.password = password;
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
			// If a put throws, the exception is printed and the keys already set are still
			// serialized and returned.
			json.put("Channel", channel);
			json.put("Authcode", authCode);
			json.put("Urid", urid);
			json.put("Murid", murid);
			json.put("AccessToken", accessToken);
			json.put("Password", password);
			json.put("New_Email", newEmail);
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
		return "ChangeEmailInfo{" + "channel='" + channel + '\'' + ", authCode='" + authCode + '\'' + ", urid='" + urid
			+ '\'' + ", murid='" + murid + '\'' + ", accessToken='" + accessToken + '\'' + ", password='" + password
			+ '\'' + ", newEmail='" + newEmail + '\'' + ", cliendId='" + cliendId + '\'' + '}';
	}
}
