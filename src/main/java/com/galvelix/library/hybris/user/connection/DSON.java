package com.galvelix.library.hybris.user.connection;

import org.json.JSONObject;

/**
 * Helpers that return null, not a default, when the key is absent or holds JSON null.
 */
public class DSON {

	/**
	 * Get an optional {@link Integer} associated with a key, or null if the json object is null or the value is missing or null.
	 *
	 * @param json         The json object
	 * @param name         A key string.
	 * @param defaultValue Default returned if the conversion fails.
	 * @return An object which is the value, the default, or null
	 */
	public static Integer optInteger(JSONObject json, String name, Integer defaultValue) {
		// The default applies only when a value is present but cannot be converted; unboxing a
		// null defaultValue throws.
		if (json != null) {
			if (!json.isNull(name)) {
				return json.optInt(name, defaultValue);
			}
		}
		return null;
	}

	/**
	 * Get an optional {@link Long} associated with a key, or null if the json object is null or the value is missing or null.
	 *
	 * @param json         The json object
	 * @param name         A key string.
	 * @param defaultValue Default returned if the conversion fails.
	 * @return An object which is the value, the default, or null
	 */
	public static Long optLong(JSONObject json, String name, Long defaultValue) {
		// As in optInteger, a null defaultValue throws NullPointerException when it would be
		// unboxed.
		if (json != null) {
			if (!json.isNull(name)) {
				return json.optLong(name, defaultValue);
			}
		}
		return null;
	}

	/**
	 * Get an optional {@link String} associated with a key, or null if the json object is null or the value is missing or null.
	 *
	 * @param json         The json object
	 * @param name         A key string.
	 * @param defaultValue Default returned if the conversion fails.
	 * @return An object which is the value, the default, or null
	 */
	public static String optString(JSONObject json, String name, String defaultValue) {
		// A present non-null value comes back as optString's string form of it.
		if (json != null) {
			if (!json.isNull(name)) {
				return json.optString(name, defaultValue);
			}
		}
		return null;
	}

}
