/*
 * Collects app, device and client values as flat text and sends them to the backend as JSON. An
 * instance is built either with every value given directly, or from a channel, push token and
 * client id plus an OptionalInitValues bundle. toJSON serializes it and fromJSON rebuilds it, and
 * both use the key constants at the top, replacing the reflective versions in ApiJSONObject.
 * toJSON never leaves the auth code, push token or urid keys empty: it substitutes the text
 * "string" for a null or empty value.
 */
package com.galvelix.library.hybris.user.data;

import com.galvelix.library.hybris.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitInfo extends ApiJSONObject {

    /**
     * The single source for the JSON keys, so fromJSON and toJSON read and write the same
     * spellings. Several keys differ from the field names beyond the first letter, such as
     * Authcode for authCode and ClientID for clientId. The inherited rule of lower-casing the
     * first letter would look for fields named authcode and clientID, which do not exist.
     */
    private static final String APP_RELEASE_JSON_KEY = "AppRelease";
    private static final String APP_CHANNEL_JSON_KEY = "Channel";
    private static final String APP_AUTHCODE_JSON_KEY = "Authcode";
    private static final String APP_GALVELIX_SDK_JSON_KEY = "GalvelixSdk";
    private static final String APP_DEVICE_ID_JSON_KEY = "DeviceID";
    private static final String APP_DEVICE_OS_JSON_KEY = "DeviceOS";
    private static final String APP_EXTRA_INFO_JSON_KEY = "ExtraInfo";
    private static final String APP_FIRMA_JSON_KEY = "Firma";
    private static final String APP_FREMD_SDK_JSON_KEY = "FremdSdK";
    private static final String APP_LAND_JSON_KEY = "Land";
    private static final String APP_OS_RELEASE_JSON_KEY = "OsRelease";
    private static final String APP_PUSH_TOKEN_JSON_KEY = "PushToken";
    private static final String APP_SDK_VERSION_JSON_KEY = "Sdk3AVersion";
    private static final String APP_MURID_JSON_KEY = "Murid";
    private static final String APP_URID_JSON_KEY = "Urid";
    private static final String APP_CLIEND_ID_JSON_KEY = "ClientID";

    private String appRelease;
    private String channel;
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
     * Parameters arrive in a different order from the fields, with channel and authCode before
     * appRelease, so callers must follow this signature rather than the field list. Every value is
     * stored unchanged.
     */
    public AppInitInfo(String channel, String authCode, String appRelease,
                       String galvelixSdk, String pushToken, String fremdSdK,
                       String deviceID, String sdk3AVersion, String deviceOS,
                       String osRelease, String extraInfo, String land,
                       String firma, String urid, String murid, String clientId) {
        this.appRelease = appRelease;
        this.channel = channel;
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
     * channel, pushToken and clientId always come from the arguments, and everything else comes
     * from initValues. When initValues is null those fields stay null and toJSON later leaves them
     * out, except urid and authCode, which toJSON sends as "string".
     */
    public AppInitInfo(String channel, String pushToken, String clientId, OptionalInitValues initValues) {
        this.channel = channel;
        this.pushToken = pushToken;
        this.clientId = clientId;

        if (initValues != null) {
            appRelease = initValues.getAppRelease();
            authCode = initValues.getAuthCode();
            galvelixSdk = initValues.getGalvelixSDK();
            deviceID = initValues.getDeviceId();
            deviceOS = initValues.getDeviceOS();
            extraInfo = initValues.getExtraInfo();
            firma = initValues.getFirma();
            fremdSdK = initValues.getFremdSDK();
            land = initValues.getLand();
            osRelease = initValues.getOsRelease();
            sdk3AVersion = initValues.getSdk3AVersion();
            urid = initValues.getUrid();
            murid = initValues.getMurid();
        }

    }

    public String getAppRelease() {
        return appRelease;
    }

    public void setAppRelease(String appRelease) {
        this.appRelease = appRelease;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getGalvelixSdk() {
        return galvelixSdk;
    }

    public void setGalvelixSdk(String galvelixSdk) {
        this.galvelixSdk = galvelixSdk;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public String getFremdSdK() {
        return fremdSdK;
    }

    public void setFremdSdK(String fremdSdK) {
        this.fremdSdK = fremdSdK;
    }

    public String getLand() {
        return land;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public String getOsRelease() {
        return osRelease;
    }

    public void setOsRelease(String osRelease) {
        this.osRelease = osRelease;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getSdk3AVersion() {
        return sdk3AVersion;
    }

    public void setSdk3AVersion(String sdk3AVersion) {
        this.sdk3AVersion = sdk3AVersion;
    }

    public String getMurid() {
        return murid;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public String getUrid() {
        return urid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    /**
     * Overwrites all sixteen fields from the shared keys. Reading back toJSON output does not
     * restore empty values: an authCode of "" is sent as "string" and comes back from here as
     * "string".
     */
    @Override
    public void fromJSON(JSONObject object) {
        appRelease = DSON.optString(object, APP_RELEASE_JSON_KEY, null);
        channel = DSON.optString(object, APP_CHANNEL_JSON_KEY, null);
        authCode = DSON.optString(object, APP_AUTHCODE_JSON_KEY, null);
        galvelixSdk = DSON.optString(object, APP_GALVELIX_SDK_JSON_KEY, null);
        deviceID = DSON.optString(object, APP_DEVICE_ID_JSON_KEY, null);
        deviceOS = DSON.optString(object, APP_DEVICE_OS_JSON_KEY, null);
        extraInfo = DSON.optString(object, APP_EXTRA_INFO_JSON_KEY, null);
        firma = DSON.optString(object, APP_FIRMA_JSON_KEY, null);
        fremdSdK = DSON.optString(object, APP_FREMD_SDK_JSON_KEY, null);
        land = DSON.optString(object, APP_LAND_JSON_KEY, null);
        osRelease = DSON.optString(object, APP_OS_RELEASE_JSON_KEY, null);
        pushToken = DSON.optString(object, APP_PUSH_TOKEN_JSON_KEY, null);
        sdk3AVersion = DSON.optString(object, APP_SDK_VERSION_JSON_KEY, null);
        murid = DSON.optString(object, APP_MURID_JSON_KEY, null);
        urid = DSON.optString(object, APP_URID_JSON_KEY, null);
        clientId = DSON.optString(object, APP_CLIEND_ID_JSON_KEY, null);
    }

    /**
     * Builds a JSONObject instead of using the inherited reflective writer, which would capitalize
     * field names into keys such as AuthCode and ClientId that differ from the constants. org.json
     * drops a key whose value is null, so null fields other than the three guarded ones are left
     * out of the output.
     */
    @Override
    public String toJSON() {
        JSONObject object = new JSONObject();
        try {
            object.put(APP_RELEASE_JSON_KEY, appRelease);
            object.put(APP_CHANNEL_JSON_KEY, channel);
            // Null and the empty string are treated alike: either one sends the literal text
            // "string" under Authcode, so this key is always present. Any other value, including
            // whitespace, is sent unchanged.
            if (authCode == null || "".equals(authCode)) {
                object.put(APP_AUTHCODE_JSON_KEY, "string");
            } else {
                object.put(APP_AUTHCODE_JSON_KEY, authCode);
            }
            object.put(APP_GALVELIX_SDK_JSON_KEY, galvelixSdk);
            object.put(APP_DEVICE_ID_JSON_KEY, deviceID);
            object.put(APP_DEVICE_OS_JSON_KEY, deviceOS);
            object.put(APP_EXTRA_INFO_JSON_KEY, extraInfo);
            object.put(APP_FIRMA_JSON_KEY, firma);
            object.put(APP_FREMD_SDK_JSON_KEY, fremdSdK);
            object.put(APP_LAND_JSON_KEY, land);
            object.put(APP_OS_RELEASE_JSON_KEY, osRelease);
            // The same rule applies to PushToken: a device without a token still sends the key,
            // with the text "string".
            if (pushToken == null || "".equals(pushToken)) {
                object.put(APP_PUSH_TOKEN_JSON_KEY, "string");
            } else {
                object.put(APP_PUSH_TOKEN_JSON_KEY, pushToken);
            }
            object.put(APP_MURID_JSON_KEY, murid);
            // The same rule applies to Urid, while Murid on the line above is sent only when it is
            // not null.
            if (urid == null || "".equals(urid)) {
                object.put(APP_URID_JSON_KEY, "string");
            } else {
                object.put(APP_URID_JSON_KEY, urid);
            }
            object.put(APP_SDK_VERSION_JSON_KEY, sdk3AVersion);
            object.put(APP_CLIEND_ID_JSON_KEY, clientId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object.toString();
    }

    @Override
    public String toString() {
        // Lists all fields for logging with each value in single quotes, so a null field shows as
        // 'null'. Unlike toJSON, it prints authCode, pushToken and urid exactly as stored.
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
