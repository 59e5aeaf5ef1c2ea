/*
 * HTTP methods with the verb string given to HttpURLConnection.setRequestMethod; GET and HEAD send
 * no body.
 */
package com.galvelix.library.hybris.user.connection;

public enum RequestType {

	REQUEST_POST("POST"),
	REQUEST_GET("GET"),
	REQUEST_PUT("PUT"),
	REQUEST_DELETE("DELETE"),
	REQUEST_HEAD("HEAD");

	private final String methodString;

	RequestType(String methodString) {
		this.methodString = methodString;
	}

	public String getMethodString() {
		return methodString;
	}
}
