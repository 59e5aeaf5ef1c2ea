/*
 * Carries the values of a keep-alive response: an access token, its TTL, the murid and a status
 * code and text, all held as strings. It defines neither toJSON nor fromJSON, so it is filled
 * through the five-argument constructor, the setters, or whatever its ApiJSONObject parent
 * supplies.
 */
package com.galvelix.library.user.data;

public class KeepAliveResult extends ApiJSONObject {

    private String accessToken;
    private String murid;
    /**
     * The TTL is stored as a String here, while LoginResult parses the same kind of value into an
     * int, so a caller needing a number must convert it.
     */
    private String accessTokenTTL;
    private String statusCode;
    private String statusText;

    public KeepAliveResult() {
    }

    public KeepAliveResult(String accessToken, String murid, String accessTokenTTL, String statusCode, String statusText) {
        this.accessToken = accessToken;
        this.murid = murid;
        this.accessTokenTTL = accessTokenTTL;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMurid() {
        return murid;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusText() {
        return statusText;
    }

    /**
     * This is the only accessor for accessTokenTTL and returns the raw string exactly as it was
     * set.
     */
    public String getsAccessTokenTTL() {
        return accessTokenTTL;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccessTokenTTL(String accessTokenTTL) {
        this.accessTokenTTL = accessTokenTTL;
    }

    public void setMurid(String murid) {
        this.murid = murid;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public String toString() {
        return "KeepAliveResult{" + "accessToken='" + accessToken + '\'' + ", murid='" + murid + '\'' + ", Access_Token_TTL='" + accessTokenTTL + '\'' + ", statusCode='" + statusCode + '\'' + ", statusText='" + statusText + '\'' + '}';
    }
}
