/*
 * Describes a service that runs GET, POST, PUT and DELETE calls built from Request objects and
 * reports replies to a ResponseHandler. ActionBase collects the pieces of one call: a path, braced
 * URI parameters, query parameters, repeated query parameters and a body. createServiceRequest
 * then wraps them as a Request. Response lists status codes, and ServiceBase's nested class
 * combines a code with a typed value and errors into a ServiceResponse.
 */
package com.galvelix.library.hybris.common;


import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public interface Service {
	static class ServiceBase {
		/**
		 * An inner, non-static class, so it can only be created through a ServiceBase instance.
		 */
		public class ServiceResponseImpl<TValue, TErrors> implements ServiceResponse<TValue, TErrors> {
			private final int responseCode;

			private final TValue value;

			private final TErrors errors;

			public ServiceResponseImpl(int responseCode, TValue value, TErrors errors) {
				super();
				this.responseCode = responseCode;
				this.value = value;
				this.errors = errors;
			}

			@Override
			public TErrors getErrors() {
				return errors;
			}

			@Override
			public int getResponseCode() {
				return responseCode;
			}

			@Override
			public TValue getValue() {
				return value;
			}

			@Override
			public boolean isOK() {
				// Only 200 and 201 count as OK; 204, for example, does not.
				return responseCode == Response.STATUS_CODE_OK || responseCode == Response.STATUS_CODE_SUCCESS;
			}
		}
	}

	static abstract class ActionBase {

		public static class ServiceRequestImpl implements Request {
			private final String relativeUri;

			private final Map<String, Object> uriParameters;

			private final Map<String, Object> queryParameters;

			private final List<QueryParameter> multiValueQueryParameters;

			/**
			 * Stores the maps and list it is given, not copies.
			 */
			private ServiceRequestImpl(String relativeUri, Map<String, Object> uriParameters, Map<String, Object> queryParameters, List<QueryParameter> multiValueQueryParameters) {
				super();
				this.relativeUri = relativeUri;
				this.uriParameters = uriParameters;
				this.queryParameters = queryParameters;
				this.multiValueQueryParameters = multiValueQueryParameters;
			}

			@Override
			public List<QueryParameter> getMultiValueQueryParameters() {
				return this.multiValueQueryParameters;
			}

			@Override
			public Map<String, Object> getQueryParameters() {
				return queryParameters;
			}

			@Override
			public String getRelativeUri() {
				return relativeUri;
			}

			@Override
			public Map<String, Object> getUriParameters() {
				return uriParameters;
			}
		}

		private String path;

		private Map<String, Object> uriParameters = new HashMap<String, Object>();

		private Map<String, Object> queryParameters = new HashMap<String, Object>();

		private List<QueryParameter> multiValueQueryParameters = new ArrayList<QueryParameter>();

		public ActionBase(String path) {
			super();
			this.path = path;
		}

		/**
		 * Null keys or values are ignored; the same key may be added many times, once per value.
		 */
		public void addMultiValueQueryParameter(String key, Object value) {
			if (key == null || value == null)
				return;
			multiValueQueryParameters.add(new QueryParameter(key, value));
		}

		/**
		 * The request shares ActionBase's own maps and list, so parameters set after this call
		 * still show through it.
		 */
		public Request createServiceRequest() {
			return new ServiceRequestImpl(path, uriParameters, queryParameters, multiValueQueryParameters);
		}

		public Object getBody() {
			return __body;
		}

		/**
		 * Serializes the body to JSON with a new ObjectMapper; a null body and a
		 * JsonProcessingException both give null.
		 */
		public String getBodyAsString() {
			Object body = getBody();
			if (body == null)
				return null;
			ObjectMapper mapper = new ObjectMapper();
			try {
				return mapper.writeValueAsString(body);
			} catch (JsonProcessingException e) {
            }
			return null;
		}

		/**
		 * Returns null rather than an empty list when no entry has the key.
		 */
		public List<QueryParameter> getMultiValueQueryParameters(String key) {
			List<QueryParameter> result = null;
			for (QueryParameter entry : multiValueQueryParameters) {
				if (Objects.equals(entry.getKey(), key)) {
					if (result == null)
						result = new ArrayList<QueryParameter>();
					result.add(entry);
				}
			}
			return result;
		}

		public Object getQueryParameter(String key) {
			return queryParameters.get(key);
		}

		public Object getUriParameter(String key) {
			// Keys are stored in braces, so getUriParameter("id") looks up "{id}".
			return uriParameters.get("{" + key + "}");
		}

		public void removeMultiValueQueryParameter(String key, Object value) {
			// Loops over a copy so removing from the real list does not throw
			// ConcurrentModificationException; every entry whose key and value both match is
			// removed.
			for (QueryParameter entry : new ArrayList<QueryParameter>(multiValueQueryParameters)) {
				if (Objects.equals(entry.getKey(), key) && Objects.equals(entry.getValue(), value)) {
					multiValueQueryParameters.remove(entry);
				}
			}
		}

		public void setBody(Object body) {
			this.__body = body;
		}

		public void setQueryParameter(String key, Object value) {
			// A null value removes the key, so the map never holds null values.
			if (value == null) {
				queryParameters.remove(key);
			} else {
				queryParameters.put(key, value);
			}
		}

		public void setUriParameter(String key, Object value) {
			// setUriParameter("id", 5) stores 5 under "{id}", matching the lookup in
			// getUriParameter.
			key = "{" + key + "}";
			if (value == null) {
				uriParameters.remove(key);
			} else {
				uriParameters.put(key, value);
			}
		}

		/**
		 * Read by getBody and getBodyAsString; set by setBody or the two-argument constructor.
		 */
		private Object __body;

		public ActionBase(String path, Object body) {
			this(path);
			this.__body = body;
		}
	}

	static interface Request {
		List<QueryParameter> getMultiValueQueryParameters();

		Map<String, Object> getQueryParameters();

		String getRelativeUri();

		Map<String, Object> getUriParameters();
	}

	static interface Response {
		/**
		 * Codes compared against getResponseCode; 200 is named SUCCESS and 201 OK, and isOK
		 * accepts both.
		 */
		final static int STATUS_CODE_SUCCESS      = 200;
		final static int STATUS_CODE_OK           = 201;
		final static int STATUS_CODE_TWOOHFOUR    = 204;
		final static int STATUS_CODE_CARD_FAIL    = 300;
		final static int STATUS_CODE_CARD_NOT_FOUND = 301;
		final static int STATUS_CODE_WRONG_CARD_FORMAT = 302;
		final static int STATUS_CODE_WRONG_CARD_ALREADY = 304;
		final static int STATUS_CODE_FOUROHTHREE  = 403;
		final static int STATUS_CODE_FAIL = 400;
		final static int STATUS_CODE_UNAUTHORIZED = 401;
		final static int STATUS_CODE_FOUROHFOUR = 404;

		byte[] getData();

		int getResponseCode();
	}

	static interface ResponseHandler {
		void handle(Response response);
	}

	/**
	 * Each verb method takes a Request and a ResponseHandler; all but GET also take the body as a
	 * string.
	 */
	void deleteRequest(Request request, String body, ResponseHandler responseHandler);

	String getBaseUrl();

	void getRequest(Request request, ResponseHandler responseHandler);

	<T> T map(byte[] response, Class<T> type);

	void postRequest(Request request, String body, ResponseHandler responseHandler);

	void putRequest(Request request, String body, ResponseHandler responseHandler);

	void setBaseUrl(String baseUrl);
}
