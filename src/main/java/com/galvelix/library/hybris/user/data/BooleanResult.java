/*
 * Carries only a status code and text. It reads them from responses that spell their keys in
 * several ways and writes them back under StatusCode and StatusText only.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class BooleanResult extends ResultApiJSONObject
{
	private String statusCode;

	private String statusText;


	public BooleanResult()
	{
	}

	public BooleanResult(String statusCode, String statusText)
	{
		this.statusCode = statusCode;
		this.statusText = statusText;
	}

	@Override
	public void fromJSON(JSONObject json)
	{
		// Each field tries its keys in order until a lookup gives non-null: the code tries
		// StatusCode, then statusCode; the text tries StatusText, statusText, ModelState, then
		// Message. For {"Message":"failed"} the text is "failed", and with no code found the code
		// becomes "-1".
		this.statusCode = DSON.optString(json, "StatusCode", null);
		if (statusCode == null)
			statusCode = DSON.optString(json, "statusCode", null);
		this.statusText = DSON.optString(json, "StatusText", null);
		if (statusText == null)
			statusText = DSON.optString(json, "statusText", null);
		if (statusText == null)
			statusText = DSON.optString(json, "ModelState", null);
		if (statusText == null)
			statusText = DSON.optString(json, "Message", null);
		if (statusCode == null && statusText != null)
			statusCode = "-1";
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

	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	public void setStatusText(String statusText)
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
		return "BooleanResult{" + "statusCode=" + statusCode + ", statusText='" + statusText + '\'' + '}';
	}
}
