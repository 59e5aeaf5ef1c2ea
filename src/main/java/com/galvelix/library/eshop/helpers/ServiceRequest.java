/*
 * Sends one HTTP call through Volley with an optional JSON body and optional token headers.
 * Success and failure both reach a single listener as a Service.Response holding the status code
 * and raw body bytes. A reply goes through parseNetworkResponse and createResponse to
 * deliverResponse. A failure reaches the nested error listener, which forwards it to the private
 * onErrorResponse and on to the same deliverResponse. The listener can therefore tell the two
 * outcomes apart only by the response code.
 */
package com.galvelix.library.eshop.helpers;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import com.galvelix.library.common.service.Service;

import java.nio.charset.Charset;
import java.util.HashMap;

public class ServiceRequest extends Request<Service.Response> {

	/**
	 * Forwards Volley's error callback to the request it targets. It has to exist before the
	 * request's super constructor runs, so its target is set afterwards.
	 */
	public static class ServiceErrorListener implements ErrorListener {

		private ServiceRequest request;

		private ServiceErrorListener() {}

		@Override
		public void onErrorResponse(VolleyError ex) {
			request.onErrorResponse(ex);
		}

		public void setTarget(ServiceRequest request) {
			this.request = request;
		}
	}

	private String authCode, accessToken, authToken;

	private String jsonBody;

	private final Listener<Service.Response> listener;

	public ServiceRequest(String authCode, String accessToken, String authToken, int method, String url, String jsonBody, Listener<Service.Response> listener) {
		// The error listener is created here without a target, since this cannot be passed before
		// super returns; the cast just below sets this request as its target.
		super(method, url, new ServiceErrorListener());
		setShouldCache(false);
		((ServiceErrorListener) getErrorListener()).setTarget(this);
		this.listener = listener;
		this.authCode = authCode;
		this.accessToken = accessToken;
		this.authToken = authToken;
		this.jsonBody = jsonBody;
	}

	@Override
	public void deliverResponse(Service.Response response) {
		if (listener != null)
			listener.onResponse(response);
	}

	private Service.Response createResponse(NetworkResponse response) {
		// empty bodies are passed on as null
		final byte data[] = response.data != null && response.data.length > 0 ? response.data : null;
		final int statusCode = response.statusCode;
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

	/**
	 * Turns every failure into a delivered response, so the listener never receives a VolleyError;
	 * when a network response exists, its real status and bytes are passed on.
	 */
	private void onErrorResponse(VolleyError exception) {
		NetworkResponse networkResponse = exception.networkResponse;
		if (networkResponse == null) {
			// A null message becomes an empty string because switching on a null String throws
			// NullPointerException.
			final String message = exception.getMessage() != null ? exception.getMessage() : "";
			// without a network response, an EOF is reported as unauthorized and anything else as -99
			deliverResponse(new Service.Response() {

				@Override
				public int getResponseCode() {
					switch (message) {
						case "java.io.EOFException":
							return HttpStatus.Unauthorized.getCode();
						default:
							return -99;
					}

				}

				@Override
				public byte[] getData() {
					return null;
				}

			});
		} else {
			deliverResponse(createResponse(networkResponse));
		}
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// A null or empty string sends no body; otherwise the text is sent as UTF-8, so "{}"
		// becomes two bytes.
		return jsonBody != null && !jsonBody.equals("") ? jsonBody.getBytes(Charset.forName("UTF-8")) : null;
	}

	@Override
	public String getBodyContentType() {
		return "application/json; charset=utf-8";
	}

	@Override
	public java.util.Map<String, String> getHeaders() throws AuthFailureError {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Accept", "application/hal+json");
		// Each token header is added only when its value is non-null and non-empty; with authCode
		// empty and accessToken set, the map holds only Accept and X-AccessToken.
		if (authCode != null && !authCode.isEmpty())
			headers.put("X-AuthCode", authCode);
		if (accessToken != null && !accessToken.isEmpty())
			headers.put("X-AccessToken", accessToken);
		if (authToken != null && !authToken.isEmpty())
			headers.put("X-Auth-Token", authToken);
		return headers;

	}

	@Override
	public VolleyError parseNetworkError(VolleyError volleyError) {
		return volleyError;
	}

	@Override
	public Response<Service.Response> parseNetworkResponse(NetworkResponse response) {
		Service.Response serviceResponse = createResponse(response);

		return Response.success(serviceResponse, HttpHeaderParser.parseCacheHeaders(response));
	}

}
