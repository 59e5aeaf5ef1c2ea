/*
 * Wraps four order operations as HTTP calls on a shared Service: cancelling an order entry,
 * listing orders for a year, fetching one order, and returning an order entry. Each prepare method
 * only builds an inner action whose constructor fills the URI placeholders or query parameter of a
 * path template. Nothing is sent until execute is called. Execute then issues a GET or POST
 * through the enclosing service and maps the response body by status code into a response object
 * handed to a callback. The no-argument execute wraps that callback and delivers the same response
 * through a ResultFuture instead.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.Order;
import com.galvelix.library.hybris.eshop.commerce.models.OrderEntry;
import com.galvelix.library.hybris.eshop.commerce.models.OrderEntryReturnResponse;
import com.galvelix.library.hybris.eshop.commerce.models.Orders;

import java.util.concurrent.Future;

/**
 * Every action here is a non-static inner class, so each one reads the enclosing instance's
 * service field when it executes, not when it is prepared.
 */
@ApiDescription(text = "Orders")
public class OrdersService extends Service.ServiceBase
{
    /**
     * The stored service is dereferenced by every execute call, so a null passed here fails only
     * later, with a NullPointerException at execute time.
     */
    public OrdersService(Service service)
    {
        this.service = service;
    }

    /**
     * Sends a POST to the cancel path of one entry. A 200 body is mapped to OrderEntry and a 404
     * body to ErrorMessages.
     */
    public class CancelEntryAction extends Service.ActionBase
    {
        public void execute(final ServiceCallback<OrderEntry, ErrorMessages> callback)
        {
            // The null second argument means no request body is sent; both ids travel only in the
            // path placeholders.
            service.postRequest(createServiceRequest(), null, new Service.ResponseHandler()
            {
                @Override
                public void handle(Service.Response response)
                {
                    // There are three outcomes: a 200 carries data, a 404 carries errors, and any
                    // other status carries neither. For example, a 500 reaches the callback as
                    // code 500 with null data and null errors.
                    switch (response.getResponseCode()) {
                        case 200:
                            // If the mapper returns null for a 200 body, the callback gets code -2
                            // instead of 200, so callers checking for 200 will not see a success
                            // without data.
                            OrderEntry data = service.map(response.getData(), OrderEntry.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        case 404:
                            // A 404 whose body cannot be mapped is likewise reported as -2 with no
                            // errors, not as 404.
                            ErrorMessages errors = service.map(response.getData(), ErrorMessages.class);
                            if (errors != null) {
                                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, errors));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        default:
                            // Statuses other than 200 and 404 are passed through unchanged, and
                            // their body is not mapped at all.
                            callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
        
        /**
         * The anonymous callback puts the single response into the ResultFuture, which is returned
         * immediately. Whether it is already filled on return depends on when the service invokes
         * the response handler.
         */
        public Future<ServiceResponse<OrderEntry, ErrorMessages>> execute()
        {
            final ResultFuture<ServiceResponse<OrderEntry, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<OrderEntry, ErrorMessages>()
            {

                @Override
                public void handle(ServiceResponse<OrderEntry, ErrorMessages> response)
                {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * Unlike the with methods, the constructor does not reject null ids; it stores whatever it
         * is given into the two placeholders.
         */
        public CancelEntryAction(String orderId, String entryId)
        {
            super("/orders/{orderId}/entries/{entryId}/cancel");
            setUriParameter("orderId", orderId);
            setUriParameter("entryId", entryId);
        }

        @ApiDescription(text = "Order ID")
        public CancelEntryAction withOrderId(String value)
        {
            // The with methods refuse null and overwrite the previously stored value, returning
            // this so calls can be chained.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            setUriParameter("orderId", value);
            return this;
        }

        @ApiDescription(text = "Order Entry ID")
        public CancelEntryAction withEntryId(String value)
        {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            setUriParameter("entryId", value);
            return this;
        }

        /**
         * The parameter is kept as an Object by the base class and cast back to String here.
         */
        public String getOrderId()
        {
            return (String) getUriParameter("orderId");
        }

        public String getEntryId()
        {
            return (String) getUriParameter("entryId");
        }
    }

    /**
     * Sends a GET to the orders path with a year query parameter. There is no 404 branch, so the
     * error type is Void and errors are always null.
     */
    public class FetchAllAction extends Service.ActionBase
    {
        public void execute(final ServiceCallback<Orders, Void> callback)
        {
            // Unlike the POST actions, getRequest takes no body argument.
            service.getRequest(createServiceRequest(), new Service.ResponseHandler()
            {
                @Override
                public void handle(Service.Response response)
                {
                    switch (response.getResponseCode()) {
                        case 200:
                            Orders data = service.map(response.getData(), Orders.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                            } else {
                                // A 200 whose body maps to null is reported as code -2 with no
                                // data.
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        // Every non-200 status ends up here, including 404, and comes back as just
                        // the code.
                        default:
                            callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
        
        public Future<ServiceResponse<Orders, Void>> execute()
        {
            final ResultFuture<ServiceResponse<Orders, Void>> result = new ResultFuture<>();
            execute(new ServiceCallback<Orders, Void>()
            {

                @Override
                public void handle(ServiceResponse<Orders, Void> response)
                {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * The year is sent as a query parameter rather than a path placeholder, and the
         * constructor accepts null without checking.
         */
        public FetchAllAction(String year)
        {
            super("/orders");
            setQueryParameter("year", year);
        }

        @ApiDescription(text = "A year of orders.")
        public FetchAllAction withYear(String value)
        {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            setQueryParameter("year", value);
            return this;
        }

        /**
         * This reads the query parameter store, not the URI parameter store used by the other
         * actions' getters.
         */
        public String getYear()
        {
            return (String) getQueryParameter("year");
        }
    }

    /**
     * Sends a GET for one order by id. A 200 body is mapped to Order and a 404 body to
     * ErrorMessages, using the same status handling as the cancel action.
     */
    public class FetchDetailsAction extends Service.ActionBase
    {
        public void execute(final ServiceCallback<Order, ErrorMessages> callback)
        {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler()
            {
                @Override
                public void handle(Service.Response response)
                {
                    switch (response.getResponseCode()) {
                        case 200:
                            Order data = service.map(response.getData(), Order.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                            } else {
                                // A 200 whose body maps to null becomes code -2, and the caller
                                // receives neither data nor errors.
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        // Only a 404 triggers mapping of the body as ErrorMessages; other error
                        // statuses drop the body.
                        case 404:
                            ErrorMessages errors = service.map(response.getData(), ErrorMessages.class);
                            if (errors != null) {
                                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, errors));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
        
        /**
         * This has the same Future adaptation as in the other actions; the returned ResultFuture
         * receives exactly the one response the callback is given.
         */
        public Future<ServiceResponse<Order, ErrorMessages>> execute()
        {
            final ResultFuture<ServiceResponse<Order, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Order, ErrorMessages>()
            {

                @Override
                public void handle(ServiceResponse<Order, ErrorMessages> response)
                {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * The single orderId fills the one placeholder in the path template; a null is stored as
         * is.
         */
        public FetchDetailsAction(String orderId)
        {
            super("/orders/{orderId}");
            setUriParameter("orderId", orderId);
        }

        @ApiDescription(text = "Order ID")
        public FetchDetailsAction withOrderId(String value)
        {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            setUriParameter("orderId", value);
            return this;
        }

        public String getOrderId()
        {
            return (String) getUriParameter("orderId");
        }
    }

    /**
     * Sends a POST to the return path of one entry and maps a 200 body to
     * OrderEntryReturnResponse. Apart from the path and the result type, it mirrors the cancel
     * action.
     */
    public class ReturnEntryAction extends Service.ActionBase
    {
        public void execute(final ServiceCallback<OrderEntryReturnResponse, ErrorMessages> callback)
        {
            // Again, no request body is sent; the order and entry are identified only by the path.
            service.postRequest(createServiceRequest(), null, new Service.ResponseHandler()
            {
                @Override
                public void handle(Service.Response response)
                {
                    // A 200 or a 404 with an unmappable body becomes code -2, and any other status
                    // keeps its code with no payload.
                    switch (response.getResponseCode()) {
                        case 200:
                            OrderEntryReturnResponse data = service.map(response.getData(), OrderEntryReturnResponse.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), data, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        case 404:
                            ErrorMessages errors = service.map(response.getData(), ErrorMessages.class);
                            if (errors != null) {
                                callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, errors));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
        
        /**
         * The callback fills the returned ResultFuture with the single response from the handler.
         */
        public Future<ServiceResponse<OrderEntryReturnResponse, ErrorMessages>> execute()
        {
            final ResultFuture<ServiceResponse<OrderEntryReturnResponse, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<OrderEntryReturnResponse, ErrorMessages>()
            {

                @Override
                public void handle(ServiceResponse<OrderEntryReturnResponse, ErrorMessages> response)
                {
                    result.put(response);
                }
            });
            return result;
        }

        /**
         * Both placeholders are filled, so the template resolves only when the two ids are given
         * here or later through the with methods.
         */
        public ReturnEntryAction(String orderId, String entryId)
        {
            super("/orders/{orderId}/entries/{entryId}/return");
            setUriParameter("orderId", orderId);
            setUriParameter("entryId", entryId);
        }

        @ApiDescription(text = "Order ID")
        public ReturnEntryAction withOrderId(String value)
        {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            setUriParameter("orderId", value);
            return this;
        }

        @ApiDescription(text = "Order Entry ID")
        public ReturnEntryAction withEntryId(String value)
        {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            setUriParameter("entryId", value);
            return this;
        }

        public String getOrderId()
        {
            return (String) getUriParameter("orderId");
        }

        public String getEntryId()
        {
            return (String) getUriParameter("entryId");
        }
    }

    /**
     * The prepare methods only construct actions; the secured flag and argument names in the
     * annotations are metadata and are not checked by any code here.
     */
    @ApiDescription(text = "Cancellation of a single order entry by entry id.", arguments = {"orderId", "entryId"}, secured = true)
    public CancelEntryAction prepareCancelEntry(String orderId, String entryId)
    {
        return new CancelEntryAction(orderId, entryId);
    }

    @ApiDescription(text = "Get all orders by year.", secured = true, arguments = {"year"})
    public FetchAllAction prepareFetchAll(String year)
    {
        return new FetchAllAction(year);
    }

    @ApiDescription(text = "Get a single order by order id.", secured = true, arguments = {"orderId"})
    public FetchDetailsAction prepareFetchDetails(String orderId)
    {
        return new FetchDetailsAction(orderId);
    }

    @ApiDescription(text = "Return of a single order entry by entry id.", arguments = {"orderId", "entryId"}, secured = true)
    public ReturnEntryAction prepareReturnEntry(String orderId, String entryId)
    {
        return new ReturnEntryAction(orderId, entryId);
    }
    
    /**
     * This is the shared service that all four inner actions use to send requests and to map
     * response bodies.
     */
    protected Service service;
}
