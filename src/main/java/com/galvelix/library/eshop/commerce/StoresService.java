/*
 * Looks up stores near a coordinate through one GET action on /stores, optionally narrowed to a
 * product and variant. prepareFetchAll returns a new FetchAllAction seeded with latitude and
 * longitude. Its with-methods add or replace query parameters before execute sends the request
 * through the shared Service. The reply becomes a ServiceResponseImpl carrying a Stores result,
 * ErrorMessages, or neither, and the Future form of execute wraps the callback form.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.Stores;

import java.util.concurrent.Future;

@ApiDescription(text="Stores")
public class StoresService extends Service.ServiceBase {


    /**
     * Transport used by FetchAllAction to send the request and to map reply bodies into Stores or
     * ErrorMessages.
     */
    protected Service service;

    public StoresService(Service service) {
        this.service = service;
    }




    /**
     * An inner (non-static) class, so it reads the enclosing service field and is created through
     * prepareFetchAll on an outer instance.
     */
    public class FetchAllAction extends Service.ActionBase {

        /**
         * The callback puts the translated response into the returned ResultFuture; when that
         * happens depends on service.getRequest.
         */
        public Future<ServiceResponse<Stores, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Stores, ErrorMessages>> _future = new ResultFuture<ServiceResponse<Stores, ErrorMessages>>();
            execute(new ServiceCallback<Stores, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Stores, ErrorMessages> response) {
                    _future.put(response);
                }
            });
            return _future;
        }

        /**
         * The declared statuses are 200 and 404. 200 with a mappable body gives the Stores result,
         * and 404 with a mappable body gives ErrorMessages. Either status with an unmappable body
         * gives -2. Any other status, such as 400, passes through as its own code with both slots
         * null.
         */
        public void execute(ServiceCallback<Stores, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch(response.getResponseCode()) {
                        case 200: {
                            Stores result = service.map(response.getData(), Stores.class);
                            if (result != null) {
                                // Inside this case the response code can only be 200, so passing
                                // it through gives the same code as the literal 200 used in the
                                // search actions.
                                callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(response.getResponseCode(), result, null));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }
                        case 404: {
                            ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);
                            if (errorMessages != null) {
                                callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(response.getResponseCode(), null, errorMessages));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }

                        default: {
                            // HTTP result codes which are not declared in the specification.
                            callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(response.getResponseCode(), null, null));
                            return;
                        }
                    }
                }
            });
        }



        /**
         * Coordinates are kept as strings and stored without null checks; no numeric or range
         * validation happens here.
         */
        public FetchAllAction(String latitude, String longitude) {
            super("/stores");
            setQueryParameter("latitude", latitude);
            setQueryParameter("longitude", longitude);
        }




        public String getLatitude() {
            return  (String)getQueryParameter("latitude");
        }
        public String getLongitude() {
            return  (String)getQueryParameter("longitude");
        }
        /**
         * The constructor never sets productCode or productVariant, so these two read only what
         * the matching with-methods stored.
         */
        public String getProductCode() {
            return  (String)getQueryParameter("productCode");
        }
        public String getProductVariant() {
            return  (String)getQueryParameter("productVariant");
        }



        @ApiDescription(text="Latitude for a store.")
        public FetchAllAction withLatitude(String value) {
            // Replaces the constructor's latitude; null throws IllegalArgumentException.
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("latitude", value);
            return this;
        }
        @ApiDescription(text="Longitude for a store.")
        public FetchAllAction withLongitude(String value) {
            // Same as withLatitude: null throws, and any other string replaces the constructor's
            // longitude.
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("longitude", value);
            return this;
        }
        @ApiDescription(text="Product code for a base product.")
        public FetchAllAction withProductCode(String value) {
            // Null throws; any non-null string becomes the productCode query parameter.
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("productCode", value);
            return this;
        }
        @ApiDescription(text="Product size or color for a variant. Required, if a product code is set.")
        public FetchAllAction withProductVariant(String value) {
            // Stores the variant on its own; no check here ties it to a product code having been
            // set.
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setQueryParameter("productVariant", value);
            return this;
        }

    }



    /**
     * Each call builds a new action holding just the two coordinates.
     */
    @ApiDescription(arguments= {"latitude", "longitude"}, secured=false, text="Search for available stores by latitude and longitude and check the stock of product variants in the stores.")
    public FetchAllAction prepareFetchAll(String latitude, String longitude) {
        return new FetchAllAction(latitude, longitude);
    }



}
