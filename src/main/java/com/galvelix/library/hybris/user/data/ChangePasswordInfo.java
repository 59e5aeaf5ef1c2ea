/*
 * Packs the request for a password change: channel, auth code, Urid, Murid, access token, new and
 * old passwords, email and client ID. The constructor takes all nine values in that order.
 * fromJSON replaces each field from a JSON object, and toJSON writes them back under the same
 * keys. newPassword and oldPassword share a type and sit next to each other in the constructor, so
 * swapping them at a call site still compiles.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordInfo extends ApiJSONObject
{
	private String channel, authCode, urid, murid, accessToken, newPassword, oldPassword, email, cliendId;

	public ChangePasswordInfo(String channel, String authCode, String urid, String murid, String accessToken,
		String newPassword, String oldPassword, String email, String cliendId)
	{
		this.channel = channel;
		this.authCode = authCode;
		this.urid = urid;
		this.murid = murid;
		this.accessToken = accessToken;
		this.newPassword = newPassword;
		this.oldPassword = oldPassword;
		this.email = email;
		this.cliendId = cliendId;
	}

	@Override
	public void fromJSON(JSONObject json)
	{
		// Every field is overwritten with what the lookup returns, using null as the fallback. An
		// object built by the constructor and then passed a partial JSON object loses the values
		// whose keys are absent.
		this.channel = DSON.optString(json, "Channel", null);
		this.authCode = DSON.optString(json, "Authcode", null);
		this.urid = DSON.optString(json, "Urid", null);
		this.murid = DSON.optString(json, "Murid", null);
		this.accessToken = DSON.optString(json, "AccessToken", null);
		// The password keys are "Newpassword" and "Oldpassword", with a lower-case p. toJSON uses
		// the same spellings, and a rename must touch both places.
		this.newPassword = DSON.optString(json, "Newpassword", null);
		this.oldPassword = DSON.optString(json, "Oldpassword", null);
		this.email = DSON.optString(json, "Email", null);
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

	public String getEmail()
	{
		return email;
	}

	public String getMurid()
	{
		return murid;
	}

	public String getNewPassword()
	{
		return newPassword;
	}

	public String getOldPassword()
	{
		return oldPassword;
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

	public void setEmail(String email)
	{
		this.email = email;
	}

	public void setMurid(String murid)
	{
		this.murid = murid;
	}

	public void setNewPassword(String newPassword)
	{
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword)
	{
		this.oldPassword = oldPassword;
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
			// org.json's put drops a key set to null, so a request built with a null email carries
			// no Email key at all. If a put throws, the exception is printed and the keys already
			// set are still returned.
			json.put("Channel", channel);
			json.put("Authcode", authCode);
			json.put("Urid", urid);
			json.put("Murid", murid);
			json.put("AccessToken", accessToken);
			json.put("Newpassword", newPassword);
			json.put("Oldpassword", oldPassword);
			json.put("Email", email);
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
		return "ChangePasswordInfo{" + "channel='" + channel + '\'' + ", authCode='" + authCode + '\'' + ", urid='"
			+ urid + '\'' + ", murid='" + murid + '\'' + ", accessToken='" + accessToken + '\'' + ", newPassword='"
			+ newPassword + '\'' + ", oldPassword='" + oldPassword + '\'' + ", email='" + email + '\'' + ", cliendId='"
			+ cliendId + '\'' + '}';
	}
}
