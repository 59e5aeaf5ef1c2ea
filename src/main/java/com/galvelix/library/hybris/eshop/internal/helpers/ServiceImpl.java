/*
 * Sends JSON requests to a shop backend through a Volley RequestQueue and turns response bytes
 * into objects with Jackson. Each request method expands the Request into a full URL with
 * buildUrl, wraps it in a ServiceRequest and queues it; the ResponseHandler runs later, on
 * delivery. The ServiceRequest carries the tokens only when the target host matches the base URL's
 * host. The tokens and base URL are mutable and apply to every request built after they are set.
 */
package com.galvelix.library.hybris.eshop.internal.helpers;

import com.android.volley.DefaultRetryPolicy;

import com.android.volley.RequestQueue;
import com.android.volley.Response.Listener;

import android.net.Uri;
import android.util.Log;

import com.galvelix.library.hybris.common.QueryParameter;
import com.galvelix.library.hybris.common.Service;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class ServiceImpl implements Service {

    protected final RequestQueue queue;
    private final ObjectMapper objectMapper;

    /**
     * Empty tokens mean no token header is added, because ServiceRequest skips empty values.
     */
    private String accessToken = "";
    private String authToken = "";
    private String baseUrl;

    public ServiceImpl(RequestQueue queue) {
        this.queue = queue;
        objectMapper = new ObjectMapper();
        // Unknown enum names in a response map to the enum's declared default value instead of
        // failing the whole read.
        objectMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE);
    }

    public ServiceImpl(RequestQueue queue, String baseUrl) {
        this(queue);
        this.baseUrl = baseUrl;
    }

    private void appendQueryString(StringBuilder urlBuilder, boolean firstQueryString, String key, Object value) {
        // The caller tracks whether a parameter was already written: the first one opens the query
        // with '?' and later ones join with '&'.
        urlBuilder.append(firstQueryString ? "?" : "&");
        urlBuilder.append(key);
        urlBuilder.append("=");
        urlBuilder.append(escapeQuery(value));
    }

    public static String escapeQuery(Object value) {
        try {
            // Form-encodes with UTF-8, so a space becomes '+' and '&' becomes %26.
            return URLEncoder.encode(value.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value.toString();
        }
    }

    public static String escapeUrl(Object value) {
        return value.toString();
    }

    private boolean hasBaseUrlHost(String url) {
        String host = Uri.parse(url).getHost();
        String baseHost = baseUrl == null ? null : Uri.parse(baseUrl).getHost();
        // Compares hosts case-insensitively. A URL with no host, such as a relative path, matches
        // only when the base URL is also hostless or unset.
        return host == null ? baseHost == null : host.equalsIgnoreCase(baseHost);
    }

    private ServiceRequest generateServiceRequest(int method, String url, String jsonBody, final ResponseHandler responseHandler) {
        // A request to any other host is built with empty tokens, so it carries no token headers.
        boolean sendTokens = hasBaseUrlHost(url);
        ServiceRequest serviceRequest = new ServiceRequest(sendTokens ? accessToken : "",
                sendTokens ? authToken : "", method, url, jsonBody,
                new Listener<Response>() {
                    @Override
                    public void onResponse(Response response) {

                        responseHandler.handle(response);
                    }
                });
        // A 20-second timeout and one retry. Volley grows the timeout by timeout times multiplier,
        // so with multiplier 1 the retry allows 40 seconds.
        serviceRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1f));
        return serviceRequest;
    }

    public String buildUrl(Request request) {
        StringBuilder url = new StringBuilder();
        String path = request.getRelativeUri();
        if (request.getUriParameters() != null) {
            for (Map.Entry<String, Object> e : request.getUriParameters().entrySet()) {
                // Each key is matched literally and only its first occurrence is replaced; a key
                // absent from the path throws. For example, path "/carts/{id}" with {"{id}": 42}
                // gives "/carts/42".
                int index = path.indexOf(e.getKey());
                if (index == -1) {
                    throw new RuntimeException("Invalid argument \"" + e.getKey() + "\"");
                }
                path = path.substring(0, index) + escapeUrl(e.getValue()) + path.substring(index + e.getKey().length());
            }
        }
        url.append(path);
        boolean firstQueryString = true;
        String urls = "";

        if (request.getQueryParameters() != null) {
            // Entries with null values are skipped. Single-value parameters are written before the
            // multi-value ones, whose keys may repeat.
            for (Map.Entry<String, Object> entry : request.getQueryParameters().entrySet()) {
                if (entry.getValue() != null) {
                    urls = "" + entry.getValue();
                    appendQueryString(url, firstQueryString, entry.getKey(), entry.getValue());
                    firstQueryString = false;

                }
            }
        }
        if (request.getMultiValueQueryParameters() != null) {
            for (QueryParameter q : request.getMultiValueQueryParameters()) {
                if (q.getValue() != null) {
                    appendQueryString(url, firstQueryString, q.getKey(), q.getValue());
                    firstQueryString = false;
                }
            }
        }
        return (urls.contains("https")) ? urls : baseUrl + url;
    }

    @Override
    public void deleteRequest(Request request, String jsonBody, ResponseHandler responseHandler) {
        String url = buildUrl(request);
        // Volley method 3 is DELETE. From here the queue owns the request, and the handler runs on
        // delivery.
        queue.add(generateServiceRequest(3, url, jsonBody, responseHandler));
    }

    @Override
    public void finalize() throws Exception {
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public void getRequest(Request request, ResponseHandler responseHandler) {
        String url = buildUrl(request);

        // Method 0 is GET, and no body is sent.
        queue.add(generateServiceRequest(0, url, null, responseHandler));
    }

    @Override
    public <T> T map(byte[] data, Class<T> type) {
        // Null data, such as an empty response body, yields null without calling Jackson. A parse
        // failure is printed and also yields null, so callers can't tell the two cases apart from
        // the return value.
        if (data == null) {
            return null;
        }
        try {
            long timestamp = System.currentTimeMillis();
            T obj = objectMapper.readValue(data, type);
            timestamp = System.currentTimeMillis() - timestamp;
            Log.d("ServiceImpl", "Deserialization time: " + timestamp + "ms (" + type + ").");
            return obj;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void postRequest(Request request, String jsonBody, ResponseHandler responseHandler) {
        String url = buildUrl(request);
        // Method 1 is POST.
        queue.add(generateServiceRequest(1, url, jsonBody, responseHandler));
    }

    @Override
    public void putRequest(Request request, String jsonBody, ResponseHandler responseHandler) {
        String url = buildUrl(request);
        // Method 2 is PUT.
        queue.add(generateServiceRequest(2, url, jsonBody, responseHandler));
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
