/*
 * Holds the reply to an app initialization call: fromJSON fills the status pair, auth code, Urid,
 * Murid, TOTP secret, QR code release value and MFlag from a response object, and toJSON writes
 * the same keys back out. The status getters override those declared by ResultApiJSONObject, so
 * callers can read a code and text without knowing which result type they hold. The setters let
 * code build or adjust a result by hand before serializing it.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitResult extends ResultApiJSONObject
{
	private String authCode, murid, qrCodeRelease, statusCode, statusText, totpSecret, urid;

	private Boolean mFlag;

	@Override
	public void fromJSON(JSONObject json)
	{
		// Status is parsed first. A missing StatusText falls back to ModelState, and a text that
		// has no code gets the code "-1". So {"ModelState":"bad"} yields code "-1" and text "bad".
		this.statusCode = DSON.optString(json, "StatusCode", null);
		this.statusText = DSON.optString(json, "StatusText", null);
		if (statusText == null)
			this.statusText = DSON.optString(json, "ModelState", null);
		if (statusCode == null && statusText != null)
			statusCode = "-1";
		this.authCode = DSON.optString(json, "AuthCode", null);
		this.urid = DSON.optString(json, "Urid", null);
		this.murid = DSON.optString(json, "Murid", null);
		this.totpSecret = DSON.optString(json, "TotpSecret", null);
		this.qrCodeRelease = DSON.optString(json, "QrCodeRelease", null);
		// optBoolean gives false when MFlag is absent or not a boolean, so this Boolean is
		// non-null after fromJSON; only setmFlag(null) makes it null.
		this.mFlag = json.optBoolean("MFlag", false);
	}

	public String getAuthCode()
	{
		return authCode;
	}

	public String getMurid()
	{
		return murid;
	}

	public String getQrCodeRelease()
	{
		return qrCodeRelease;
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

	public String getTotpSecret()
	{
		return totpSecret;
	}

	public String getUrid()
	{
		return urid;
	}

	public Boolean getmFlag()
	{
		return mFlag;
	}

	public void setAuthCode(String authCode)
	{
		this.authCode = authCode;
	}

	public void setMurid(String murid)
	{
		this.murid = murid;
	}

	public void setQrCodeRelease(String qrCodeRelease)
	{
		this.qrCodeRelease = qrCodeRelease;
	}

	public void setStatusCode(final String statusCode)
	{
		this.statusCode = statusCode;
	}

	public void setStatusText(final String statusText)
	{
		this.statusText = statusText;
	}

	public void setTotpSecret(String totpSecret)
	{
		this.totpSecret = totpSecret;
	}

	public void setUrid(String urid)
	{
		this.urid = urid;
	}

	public void setmFlag(Boolean mFlag)
	{
		this.mFlag = mFlag;
	}

	@Override
	public String toJSON()
	{
		JSONObject json = new JSONObject();

		try
		{
			// org.json's put removes a key whose value is null, so null fields are left out of the
			// output rather than written as JSON null. If a put throws, the keys already added are
			// still returned.
			json.put("StatusCode", statusCode);
			json.put("StatusText", statusText);
			json.put("AuthCode", authCode);
			json.put("Urid", urid);
			json.put("Murid", murid);
			json.put("TotpSecret", totpSecret);
			json.put("QrCodeRelease", qrCodeRelease);
			json.put("MFlag", mFlag);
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
		return "AppInitResult{" + "authCode='" + authCode + '\'' + ", mFlag=" + mFlag + ", murid='" + murid + '\''
			+ ", qrCodeRelease='" + qrCodeRelease + '\'' + ", statusCode='" + statusCode + '\'' + ", statusText='"
			+ statusText + '\'' + ", totpSecret='" + totpSecret + '\'' + ", urid='" + urid + '\'' + '}';
	}
}
