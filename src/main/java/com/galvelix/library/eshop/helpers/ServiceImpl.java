/*
 * Sends HTTP requests through a Volley queue and turns JSON response bytes into objects with
 * Jackson. Each request method builds a full URL with buildUrl, wraps it in a ServiceRequest via
 * generateServiceRequest, and adds it to the shared queue; replies reach the caller's
 * ResponseHandler. The three tokens and the base URL are mutable state that each later request
 * reads. Tokens are attached only when the URL shares the base URL's origin.
 */
package com.galvelix.library.eshop.helpers;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.RequestQueue;
import com.android.volley.Response.Listener;

import android.util.Log;

import com.galvelix.library.common.service.QueryParameter;
import com.galvelix.library.common.service.Service;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class ServiceImpl implements Service {

    protected final RequestQueue queue;

    /**
     * Tokens start empty until their setters run; every request built afterwards reads the values
     * current at that moment.
     */
    private String accessToken = "";
    private String authCode = "";
    private String authToken = "";
    private final ObjectMapper objectMapper;
    private String baseUrl;

    public ServiceImpl(RequestQueue requestQueue) {
        this.queue = requestQueue;
        this.objectMapper = new ObjectMapper();
         // An unknown enum name in a response maps to the enum's declared default value where it
         // has one, instead of failing deserialization.
         objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    }

    public ServiceImpl(RequestQueue requestQueue, String baseUrl) {
        this(requestQueue);
        this.baseUrl = baseUrl;
    }

    /**
     * The first parameter written opens the query with '?' and later ones join with '&'; the value
     * is URL-encoded as UTF-8 but the key is written as given.
     */
    private void appendQueryString(StringBuilder builder, boolean first, String key, Object value) {
        builder.append(first ? "?" : "&");
        builder.append(key);
        builder.append("=");
        builder.append(escapeQuery(value));
    }

    /**
     * If UTF-8 were reported unsupported, the raw text is returned unencoded; a null query throws
     * NullPointerException from toString.
     */
    public static String escapeQuery(Object query) {
        try {
            return URLEncoder.encode(query.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return query.toString();
        }
    }

    public static String escapeUrl(Object query) {
        return query.toString();
    }

    private boolean isOnBaseOrigin(String url) {
        if (baseUrl == null || url == null) {
            return false;
        }
        int schemeEnd = baseUrl.indexOf("://");
        if (schemeEnd < 0) {
            return url.startsWith(baseUrl);
        }
        int pathStart = baseUrl.indexOf('/', schemeEnd + 3);
        String origin = pathStart < 0 ? baseUrl : baseUrl.substring(0, pathStart);
        if (url.length() < origin.length() || !url.regionMatches(true, 0, origin, 0, origin.length())) {
            return false;
        }
        if (url.length() == origin.length()) {
            return true;
        }
        char next = url.charAt(origin.length());
        return next == '/' || next == '?' || next == '#';
    }

    private ServiceRequest generateServiceRequest(int method, String url, String requestBody, final ResponseHandler callback) {
        // Credentials are blanked for URLs off the base origin, such as a full https link taken
        // from a query value in buildUrl.
        boolean withCredentials = isOnBaseOrigin(url);
        ServiceRequest request = new ServiceRequest(withCredentials ? authCode : "", withCredentials ? accessToken : "", withCredentials ? authToken : "", method, url, requestBody, new Listener<Response>() {
            @Override
            public void onResponse(Response response) {
                callback.handle(response);
            }
        });

        // Volley times out each attempt after 10000 ms and retries once; a backoff multiplier of 1
        // keeps the retry's timeout the same.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));

        return request;
    }

    public String buildUrl(Request request) {
        StringBuilder url = new StringBuilder();

        String relativeUri = request.getRelativeUri();

        Map<String, Object> uriParameters = request.getUriParameters();
        if (uriParameters != null) {
            for (Map.Entry<String, Object> parameter : request.getUriParameters().entrySet()) {
                // Only the first occurrence of each key in the path is replaced, and a key absent
                // from the path throws, so every URI parameter must appear in the relative URI.
                int indexOf = relativeUri.indexOf(parameter.getKey());
                if (indexOf == -1) {
                    throw new RuntimeException("Invalid argument \"" + parameter.getKey() + "\"");
                }
                relativeUri = relativeUri.substring(0, indexOf) + escapeUrl(parameter.getValue()) + relativeUri.substring(indexOf + parameter.getKey().length());
            }
        }
        url.append(relativeUri);

        String localizeFrom = "";

        boolean first = true;
        Map<String, Object> queryParameters = request.getQueryParameters();
        if (queryParameters != null) {
            for (Map.Entry<String, Object> parameter : request.getQueryParameters().entrySet()) {
                if (parameter.getValue() != null) {
                    // Only non-null single-value parameters update this, so it ends as the last
                    // such value in map iteration order; multi-value parameters never affect it.
                    localizeFrom = "" + parameter.getValue();
                    appendQueryString(url, first, parameter.getKey(), parameter.getValue());
                    first = false;
                }
            }
        }
        if (request.getMultiValueQueryParameters() != null) {
            for (QueryParameter parameter : request.getMultiValueQueryParameters()) {
                if (parameter.getValue() != null) {
                    appendQueryString(url, first, parameter.getKey(), parameter.getValue());
                    first = false;
                }
            }
        }

        // A last query value holding a full https link is used as the whole URL
        return !localizeFrom.startsWith("https://") ? baseUrl + url : localizeFrom;
    }

    @Override
    public void deleteRequest(Request request, String contentType, ResponseHandler callback) {
         String url = buildUrl(request);
         // Volley method codes used here: 0 GET, 1 POST, 2 PUT, 3 DELETE.
         queue.add(generateServiceRequest(3, url, contentType, callback));
    }

    @Override
    public void finalize() throws Exception {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAuthToken() {
        return authToken;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public void getRequest(Request request, ResponseHandler callback) {
         String url = buildUrl(request);
        queue.add(generateServiceRequest(0, url, null, callback));
    }

    @Override
    public <T> T map(byte[] data, Class<T> tClass) {
        // Returns null both for null input and when Jackson throws an IOException, so callers
        // cannot tell a missing body from a malformed one.
        if (data == null) {
            return null;
        }
        try {
            long start = System.currentTimeMillis();
            T t = objectMapper.readValue(data, tClass);
            long end = System.currentTimeMillis();
            Log.d("ServiceImpl", "Deserialization time: " + (end - start) + "ms (" + tClass + ").");
            return t;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void postRequest(Request request, String requestBody, ResponseHandler callback) {
         String url = buildUrl(request);
        queue.add(generateServiceRequest(1, url, requestBody, callback));
    }

    @Override
    public void putRequest(Request request, String requestBody, ResponseHandler callback) {
         String url = buildUrl(request);
        queue.add(generateServiceRequest(2, url, requestBody, callback));
    }

    public void setAccessToken(String token) {
        this.accessToken = token;
    }

    public void setAuthCode(String token) {
        this.authCode = token;
    }

    public void setAuthToken(String token) {
        this.authToken = token;
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
