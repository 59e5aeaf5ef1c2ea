/*
 * Wraps JSONObject's opt getters so that a null object, a missing key or an explicit JSON null
 * yields null rather than the default. The default applies only when the key holds a value that
 * cannot be converted. For example, optInteger with default 5 returns 5 on {"n":"x"} but null on
 * {}.
 */
package com.galvelix.library.user.connection;

import org.json.JSONObject;

public class DSON {

    public static Integer optInteger(JSONObject jsonObject, String key, Integer defaultValue) {
        if (jsonObject != null && !jsonObject.isNull(key)) {
            return jsonObject.optInt(key, defaultValue);
        } else {
            return null;
        }
    }

    public static Long optLong(JSONObject jsonObject, String key, Long defaultValue) {
        if (jsonObject != null && !jsonObject.isNull(key)) {
            return jsonObject.optLong(key, defaultValue);
        } else {
            return null;
        }
    }

    public static String optString(JSONObject jsonObject, String key, String defaultValue) {
        if (jsonObject != null && !jsonObject.isNull(key)) {
            return jsonObject.optString(key, defaultValue);
        } else {
            return null;
        }
    }

}
