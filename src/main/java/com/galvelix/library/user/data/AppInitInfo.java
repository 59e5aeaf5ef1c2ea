/*
 * Holds sixteen string values describing a client app, its device and several identifiers, and
 * converts them to and from JSON. An instance is built either from all sixteen values or from
 * channel, push token and client id plus an OptionalInitValues holder. toJSON then writes the
 * values under the key constants declared at the top, and fromJSON reads the same keys back. Both
 * conversions replace the reflective ones in ApiJSONObject, whose first-letter lowering would miss
 * keys such as Authcode and ClientID. On output, three fields are never left out: an empty or null
 * value is replaced by a fixed placeholder text.
 */
package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitInfo extends ApiJSONObject {

    /**
     * Key names shared by fromJSON and toJSON, which keeps both directions in step; each string is
     * used exactly as spelled, including the mixed case of FremdSdK, since JSON keys are
     * case-sensitive.
     */
    private static final String APP_AUTHCODE_JSON_KEY = "Authcode";
    private static final String APP_CHANNEL_JSON_KEY = "Channel";
    private static final String APP_CLIEND_ID_JSON_KEY = "ClientID";
    private static final String APP_GALVELIX_SDK_JSON_KEY = "GalvelixSdk";
    private static final String APP_DEVICE_ID_JSON_KEY = "DeviceID";
    private static final String APP_DEVICE_OS_JSON_KEY = "DeviceOS";
    private static final String APP_EXTRA_INFO_JSON_KEY = "ExtraInfo";
    private static final String APP_FIRMA_JSON_KEY = "Firma";
    private static final String APP_FREMD_SDK_JSON_KEY = "FremdSdK";
    private static final String APP_LAND_JSON_KEY = "Land";
    private static final String APP_MURID_JSON_KEY = "Murid";
    private static final String APP_OS_RELEASE_JSON_KEY = "OsRelease";
    private static final String APP_PUSH_TOKEN_JSON_KEY = "PushToken";
    private static final String APP_RELEASE_JSON_KEY = "AppRelease";
    private static final String APP_SDK_VERSION_JSON_KEY = "Sdk3AVersion";
    private static final String APP_URID_JSON_KEY = "Urid";

    /**
     * All sixteen fields are Strings and start null unless a constructor, a setter or fromJSON
     * assigns them.
     */
    private String channel;
    private String appRelease;
    private String authCode;
    private String galvelixSdk;
    private String deviceID;
    private String deviceOS;
    private String extraInfo;
    private String firma;
    private String fremdSdK;
    private String land;
    private String osRelease;
    private String pushToken;
    private String sdk3AVersion;
    private String murid;
    private String urid;
    private String clientId;

    /**
     * Takes every value positionally. Its parameter order (channel, authCode, appRelease, ...)
     * differs from both the field order and the key order, and because all parameters are Strings,
     * a misplaced argument compiles silently.
     */
    public AppInitInfo(String channel, String authCode, String appRelease, String galvelixSdk, String pushToken, String fremdSdK, String deviceID, String sdk3AVersion, String deviceOS, String osRelease, String extraInfo, String land, String firma, String urid, String murid, String clientId) {
        this.channel = channel;
        this.appRelease = appRelease;
        this.authCode = authCode;
        this.galvelixSdk = galvelixSdk;
        this.deviceID = deviceID;
        this.deviceOS = deviceOS;
        this.extraInfo = extraInfo;
        this.firma = firma;
        this.fremdSdK = fremdSdK;
        this.land = land;
        this.osRelease = osRelease;
        this.pushToken = pushToken;
        this.sdk3AVersion = sdk3AVersion;
        this.murid = murid;
        this.urid = urid;
        this.clientId = clientId;
    }

    /**
     * The three required values are set directly, and the other thirteen are copied from
     * optionalInitValues. When that holder is null, those thirteen stay null, which toJSON turns
     * into omitted keys, except authCode and urid, which become the placeholder.
     */
    public AppInitInfo(String channel, String pushToken, String cliendId, OptionalInitValues optionalInitValues) {
        this.channel = channel;
        this.pushToken = pushToken;
        this.clientId = cliendId;
        if (optionalInitValues != null) {
            this.appRelease = optionalInitValues.getAppRelease();
            this.authCode = optionalInitValues.getAuthCode();
            this.galvelixSdk = optionalInitValues.getGalvelixSDK();
            this.deviceID = optionalInitValues.getDeviceId();
            this.deviceOS = optionalInitValues.getDeviceOS();
            this.extraInfo = optionalInitValues.getExtraInfo();
            this.firma = optionalInitValues.getFirma();
            this.fremdSdK = optionalInitValues.getFremdSDK();
            this.land = optionalInitValues.getLand();
            this.osRelease = optionalInitValues.getOsRelease();
            this.sdk3AVersion = optionalInitValues.getSdk3AVersion();
            this.urid = optionalInitValues.getUrid();
            this.murid = optionalInitValues.getMurid();
        }
    }

    public String getAppRelease() {
        return appRelease;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientId() {
        return clientId;
    }

    public String getGalvelixSdk() {
        return galvelixSdk;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFirma() {
        return firma;
    }

    public String getFremdSdK() {
        return fremdSdK;
    }

    public String getLand() {
        return land;
    }

    public String getMurid() {
        return murid;
    }

    public String getOsRelease() {
        return osRelease;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getSdk3AVersion() {
        return sdk3AVersion;
    }

    public String getUrid() {
        return urid;
    }

    public void setAppRelease(String appRelease) {
        this.appRelease = appRelease;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setGalvelixSdk(String galvelixSdk) {
        this.galvelixSdk = galvelixSdk;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public void setFremdSdK(String fremdSdK) {
        this.fremdSdK = fremdSdK;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setOsRelease(String osRelease) {
        this.osRelease = osRelease;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSdk3AVersion(String sdk3AVersion) {
        this.sdk3AVersion = sdk3AVersion;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * Reassigns all sixteen fields through DSON.optString with null passed as the fallback, so a
     * value set before the call is replaced by whatever DSON yields for that key.
     */
    @Override
    public void fromJSON(JSONObject jsonObject) {
        this.appRelease = DSON.optString(jsonObject, APP_RELEASE_JSON_KEY, null);
        this.channel = DSON.optString(jsonObject, APP_CHANNEL_JSON_KEY, null);
        this.authCode = DSON.optString(jsonObject, APP_AUTHCODE_JSON_KEY, null);
        this.galvelixSdk = DSON.optString(jsonObject, APP_GALVELIX_SDK_JSON_KEY, null);
        this.deviceID = DSON.optString(jsonObject, APP_DEVICE_ID_JSON_KEY, null);
        this.deviceOS = DSON.optString(jsonObject, APP_DEVICE_OS_JSON_KEY, null);
        this.extraInfo = DSON.optString(jsonObject, APP_EXTRA_INFO_JSON_KEY, null);
        this.firma = DSON.optString(jsonObject, APP_FIRMA_JSON_KEY, null);
        this.fremdSdK = DSON.optString(jsonObject, APP_FREMD_SDK_JSON_KEY, null);
        this.land = DSON.optString(jsonObject, APP_LAND_JSON_KEY, null);
        this.osRelease = DSON.optString(jsonObject, APP_OS_RELEASE_JSON_KEY, null);
        this.pushToken = DSON.optString(jsonObject, APP_PUSH_TOKEN_JSON_KEY, null);
        this.sdk3AVersion = DSON.optString(jsonObject, APP_SDK_VERSION_JSON_KEY, null);
        this.murid = DSON.optString(jsonObject, APP_MURID_JSON_KEY, null);
        this.urid = DSON.optString(jsonObject, APP_URID_JSON_KEY, null);
        this.clientId = DSON.optString(jsonObject, APP_CLIEND_ID_JSON_KEY, null);
    }

    /**
     * Builds the JSON by hand rather than through the base reflective writer, so keys come from
     * the constants and null values are dropped by org.json's put instead of being written.
     */
    @Override
    public String toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(APP_RELEASE_JSON_KEY, appRelease);
            jsonObject.put(APP_CHANNEL_JSON_KEY, channel);
            // authCode, pushToken and urid are always present in the output: a null or empty value
            // is replaced by the literal text string. For example, urid "" yields "Urid":"string",
            // while urid "u1" yields "Urid":"u1".
            if (authCode != null && !"".equals(authCode)) {
                jsonObject.put(APP_AUTHCODE_JSON_KEY, authCode);
            } else {
                jsonObject.put(APP_AUTHCODE_JSON_KEY, "string");
            }
            jsonObject.put(APP_GALVELIX_SDK_JSON_KEY, galvelixSdk);
            jsonObject.put(APP_DEVICE_ID_JSON_KEY, deviceID);
            jsonObject.put(APP_DEVICE_OS_JSON_KEY, deviceOS);
            jsonObject.put(APP_EXTRA_INFO_JSON_KEY, extraInfo);
            jsonObject.put(APP_FIRMA_JSON_KEY, firma);
            jsonObject.put(APP_FREMD_SDK_JSON_KEY, fremdSdK);
            jsonObject.put(APP_LAND_JSON_KEY, land);
            jsonObject.put(APP_OS_RELEASE_JSON_KEY, osRelease);
            // Same rule as authCode: a null or empty push token is sent as the literal text
            // string, never as a missing key.
            if (pushToken != null && !"".equals(pushToken)) {
                jsonObject.put(APP_PUSH_TOKEN_JSON_KEY, pushToken);
            } else {
                jsonObject.put(APP_PUSH_TOKEN_JSON_KEY, "string");
            }
            jsonObject.put(APP_MURID_JSON_KEY, murid);
            // Same substitution for urid; murid, written just above, gets none and is omitted when
            // null.
            if (urid != null && !"".equals(urid)) {
                jsonObject.put(APP_URID_JSON_KEY, urid);
            } else {
                jsonObject.put(APP_URID_JSON_KEY, "string");
            }
            jsonObject.put(APP_SDK_VERSION_JSON_KEY, sdk3AVersion);
            // A null clientId drops the ClientID key, since put with null removes it.
            jsonObject.put(APP_CLIEND_ID_JSON_KEY, clientId);

        } catch (JSONException e) {
            // On a JSONException the trace is printed and the object built so far is still
            // serialized, so keys after the failing put are absent.
            e.printStackTrace();
        }
        // Returns the text form directly; unlike AddressResult, which has toJSONObject, this class
        // has no method that hands out the JSONObject itself.
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        // Labels follow the field names, except that clientId is shown as cliendId; null values
        // print as the word null.
        return "AppInitInfo{" +
                "appRelease='" + appRelease + '\'' +
                ", channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", galvelixSdk='" + galvelixSdk + '\'' +
                ", deviceID='" + deviceID + '\'' +
                ", deviceOS='" + deviceOS + '\'' +
                ", extraInfo='" + extraInfo + '\'' +
                ", firma='" + firma + '\'' +
                ", fremdSdK='" + fremdSdK + '\'' +
                ", land='" + land + '\'' +
                ", osRelease='" + osRelease + '\'' +
                ", pushToken='" + pushToken + '\'' +
                ", sdk3AVersion='" + sdk3AVersion + '\'' +
                ", murid='" + murid + '\'' +
                ", urid='" + urid + '\'' +
                ", cliendId='" + clientId + '\'' +
                '}';
    }
}
