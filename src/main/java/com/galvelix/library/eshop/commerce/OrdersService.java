/*
 * Client-side wrapper for the order endpoints: it lists orders for a year, fetches one order, and
 * cancels or returns one order entry. Each prepareX method builds an action object that holds a
 * path template and its parameters. The caller can change those with withX and then run execute,
 * either with a callback or to get a Future. Every execute sends through the shared Service, using
 * GET for the fetches and POST for cancel and return, and turns the status code and body into a
 * ServiceResponseImpl. The actions are inner classes, so they use the service of the OrdersService
 * that created them.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.Order;
import com.galvelix.library.eshop.commerce.models.OrderEntry;
import com.galvelix.library.eshop.commerce.models.OrderEntryReturnResponse;
import com.galvelix.library.eshop.commerce.models.Orders;

import java.util.concurrent.Future;

@ApiDescription(text = "Orders")
public class OrdersService extends Service.ServiceBase {
  
  /**
   * The Service that every action of this instance sends requests through and uses to map response
   * bodies into model objects; it is set by the constructor and read by all four inner action
   * classes.
   */
  protected Service service;
  
  public OrdersService(Service service) {
    this.service = service;
  }
  
  /**
   * POSTs to the return path of one order entry; success carries an OrderEntryReturnResponse in
   * the data slot and a 404 carries ErrorMessages in the error slot.
   */
  public class ReturnEntryAction extends Service.ActionBase {
  
      /**
       * Adapts the callback form to a Future: the anonymous callback only stores the response in
       * the ResultFuture, so the future gets its value when the Service invokes the handler.
       */
      public Future<ServiceResponse<OrderEntryReturnResponse, ErrorMessages>> execute() {
        final ResultFuture<ServiceResponse<OrderEntryReturnResponse, ErrorMessages>> result = new ResultFuture<>();

        execute(new ServiceCallback<OrderEntryReturnResponse, ErrorMessages>() {
          @Override
          public void handle(ServiceResponse<OrderEntryReturnResponse, ErrorMessages> response) {
            result.put(response);
          }});

        return result;
      }
      
      public void execute(final ServiceCallback<OrderEntryReturnResponse, ErrorMessages> callback) {
        // The request comes from createServiceRequest each time execute runs, not from the
        // constructor, so each call builds a new request.
        service.postRequest(createServiceRequest(), null, new Service.ResponseHandler() {
          @Override
          public void handle(final Service.Response response) {
            // Worked cases: 200 with a mappable body gives (200, data, null); 200 whose body maps
            // to null gives (-2, null, null); 404 with mappable errors gives (404, null, errors);
            // a 500 gives (500, null, null).
            switch (response.getResponseCode()) {
              case 200: {
                OrderEntryReturnResponse data = service.map(response.getData(), OrderEntryReturnResponse.class);
  
                if (data != null) {
                  callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                } else {
                  // -2: response body could not be mapped
                  callback.handle(new ServiceResponseImpl<>(-2,
                      null,
                      null));
                }
                break;
              }
              
              // A 404 body is read as ErrorMessages; if it maps to null the result falls back to
              // -2, so in that case the caller sees -2 rather than 404.
              case 404: {
                ErrorMessages data = service.map(response.getData(), ErrorMessages.class);
  
                if (data != null) {
                  callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, data));
                } else {
                  callback.handle(new ServiceResponseImpl<>(-2,
                      null,
                      null));
                }
                break;
              }
              
              // Any other code, including other 2xx and 4xx values, is passed through with no body
              // mapped, so callers must check the code before reading data. Being the last case,
              // it needs no break.
              default: {
                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
              }
            }
          }});
      }
  

  
    /**
     * Stores both path values without a null check, unlike withOrderId and withEntryId, which
     * reject null with IllegalArgumentException.
     */
    public ReturnEntryAction(String orderId, String entryId) {
      super("/orders/{orderId}/entries/{entryId}/return");
      super.setUriParameter("orderId", orderId);
      super.setUriParameter("entryId", entryId);
  }

    /**
     * The cast assumes the value under "entryId" is a String, which holds for every setter shown
     * here.
     */
    public String getEntryId() { return (String)super.getUriParameter("entryId"); }

    public String getOrderId() { return (String)super.getUriParameter("orderId"); }

    @ApiDescription(text = "Order Entry ID")
    public ReturnEntryAction withEntryId(String value) { 
      if (value == null) {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      // Overwrites the earlier value and returns this, so setters can be chained before execute.
      super.setUriParameter("entryId", value); 
      return this; 
    }

    @ApiDescription(text = "Order ID")
    public ReturnEntryAction withOrderId(String value) { 
      if (value == null) {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setUriParameter("orderId", value); 
      return this; 
    }

  }

  /**
   * POSTs to the cancel path of one order entry; success is mapped as an OrderEntry, and a 404 as
   * ErrorMessages.
   */
  public class CancelEntryAction extends Service.ActionBase {
  
      public Future<ServiceResponse<OrderEntry, ErrorMessages>> execute() {
        final ResultFuture<ServiceResponse<OrderEntry, ErrorMessages>> result = new ResultFuture<>();

        execute(new ServiceCallback<OrderEntry, ErrorMessages>() {
          @Override
          public void handle(ServiceResponse<OrderEntry, ErrorMessages> response) {
            result.put(response);
          }});

        return result;
      }
      
      public void execute(final ServiceCallback<OrderEntry, ErrorMessages> callback) {
        service.postRequest(createServiceRequest(), null, new Service.ResponseHandler() {
          @Override
          public void handle(final Service.Response response) {
            // Same dispatch as the return action: 200 and 404 are mapped, an unmappable body
            // becomes -2, and other codes pass through with both slots null.
            switch (response.getResponseCode()) {
              case 200: {
                OrderEntry data = service.map(response.getData(), OrderEntry.class);
  
                if (data != null) {
                  callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                } else {
                  callback.handle(new ServiceResponseImpl<>(-2,
                      null,
                      null));
                }
                break;
              }
              
              case 404: {
                ErrorMessages data = service.map(response.getData(), ErrorMessages.class);
  
                if (data != null) {
                  callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, data));
                } else {
                  callback.handle(new ServiceResponseImpl<>(-2,
                      null,
                      null));
                }
                break;
              }
              
              default: {
                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
              }
            }
          }});
      }
  

  
    /**
     * Like the return action, the constructor accepts null for either value; only the withX
     * setters check.
     */
    public CancelEntryAction(String orderId, String entryId) {
      super("/orders/{orderId}/entries/{entryId}/cancel");
      super.setUriParameter("orderId", orderId);
      super.setUriParameter("entryId", entryId);
  }

    public String getEntryId() { return (String)super.getUriParameter("entryId"); }

    public String getOrderId() { return (String)super.getUriParameter("orderId"); }

    @ApiDescription(text = "Order Entry ID")
    public CancelEntryAction withEntryId(String value) { 
      if (value == null) {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setUriParameter("entryId", value); 
      return this; 
    }

    @ApiDescription(text = "Order ID")
    public CancelEntryAction withOrderId(String value) { 
      if (value == null) {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setUriParameter("orderId", value); 
      return this; 
    }

  }

  /**
   * GETs one order by id; success is mapped as an Order and a 404 as ErrorMessages.
   */
  public class FetchDetailsAction extends Service.ActionBase {
  
      public Future<ServiceResponse<Order, ErrorMessages>> execute() {
        final ResultFuture<ServiceResponse<Order, ErrorMessages>> result = new ResultFuture<>();

        execute(new ServiceCallback<Order, ErrorMessages>() {
          @Override
          public void handle(ServiceResponse<Order, ErrorMessages> response) {
            result.put(response);
          }});

        return result;
      }
      
      public void execute(final ServiceCallback<Order, ErrorMessages> callback) {
        // Uses getRequest, which takes only the request and the handler, unlike the postRequest
        // calls above that pass null as a middle argument.
        service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
          @Override
          public void handle(final Service.Response response) {
            // A 404 with no mappable ErrorMessages body is reported as -2, the same code as an
            // unmappable order.
            switch (response.getResponseCode()) {
              case 200: {
                Order data = service.map(response.getData(), Order.class);
  
                if (data != null) {
                  callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                } else {
                  callback.handle(new ServiceResponseImpl<>(-2,
                      null,
                      null));
                }
                break;
              }
              
              case 404: {
                ErrorMessages data = service.map(response.getData(), ErrorMessages.class);
  
                if (data != null) {
                  callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, data));
                } else {
                  callback.handle(new ServiceResponseImpl<>(-2,
                      null,
                      null));
                }
                break;
              }
              
              default: {
                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
              }
            }
          }});
      }
  

  

    /**
     * Only one placeholder, orderId, fills the path; no query parameters are set.
     */
    public FetchDetailsAction(String orderId) {
      super("/orders/{orderId}");
      super.setUriParameter("orderId", orderId);
  }

    public String getOrderId() { return (String)super.getUriParameter("orderId"); }

    @ApiDescription(text = "Order ID")
    public FetchDetailsAction withOrderId(String value) { 
      if (value == null) {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setUriParameter("orderId", value); 
      return this; 
    }

  }

  /**
   * Lists orders for a year; the error type is Void, so the error slot is null in every response.
   */
  public class FetchAllAction extends Service.ActionBase {
  
      public Future<ServiceResponse<Orders, Void>> execute() {
        final ResultFuture<ServiceResponse<Orders, Void>> result = new ResultFuture<>();

        execute(new ServiceCallback<Orders, Void>() {
          @Override
          public void handle(ServiceResponse<Orders, Void> response) {
            result.put(response);
          }});

        return result;
      }
      
      public void execute(final ServiceCallback<Orders, Void> callback) {
        service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
          @Override
          public void handle(final Service.Response response) {
            // Only 200 is handled specially: a 404 or any other code reaches default and yields
            // (code, null, null), and an unmappable 200 body yields -2.
            switch (response.getResponseCode()) {
              case 200: {
                Orders data = service.map(response.getData(), Orders.class);
  
                if (data != null) {
                  callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                } else {
                  callback.handle(new ServiceResponseImpl<>(-2,
                      null,
                      null));
                }
                break;
              }
              
              default: {
                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
              }
            }
          }});
      }
  

  

    /**
     * The year goes into the query string, not the path, since "/orders" has no placeholders; it
     * is not checked for null here.
     */
    public FetchAllAction(String year) {
      super("/orders");
      super.setQueryParameter("year", year);
  }

    /**
     * Reads the query parameter back under the same "year" key that the constructor and withYear
     * write.
     */
    public String getYear() { return (String)super.getQueryParameter("year"); }

    @ApiDescription(text = "A year of orders.")
    public FetchAllAction withYear(String value) { 
      // Rejects null so that a chained call cannot clear the year; the constructor does not apply
      // this check.
      if (value == null) {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setQueryParameter("year", value); 
      return this; 
    }

  }

  /**
   * Each prepare method only constructs an action; nothing is sent until the caller runs one of
   * its execute methods.
   */
  @ApiDescription(arguments = "year", secured = true, text = "Get all orders by year.")
  public FetchAllAction prepareFetchAll(String year) {
    return new FetchAllAction(year);
  }

  /**
   * The returned action can be retargeted with withOrderId before execute.
   */
  @ApiDescription(arguments = "orderId", secured = true, text = "Get a single order by order id.")
  public FetchDetailsAction prepareFetchDetails(String orderId) {
    return new FetchDetailsAction(orderId);
  }

  /**
   * The path values are set in the constructor and can be replaced by the withX setters before the
   * POST is sent.
   */
  @ApiDescription(arguments = {"orderId", "entryId"}, secured = true, text = "Cancellation of a single order entry by entry id.")
  public CancelEntryAction prepareCancelEntry(String orderId, String entryId) {
    return new CancelEntryAction(orderId, entryId);
  }

  /**
   * Returns a new action on each call, so actions prepared earlier keep their own parameters.
   */
  @ApiDescription(arguments = {"orderId", "entryId"}, secured = true, text = "Return of a single order entry by entry id.")
  public ReturnEntryAction prepareReturnEntry(String orderId, String entryId) {
    return new ReturnEntryAction(orderId, entryId);
  }


  
}
