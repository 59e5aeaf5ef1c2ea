/*
 * Holds a status pair and a list of addresses, each parsed and serialized by AddressResult.
 * fromJSON builds the list from the AddressList array, and toJSON writes it back as an array of
 * AddressResult.toJSONObject() values.
 */
package com.galvelix.library.hybris.user.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerAddresses extends ResultApiJSONObject
{
	private List<AddressResult> addressList;

	private String statusCode;

	private String statusText;

	@Override
	public void fromJSON(JSONObject json)
	{
		// These are read with the library's optString rather than DSON, and there is no ModelState
		// fallback and no "-1" code when only a text is present.
		this.statusCode = json.optString("StatusCode", null);
		this.statusText = json.optString("StatusText", null);
		// The list is recreated on each call, so repeated fromJSON calls never mix entries. If
		// AddressList is missing or not an array, getJSONArray throws, the exception is printed
		// and the list stays empty. A non-object element stops the loop, and the entries parsed
		// before it are kept.
		this.addressList = new ArrayList<>();

		try
		{
			JSONArray addressListStr = json.getJSONArray("AddressList");
			for (int i = 0; i < addressListStr.length(); i++)
			{
				JSONObject result = addressListStr.getJSONObject(i);

				AddressResult addressResult = new AddressResult();
				addressResult.fromJSON(result);

				this.addressList.add(addressResult);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	public List<AddressResult> getAddressList()
	{
		return addressList;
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

	public void setAddressList(List<AddressResult> addressList)
	{
		this.addressList = addressList;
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
		JSONArray addresses = new JSONArray();
		// addressList must be non-null here. fromJSON guarantees this, but a null given to
		// setAddressList would make this loop throw.
		for (AddressResult a : addressList)
		{
			addresses.put(a.toJSONObject());
		}

		JSONObject json = new JSONObject();

		try
		{
			json.put("StatusCode", statusCode);
			json.put("StatusText", statusText);
			json.put("AddressList", addresses);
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
		return "CustomerAddresses{" + "statusCode='" + statusCode + '\'' + ", statusText='" + statusText + '\''
			+ ", addressList=" + addressList + '}';
	}
}
