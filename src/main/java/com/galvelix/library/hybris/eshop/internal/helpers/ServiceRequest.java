/*
 * Adapts one shop call to a Volley request that sends an optional UTF-8 JSON body with token
 * headers. Both successes and failures reach the caller through the same success listener. A
 * nested ServiceErrorListener is handed to the superclass and pointed back at the request. Through
 * it, Volley errors become Service.Response objects carrying the HTTP status and body, or a
 * synthetic code when there was no response at all.
 */
package com.galvelix.library.hybris.eshop.internal.helpers;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import com.galvelix.library.hybris.common.Service;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class ServiceRequest extends Request<Service.Response> {

    private final Response.Listener<Service.Response> listener;
    private String jsonBody;
    private String accessToken;
    private String authToken;

    public ServiceRequest(String accessToken, String barerToken, int method, String url, String jsonBody,
            Response.Listener<Service.Response> listener) {
        super(method, url, new ServiceErrorListener());

        // The listener can't receive `this` inside the super call, so it is linked to the request
        // right after. Caching is off, so every call reaches the network.
        setShouldCache(false);
        ((ServiceErrorListener) getErrorListener()).setTarget(this);

        this.listener = listener;

        this.accessToken = accessToken;
        this.authToken = barerToken;
        this.jsonBody = jsonBody;
    }

    private Service.Response createResponse(NetworkResponse networkResponse) {
        final int statusCode = networkResponse.statusCode;
        final byte[] data =
                (networkResponse.data == null || networkResponse.data.length <= 0) ? null : networkResponse.data;
        return new Service.Response() {
            @Override
            public int getResponseCode() {
                return statusCode;
            }

            @Override
            public byte[] getData() {
                return data;
            }
        };
    }

    @Override
    public void deliverResponse(Service.Response response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // Null or empty JSON sends no body, as GET requests do.
        return (jsonBody == null || jsonBody.equals("")) ? null : jsonBody.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();

        headers.put("Accept", "application/hal+json");

        // Empty tokens, which ServiceImpl uses for hosts other than its base host, leave the
        // header out.
        if (accessToken != null && !accessToken.isEmpty()) {
            headers.put("X-AccessToken", accessToken);
        }

        if (authToken != null && !authToken.isEmpty()) {
            headers.put("X-Auth-Token", authToken);
        }
        return headers;
    }

    private void onErrorResponse(VolleyError error) {
        if (error.networkResponse == null) {
            final String message = error.getMessage() == null ? "" : error.getMessage();

            deliverResponse(new Service.Response() {
                @Override
                public byte[] getData() {
                    return null;
                }

                @Override
                public int getResponseCode() {
                    // A failure with no HTTP response gets Unauthorized only when the error
                    // message is exactly this text. Any other message, including an empty one,
                    // gets -99.
                    switch (message) {
                        case "java.io.EOFException":
                            return HttpStatus.Unauthorized.getCode();
                    }
                    return -99;
                }
            });
        } else {
            // Volley routes non-2xx statuses here with the response attached, so the handler still
            // sees the real status code and body.
            deliverResponse(createResponse(error.networkResponse));
        }
    }

    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        return error;
    }

    @Override
    public Response<Service.Response> parseNetworkResponse(NetworkResponse networkResponse) {
        Service.Response response = createResponse(networkResponse);
        // Every response that reaches parsing is reported as a success, and status checks are left
        // to the handler.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(networkResponse));
    }

    public static class ServiceErrorListener implements Response.ErrorListener {

        private ServiceRequest request;

        public void setTarget(ServiceRequest request) {
            this.request = request;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            request.onErrorResponse(error);
        }
    }
}
