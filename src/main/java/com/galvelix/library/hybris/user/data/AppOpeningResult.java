/*
 * Holds the reply to an app-opening call: a status code and text, the Murid, an access token and
 * its TTL. fromJSON fills the fields from a response object, using the same status fallback as
 * AppInitResult. toJSON writes them back under the same keys. The full constructor lets callers
 * build a result without parsing.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class AppOpeningResult extends ResultApiJSONObject
{
	private String accessToken, murid, statusCode, statusText;

	private int accessTokenTTL;

	public AppOpeningResult()
	{
	}

	public AppOpeningResult(String accessToken, int accessTokenTTL, String murid, String statusCode, String statusText)
	{
		this.accessToken = accessToken;
		this.accessTokenTTL = accessTokenTTL;
		this.murid = murid;
		this.statusCode = statusCode;
		this.statusText = statusText;
	}

	@Override
	public void fromJSON(JSONObject json)
	{
		// A missing StatusText is replaced by ModelState. When a text exists without a code, the
		// code becomes "-1". If both are present or both are missing, the values stay as read.
		this.statusCode = DSON.optString(json, "StatusCode", null);
		this.statusText = DSON.optString(json, "StatusText", null);
		if (statusText == null)
			this.statusText = DSON.optString(json, "ModelState", null);
		if (statusCode == null && statusText != null)
			statusCode = "-1";
		this.murid = DSON.optString(json, "Murid", null);
		this.accessToken = DSON.optString(json, "AccessToken", null);
		// optInt yields 0 when Access_Token_TTL is absent or not a number, so a TTL of 0 cannot be
		// told apart from a missing one. toJSON always writes this primitive, so the key is
		// present even when the token is null.
		this.accessTokenTTL = json.optInt("Access_Token_TTL", 0);
	}

	public String getAccessToken()
	{
		return accessToken;
	}

	public int getAccessTokenTTL()
	{
		return accessTokenTTL;
	}

	public String getMurid()
	{
		return murid;
	}

	@Override
	public String getStatusCode()
	{
		return statusCode;
	}

	@Override
	public String getStatusText()
	{
		return statusText;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public void setAccessTokenTTL(int accessTokenTTL)
	{
		this.accessTokenTTL = accessTokenTTL;
	}

	public void setMurid(String murid)
	{
		this.murid = murid;
	}

	public void setStatusCode(final String statusCode)
	{
		this.statusCode = statusCode;
	}

	public void setStatusText(final String statusText)
	{
		this.statusText = statusText;
	}

	@Override
	public String toJSON()
	{
		JSONObject json = new JSONObject();

		try
		{
			json.put("StatusCode", statusCode);
			json.put("StatusText", statusText);
			json.put("Murid", murid);
			json.put("AccessToken", accessToken);
			json.put("Access_Token_TTL", accessTokenTTL);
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
		return "AppOpeningResult{" + "accessToken='" + accessToken + '\'' + ", accessTokenTTL=" + accessTokenTTL
			+ ", murid='" + murid + '\'' + ", statusCode='" + statusCode + '\'' + ", statusText='" + statusText + '\''
			+ '}';
	}
}
