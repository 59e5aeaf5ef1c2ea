/*
 * Turns a generated API call into an OkHttp request and its response into a typed result.
 * buildCall lets each named Authentication add parameters and headers, appends the non-null query
 * parameters to basePath plus path and attaches a form or JSON body; executeAsync enqueues the
 * call and hands the response to handleResponse, whose ApiException reaches the callback's
 * onFailure. Gson does all JSON work.
 */
package com.galvelix.library.hybris.bita;

import com.galvelix.library.hybris.bita.auth.Authentication;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds and runs the HTTP calls of the generated APIs against basePath: bodies and results are
 * JSON (Gson), an error status reaches the callback as an ApiException with the response body.
 */
public class ApiClient {
    /**
     * Prefixed verbatim to every path; with the empty default, the path given to buildCall has to
     * be a full URL.
     */
    private String basePath = "";
    private OkHttpClient httpClient = new OkHttpClient();
    private final Gson json = new Gson();
    /**
     * Returned live by getAuthentications, so entries put there are what buildCall looks up by
     * name.
     */
    private final Map<String, Authentication> authentications = new HashMap<>();

    public String getBasePath() {
        return basePath;
    }

    public ApiClient setBasePath(String basePath) {
        this.basePath = basePath;
        return this;
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public ApiClient setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
        return this;
    }

    public Map<String, Authentication> getAuthentications() {
        return authentications;
    }

    /**
     * Case-insensitive; accepts "application/json", "text/json; charset=utf-8" and suffixed types
     * such as "application/problem+json".
     */
    private static boolean isJsonMime(String mime) {
        return mime != null && (mime.matches("(?i)^(application|text)/json(;.*)?$") || mime.matches("(?i).*\\+json(;.*)?$"));
    }

    /**
     * The JSON type when one is offered, else all of them joined; null when none is given.
     */
    public String selectHeaderAccept(String[] accepts) {
        // For {"text/plain", "text/html"} no JSON type is present, so the result is
        // "text/plain,text/html".
        if (accepts.length == 0) return null;
        for (String accept : accepts) {
            if (isJsonMime(accept)) return accept;
        }
        return String.join(",", accepts);
    }

    /**
     * The JSON type when one is offered (or none is given), else the first one.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) return "application/json";
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) return contentType;
        }
        return contentTypes[0];
    }

    private static String escape(String value) {
        // URLEncoder writes a space as "+"; replacing it gives "a b" as "a%20b", while a literal
        // plus was already encoded as "%2B" and stays.
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    public Call buildCall(String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams,
                          Map<String, Object> formParams, String[] authNames) throws ApiException {
        // Runs before the URL and headers are built so whatever an authentication adds lands in
        // this request; an unregistered name fails before any request exists.
        for (String authName : authNames) {
            Authentication auth = authentications.get(authName);
            if (auth == null) throw new ApiException("Authentication undefined: " + authName);
            auth.applyToParams(queryParams, headerParams);
        }

        StringBuilder url = new StringBuilder(basePath).append(path);
        // A path that already carries a query, such as "/p?x=1", gets further parameters joined
        // with "&".
        String separator = path.contains("?") ? "&" : "?";
        for (Pair param : queryParams) {
            // Null-valued parameters are left out instead of being sent as "null".
            if (param.getValue() == null) continue;
            url.append(separator).append(escape(param.getName())).append('=').append(escape(param.getValue()));
            separator = "&";
        }

        Request.Builder builder = new Request.Builder().url(url.toString());
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        String contentType = headerParams.get("Content-Type");
        if (contentType == null) contentType = "application/json";
        RequestBody requestBody = null;
        // GET and HEAD go without a body, since OkHttp rejects one for them; every other method
        // gets a body, an empty one when body is null.
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            if ("application/x-www-form-urlencoded".equals(contentType)) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : formParams.entrySet()) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
                requestBody = form.build();
            } else {
                // A String body is sent as it is, not wrapped in JSON quotes.
                String content = body == null ? "" : body instanceof String ? (String) body : json.toJson(body);
                requestBody = RequestBody.create(content, MediaType.parse(contentType));
            }
        }
        return httpClient.newCall(builder.method(method, requestBody).build());
    }

    /**
     * The body of a successful response read as returnType (null for none or 204), else an
     * ApiException with status, headers and body.
     */
    public <T> T handleResponse(Response response, Type returnType) throws ApiException {
        try {
            // The body can be read only once, so it is kept here for both the error and the
            // result.
            String body = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                throw new ApiException(response.message(), response.code(), response.headers().toMultimap(), body);
            }
            // An empty or 204 response yields null even when a type was requested.
            if (returnType == null || response.code() == 204 || body == null || body.isEmpty()) return null;
            if (returnType.equals(String.class)) {
                @SuppressWarnings("unchecked") T text = (T) body;
                return text;
            }
            return json.fromJson(body, returnType);
        } catch (IOException e) {
            throw new ApiException(e);
        } catch (RuntimeException e) {
            throw new ApiException(e);
        }
    }

    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response arrived, so the status is 0 and there are no headers.
                callback.onFailure(new ApiException(e), 0, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result;
                try {
                    result = handleResponse(response, returnType);
                } catch (ApiException e) {
                    // Covers error statuses and also a success response whose body failed to read
                    // or parse, reported with the real status code.
                    callback.onFailure(e, response.code(), response.headers().toMultimap());
                    return;
                }
                callback.onSuccess(result, response.code(), response.headers().toMultimap());
            }
        });
    }
}
