/*
 * Defines an asynchronous HTTP-style client contract: each request method takes a Request
 * describing a relative URI, URI placeholder values and query parameters, and reports back through
 * a ResponseHandler instead of returning a value. ActionBase builds such requests by collecting
 * path parameters, single and multi-value query parameters and a body, which createServiceRequest
 * packs into a Request. Response carries raw bytes and a status code with named constants, and
 * ServiceBase supplies a ServiceResponse whose isOK accepts 200 and 201.
 */
package com.galvelix.library.common.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public interface Service {
  void deleteRequest(Request request, String body, ResponseHandler responseHandler);

  String getBaseUrl();

  void getRequest(Request request, ResponseHandler responseHandler);

  <T> T map(byte[] data, Class<T> classType);

  void postRequest(Request request, String body, ResponseHandler responseHandler);

  void putRequest(Request request, String body, ResponseHandler responseHandler);

  void setBaseUrl(String baseUrl);

  interface Request {
    List<QueryParameter> getMultiValueQueryParameters();

    Map<String, Object> getQueryParameters();

    String getRelativeUri();

    Map<String, Object> getUriParameters();
  }

  interface Response {
    /**
     * The constant named OK holds 201 and the one named SUCCESS holds 200; isOK accepts both.
     */
    int STATUS_CODE_OK = 201;
    int STATUS_CODE_SUCCESS = 200;
    int STATUS_CODE_FAIL = 400;
    int STATUS_CODE_FOUROHFOUR = 404;
    int STATUS_CODE_FOUROHTHREE = 403;
    int STATUS_CODE_UNAUTHORIZED = 401;
    int STATUS_CODE_TWOOHFOUR = 204;
    int STATUS_CODE_CARD_FAIL = 300;
    int STATUS_CODE_CARD_NOT_FOUND = 301;
    int STATUS_CODE_WRONG_CARD_FORMAT = 302;
    int STATUS_CODE_WRONG_CARD_ALREADY = 304;

    byte[] getData();

    int getResponseCode();
  } // Response

  interface ResponseHandler {
    void handle(Response response);
  }

  /**
   * Mutable builder for one call; its maps and list are passed to each created Request by
   * reference, so later changes to the action also show up in requests already created.
   */
  public static abstract class ActionBase {

    /**
     * Keys are kept in braced form, e.g. setUriParameter("id", 5) stores key "{id}" with value 5,
     * and getUriParameter adds the braces the same way.
     */
    private Map<String, Object> uriParameters = new HashMap<String, Object>();
    private Map<String, Object> queryParameters = new HashMap<String, Object>();
    private List<QueryParameter> multiValueQueryParameters = new ArrayList<QueryParameter>();

    private String path;
    private Object body;

    public static class ServiceRequestImpl implements Request {
      private final String relativeUri;
      private final Map<String, Object> uriParameters;
      private final Map<String, Object> queryParameters;
      private final List<QueryParameter> multiValueQueryParameters;

      /**
       * Private, so only code inside Service can construct it; others go through
       * createServiceRequest.
       */
      private ServiceRequestImpl(
          String relativeUri,
          Map<String, Object> uriParameters,
          Map<String, Object> queryParameters,
          List<QueryParameter> multiValueQueryParameters ) {
        this.relativeUri = relativeUri;
        this.uriParameters = uriParameters;
        this.queryParameters = queryParameters;
        this.multiValueQueryParameters = multiValueQueryParameters;
      }

      @Override
      public List<QueryParameter> getMultiValueQueryParameters() {
        return multiValueQueryParameters;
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

    public ActionBase(String path) {
      this.path = path;
    }

    public ActionBase(String path, Object body) {
      this.path = path;
      this.body = body;
    }

    /**
     * Adds a query parameter that can occur multiple times with multiple values
     */
    public void addMultiValueQueryParameter(String key, Object value) {
      // A null key or value is silently dropped; duplicates, even identical key and value pairs,
      // are kept, so one key can appear several times.
      if (key != null && value != null) {
        multiValueQueryParameters.add(new QueryParameter(key, value));
      }
    }

    public Request createServiceRequest() {
      return new ServiceRequestImpl(path, uriParameters, queryParameters, multiValueQueryParameters);
    }

    public Object getBody() {
      return body;
    }

    /**
     * Serializes the body to JSON with a new Jackson ObjectMapper on each call; null results both
     * when there is no body and when Jackson throws JsonProcessingException.
     */
    public String getBodyAsString() {
      final Object body = getBody();
      if (body == null) {
        return null;
      }

      try {
        final ObjectMapper mapper = new ObjectMapper();
        return mapper.writeValueAsString(body);
      } catch (JsonProcessingException e) {
        // Ignore
      }
      return null;
    }

    /**
     * Retrieves all multi-value query parameters with the given key, or null if there are none
     */
    public List<QueryParameter> getMultiValueQueryParameters(String key) {
      // Returns null rather than an empty list when nothing matches: with (a,1),(b,2),(a,3)
      // stored, key a gives [(a,1),(a,3)] and key c gives null.
      List<QueryParameter> ret = null;
      for (QueryParameter p : multiValueQueryParameters) {
        if (Objects.equals(p.getKey(), key)) {
          if (ret == null) {
            ret = new ArrayList<QueryParameter>();
          }
          ret.add(p);
        }
      }
      return ret;
    }

    public Object getQueryParameter(String name) {
      return queryParameters.get(name);
    }

    public Object getUriParameter(String name) {
      return uriParameters.get("{" + name + "}");
    }

    /**
     * Removes a query parameter that can occur multiple times with multiple values
     */
    public void removeMultiValueQueryParameter(String key, Object value) {
      // Iterating over a copy lets the live list be modified without a
      // ConcurrentModificationException; remove is called once for each entry whose key and value
      // both match.
      for (QueryParameter p : new ArrayList<QueryParameter>(multiValueQueryParameters)) {
        if (Objects.equals(p.getKey(), key) && Objects.equals(p.getValue(), value)) {
          multiValueQueryParameters.remove(p);
        }
      }
    }

    public void setBody(Object body) {
      this.body = body;
    }

    public void setQueryParameter(String name, Object value) {
      // A null value removes the name instead of storing null, so getQueryParameter returns null
      // for both unset and cleared names.
      if (value == null) {
        queryParameters.remove(name);
      } else {
        queryParameters.put(name, value);
      }
    }

    public void setUriParameter(String name, Object value) {
      // Braces are added before both put and remove, matching the lookup in getUriParameter.
      name = "{" + name + "}";
      if (value == null) {
        uriParameters.remove(name);
      } else {
        uriParameters.put(name, value);
      }
    }
  }

  public static class ServiceBase {
    /**
     * Non-static inner class, so creating one needs an enclosing ServiceBase instance.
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
        // 200 and 201 count as OK; every other code, including 204, does not.
        return responseCode == Response.STATUS_CODE_SUCCESS || responseCode == Response.STATUS_CODE_OK;
      }
    }
  }
}
