package com.galvelix.library.user.connection;

/**
 * Enum for Request types (GET, POST, PUT, DELETE or HEAD)
 */
public enum RequestType {

    /**
     * Request type POST
     */
    REQUEST_POST("POST"),
    /**
     * Request type GET
     */
    REQUEST_GET("GET"),
    /**
     * Request type PUT
     */
    REQUEST_PUT("PUT"),
    /**
     * Request type DELETE
     */
    REQUEST_DELETE("DELETE"),
    /**
     * Request type HEAD
     */
    REQUEST_HEAD("HEAD");

    /**
     * This string is passed unchanged to HttpURLConnection.setRequestMethod. Only GET skips the
     * request body.
     */
    private final String methodString;

    RequestType(String methodString) { this.methodString = methodString; }

    public String getMethodString() {
        return methodString;
    }
}
