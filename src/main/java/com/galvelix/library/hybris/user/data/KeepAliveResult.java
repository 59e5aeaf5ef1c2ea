/*
 * Holds a keep-alive response as five strings, with the access token's TTL kept as text rather
 * than a number. Values come from the constructor or the setters, and toString renders them for
 * display.
 */
package com.galvelix.library.hybris.user.data;

public class KeepAliveResult extends ApiJSONObject {

    private String accessToken, murid, accessTokenTTL, statusCode, statusText;

    public KeepAliveResult() { }

    /**
     * Arguments map by position: accessToken, murid, access_Token_TTL into accessTokenTTL,
     * statusCode, statusText.
     */
    public KeepAliveResult(String accessToken, String murid, String access_Token_TTL, String statusCode, String statusText) {
        super();
        this.accessToken = accessToken;
        this.murid = murid;
        accessTokenTTL = access_Token_TTL;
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
     * The getter for accessTokenTTL is named getsAccessTokenTTL, so callers must use that exact
     * name; it does not pair with setAccessTokenTTL by bean naming.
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
        // The TTL label in this text is Access_Token_TTL, the same spelling LoginResult uses as
        // its JSON key.
        return "KeepAliveResult{" +
                "accessToken='" + accessToken + '\'' +
                ", murid='" + murid + '\'' +
                ", Access_Token_TTL='" + accessTokenTTL + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", statusText='" + statusText + '\'' +
                '}';
    }
}
