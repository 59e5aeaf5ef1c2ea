/*
 * Describes a push-token registration: auth code, method name and id, the token, shop id, user
 * identifiers, permission state, a creation timestamp, OS and app versions and the reason the app
 * was opened. The constructor turns the enum arguments into their names, stamps the current time
 * divided by 1000 and fixes osName to "Android". toJSON writes camel-case keys from the constants
 * at the top and leaves out an empty murid; fromJSON reads those keys back as plain strings and
 * numbers, so parsed permission and open-reason values are not checked against the enums.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;
import com.galvelix.library.user.enums.AppOpenReason;
import com.galvelix.library.user.enums.PushPermission;
import com.galvelix.library.user.helpers.DsdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTokenInfo extends ApiJSONObject {

    /**
     * Key constants shared by toJSON and fromJSON so both directions use identical names;
     * TIMESTAMP maps to "pushTokenCreatedDatetime".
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
     * Only fromJSON assigns this field; instances from the constructor keep null, which org.json's
     * put then leaves out of toJSON.
     */
    private String methodId = null;
    private String authCode;
    private String methodName;
    private String pushToken;
    private Integer shopId;
    private String murid;
    private String urId;
    private String pushPermission;
    private Long timeStamp;
    private String osName;
    private String osVersion;
    private String appVersion;
    private String appOpenReason;

    public PushTokenInfo(String authCode, String methodName, String pushToken, Integer shopId, String murid, String urId, PushPermission pushPermission, String osVersion, String appVersion, AppOpenReason appOpenReason) {
        this.authCode = authCode;
        this.methodName = methodName;
        this.pushToken = pushToken;
        this.shopId = shopId;
        this.murid = murid;
        this.urId = urId;
        // pushPermission is dereferenced without a check, so it must not be null; its enum name is
        // upper-cased before storing.
        this.pushPermission = pushPermission.name().toUpperCase();
        // Integer division by 1000 drops the remainder, for example 12345678 becomes 12345.
        this.timeStamp = DsdkUtils.getUnixTimestampForBackend() / 1000L;
        this.osName = "Android";
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        // Unlike pushPermission, a null open reason is accepted and stored as null, which toJSON
        // then omits.
        this.appOpenReason = appOpenReason != null ? appOpenReason.name() : null;
    }

    /**
     * Reads every key except AUTH_CODE, so authCode keeps its constructor value; shopId and
     * timeStamp pass null as DSON's fallback, so they stay boxed and may become null.
     */
    @Override
    public void fromJSON(JSONObject json) {
        methodId = DSON.optString(json, METHOD_ID, null);
        methodName = DSON.optString(json, METHOD_NAME, null);
        pushToken = DSON.optString(json, PUSH_TOKEN, null);
        shopId = DSON.optInteger(json, SHOP_ID, null);
        murid = DSON.optString(json, MURID, null);
        urId = DSON.optString(json, URID, null);
        pushPermission = DSON.optString(json, PUSH_PERMISSION, null);
        timeStamp = DSON.optLong(json, TIMESTAMP, null);
        osName = DSON.optString(json, OS_NAME, null);
        osVersion = DSON.optString(json, OS_VERSION, null);
        appVersion = DSON.optString(json, APP_VERSION, null);
        appOpenReason = DSON.optString(json, APP_OPEN_REASON, null);
    }

    @Override
    public String toJSON() {
        JSONObject queryJSON = new JSONObject();
        try {
            queryJSON.put(METHOD_ID, methodId);
            queryJSON.put(AUTH_CODE, authCode);
            queryJSON.put(METHOD_NAME, methodName);
            queryJSON.put(PUSH_TOKEN, pushToken);
            queryJSON.put(SHOP_ID, shopId);
            // murid is sent only when it is non-null and non-empty; without this check an empty
            // string would be written as "", since org.json drops only null values.
            if (murid != null && !murid.equals("")) {
                queryJSON.put(MURID, murid);
            }
            // The other fields need no check: a null urid, shopId, timeStamp or other value is
            // dropped by org.json's put instead of being written.
            queryJSON.put(URID, urId);
            queryJSON.put(PUSH_PERMISSION, pushPermission);
            queryJSON.put(TIMESTAMP, timeStamp);
            queryJSON.put(OS_NAME, osName);
            queryJSON.put(OS_VERSION, osVersion);
            queryJSON.put(APP_VERSION, appVersion);
            queryJSON.put(APP_OPEN_REASON, appOpenReason);
        } catch (JSONException e) {
            // The exception is printed and swallowed, and whatever keys were added before the
            // failure are still returned.
            e.printStackTrace();
        }
        return queryJSON.toString();
    }

    @Override
    public String toString() {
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
