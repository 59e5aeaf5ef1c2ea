/*
 * Describes a push-token registration and converts it to and from JSON under lower camel case keys
 * held in constants. The constructor takes caller values and derives the rest: permission and
 * open-reason enums become their names, the timestamp is taken once at construction and divided by
 * 1000, and the OS name is fixed. toJSON writes thirteen keys, leaving out murid when it is null
 * or empty. fromJSON reads twelve of them; it never reads authCode, so the constructor's value
 * survives. methodId is set only by fromJSON, so a freshly constructed object writes no methodId
 * key.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;
import com.galvelix.library.hybris.user.enums.AppOpenReason;
import com.galvelix.library.hybris.user.enums.PushPermission;
import com.galvelix.library.hybris.user.helpers.DsdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTokenInfo extends ApiJSONObject {

    /**
     * Shared by toJSON and fromJSON so both sides use identical key names.
     */
    private static final String METHOD_ID = "methodId";
    private static final String AUTH_CODE = "authCode";
    private static final String METHOD_NAME = "methodName";
    private static final String PUSH_TOKEN = "pushToken";
    private static final String SHOP_ID = "shopId";
    private static final String MURID = "murid";
    private static final String URID = "urid";
    private static final String PUSH_PERMISSION = "pushPermission";
    private static final String TIMESTAMP = "pushTokenCreatedDatetime";
    private static final String OS_NAME = "osName";
    private static final String OS_VERSION = "osVersion";
    private static final String APP_VERSION = "appVersion";
    private static final String APP_OPEN_REASON = "appOpenReason";

    /**
     * No setters exist, so after construction only fromJSON changes these fields.
     */
    private String methodId = null, authCode, methodName, pushToken;
    private Integer shopId;
    private String murid, urId, pushPermission;
    /**
     * Boxed so fromJSON can store the null fallback it passes to DSON.optLong.
     */
    private Long timeStamp;
    private String osName, osVersion, appVersion, appOpenReason;

    public PushTokenInfo(String authCode, String methodName, String pushToken, Integer shopId,
                         String murid, String urid, PushPermission pushPermission,
                         String osVersion, String appVersion, AppOpenReason appOpenReason) {
        this.authCode = authCode;
        this.methodName = methodName;
        this.pushToken = pushToken;
        this.shopId = shopId;
        this.murid = murid;
        this.urId = urid;
        // pushPermission must not be null, because calling name() on null throws a
        // NullPointerException.
        this.pushPermission = pushPermission.name().toUpperCase();
        // Integer division truncates the helper's value, so 1234567 would become 1234. The value
        // is captured when the object is created, not when it is sent.
        this.timeStamp = DsdkUtils.getUnixTimestampForBackend() / 1000L;
        // Set to "Android" whatever the arguments are; only fromJSON can replace it.
        this.osName = "Android";
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        // A null reason stays null, and put then drops its key from the JSON.
        this.appOpenReason = (appOpenReason != null) ? appOpenReason.name() : null;
    }

    @Override
    public void fromJSON(JSONObject jsonSource) {
        // authCode is absent from this list, so a parse keeps whatever value the field already
        // had.
        methodId = DSON.optString(jsonSource, METHOD_ID, null);
        methodName = DSON.optString(jsonSource, METHOD_NAME, null);
        pushToken = DSON.optString(jsonSource, PUSH_TOKEN, null);
        shopId = DSON.optInteger(jsonSource, SHOP_ID, null);
        murid = DSON.optString(jsonSource, MURID, null);
        urId = DSON.optString(jsonSource, URID, null);
        pushPermission = DSON.optString(jsonSource, PUSH_PERMISSION, null);
        timeStamp = DSON.optLong(jsonSource, TIMESTAMP, null);
        osName = DSON.optString(jsonSource, OS_NAME, null);
        osVersion = DSON.optString(jsonSource, OS_VERSION, null);
        appVersion = DSON.optString(jsonSource, APP_VERSION, null);
        appOpenReason = DSON.optString(jsonSource, APP_OPEN_REASON, null);
    }

    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(METHOD_ID, methodId);
            jsonObject.put(AUTH_CODE, authCode);
            jsonObject.put(METHOD_NAME, methodName);
            jsonObject.put(PUSH_TOKEN, pushToken);
            jsonObject.put(SHOP_ID, shopId);
            // An empty murid is left out entirely. For example, murid "" writes no murid key,
            // while a urid of "" is still written as an empty string.
            if(murid != null && !murid.equals("")) jsonObject.put(MURID, murid);
            jsonObject.put(URID, urId);
            jsonObject.put(PUSH_PERMISSION, pushPermission);
            jsonObject.put(TIMESTAMP, timeStamp);
            jsonObject.put(OS_NAME, osName);
            jsonObject.put(OS_VERSION, osVersion);
            jsonObject.put(APP_VERSION, appVersion);
            jsonObject.put(APP_OPEN_REASON, appOpenReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // The pushTokenCreatedDatetime label matches the JSON key for the stored timestamp.
        return "PushTokenInfo{" +
                ", methodId='" + methodId + '\'' +
                ", authCode='" + authCode + '\'' +
                ", methodName='" + methodName + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", shopId=" + shopId +
                ", murid='" + murid + '\'' +
                ", urid='" + urId + '\'' +
                ", pushPermission='" + pushPermission + '\'' +
                ", pushTokenCreatedDatetime='" + timeStamp + '\'' +
                ", osName='" + osName + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", appOpenReason='" + appOpenReason + '\'' +
                '}';
    }
}
