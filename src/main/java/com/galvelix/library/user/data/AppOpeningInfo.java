package com.galvelix.library.user.data;

import com.galvelix.library.user.connection.DSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Info about App opening event.
 */
public class AppOpeningInfo extends ApiJSONObject {
    /**
     * Channel identifier, which value is unique in the system.
     */
    private String channel;

    /**
     * Authorization Code: Uniquely identifies the user's session on Frontend.
     */
    private String authCode;

    /**
     * Last App opening - for tracking.
     */
    private String lastOpening;

    /**
     * Identifier (pseudonymised) of user on Frontend, e.g a uid or hashId.
     */
    private String murid;

    /**
     * Identifies the event or the state of the data for tracking, e.g a sesssionId.
     */
    private String urid;

    private String cliendId;

    /**
     * A null murid is stored as an empty string, so murid is never null right after construction.
     * fromJSON and setMurid can still make it null.
     */
    public AppOpeningInfo(String channel, String authCode, String lastOpening, String murid, String urid, String cliendId) {
        this.channel = channel;
        this.authCode = authCode;
        this.lastOpening = lastOpening;
        this.murid = murid != null ? murid : "";
        this.urid = urid;
        this.cliendId = cliendId;
    }

    /**
     * Returns null when lastOpening equals the placeholder pattern, so toJSON sends a null date
     * instead of the placeholder. This returns null if lastOpening is null, for example after fromJSON
     * found no LastOpeningDateTime.
     */
    private String getVerifiedDateTime() {
        if ("????-??-??T??:??:??.???Z".equals(lastOpening)) {
            return null;
        } else {
            return lastOpening;
        }
    }

    @Override
    public void fromJSON(final JSONObject json) {
        channel = DSON.optString(json, "Channel", null);
        // The key is spelled "Authcode" with a lowercase c. This differs from "AuthCode" in
        // AppInitResult, so each key must match its own request.
        authCode = DSON.optString(json, "Authcode", null);
        urid = DSON.optString(json, "Urid", null);
        murid = DSON.optString(json, "Murid", null);
        lastOpening = DSON.optString(json, "LastOpeningDateTime", null);
        cliendId = DSON.optString(json, "ClientID", null);
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCliendId() {
        return cliendId;
    }

    public String getLastOpeningTimestamp() {
        return lastOpening;
    }

    public String getMurid() {
        return murid;
    }

    public String getUrid() {
        return urid;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCliendId(String cliendId) {
        this.cliendId = cliendId;
    }

    public void setLastOpeningTimestamp(String lastOpening) {
        this.lastOpening = lastOpening;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setUrid(String urid) {
        this.urid = urid;
    }

    @Override
    public String toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("Channel", channel);
            json.put("Authcode", authCode);
            json.put("Urid", urid);
            json.put("Murid", murid);
            // The date goes through getVerifiedDateTime, so toJSON inherits its placeholder
            // check and its null handling.
            json.put("LastOpeningDateTime", getVerifiedDateTime());
            json.put("ClientID", cliendId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public String toString() {
        return "AppOpeningInfo{"
                + "channel='" + channel + '\'' +
                ", authCode='" + authCode + '\'' +
                ", lastOpening='" + getVerifiedDateTime() + '\'' +
                ", murid='" + murid + '\'' +
                ", urid='" + urid + '\'' +
                ", cliendId='" + cliendId + '\'' +
                '}';
    }
}
