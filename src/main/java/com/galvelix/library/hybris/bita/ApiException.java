package com.galvelix.library.hybris.bita;

import java.util.List;
import java.util.Map;

/**
 * Failure of a call of the generated API client: the HTTP status, headers and body of an error
 * response, or the exception that kept a response from arriving (code 0).
 */
public class ApiException extends Exception {
    /**
     * code stays 0 and headers and body stay null except in the four-argument constructor, which
     * records an error response.
     */
    private int code = 0;
    private Map<String, List<String>> responseHeaders = null;
    private String responseBody = null;

    public ApiException() {
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
