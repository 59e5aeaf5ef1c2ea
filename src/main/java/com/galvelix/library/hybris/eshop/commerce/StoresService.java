/*
 * Looks up stores near a coordinate through a GET to /stores, optionally narrowed to a product
 * code and variant. prepareFetchAll seeds latitude and longitude, the with* setters replace or add
 * query parameters, and execute sends them through the shared Service. A 200 body maps to Stores
 * and a 404 body maps to ErrorMessages. The callback form delivers the result, and the no-argument
 * form returns a Future filled by that same callback.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.Stores;

import java.util.concurrent.Future;

@ApiDescription(text="Stores")
public class StoresService extends Service.ServiceBase 
{
    /**
     * Shared with FetchAllAction, which sends its request and maps bodies through it.
     */
    protected Service service;

    public StoresService(Service service)
    {
        this.service = service;
    }

/**
 * Carries the /stores query parameters; every setter returns this action, so calls chain before
 * execute.
 */
public class FetchAllAction extends Service.ActionBase
    {
        @ApiDescription(text="Latitude for a store.")
        public FetchAllAction withLatitude(String value) {
            // Every setter in this action treats null as an error and throws
            // IllegalArgumentException; none of them skip a value.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("latitude", value);
            }
            return this;
        }
        
        @ApiDescription(text="Longitude for a store.")
        public FetchAllAction withLongitude(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("longitude", value);
            }
            return this;
        }
        
        @ApiDescription(text="Product code for a base product.")
        public FetchAllAction withProductCode(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("productCode", value);
            }
            return this;
        }
        
        @ApiDescription(text="Product size or color for a variant. Required, if a product code is set.")
        public FetchAllAction withProductVariant(String value) {
            // Nothing in this class checks that a variant accompanies a product code; a request
            // with only one of them is sent as built.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setQueryParameter("productVariant", value);
            }
            return this;
        }
        
        /**
         * Coordinates are kept as strings, so the getters return exactly the text that was set,
         * with no numeric parsing.
         */
        public String getLatitude()
        {
            return (String)super.getQueryParameter("latitude");
        }
        
        public String getLongitude()
        {
            return (String)super.getQueryParameter("longitude");
        }
        
        public String getProductCode()
        {
            return (String)super.getQueryParameter("productCode");
        }
        
        public String getProductVariant()
        {
            return (String)super.getQueryParameter("productVariant");
        }
        
        /**
         * Both coordinates are stored up front, so an action from prepareFetchAll already carries
         * a location before any setter is called.
         */
        public FetchAllAction(String latitude, String longitude) {
            super("/stores");
            super.setQueryParameter("latitude", latitude);
            super.setQueryParameter("longitude", longitude);
        }
        
        
        public Future<ServiceResponse<Stores, ErrorMessages>> execute()
        {
            // Returns immediately; the future completes when execute(callback) hands over the
            // response.
            final ResultFuture<ServiceResponse<Stores, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Stores, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Stores, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
        
        public void execute(final ServiceCallback<Stores, ErrorMessages> callback)
        {
            // The request is created here from the parameters set so far, so setters must run
            // before execute.
            service.getRequest(this.createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode())
                    {
                    
                    case 200:
                        // A 200 whose body cannot be mapped to Stores is reported as -2 with no
                        // data.
                        Stores result = service.map(response.getData(), Stores.class);
                        if (result != null) {
                            callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>((int)200, result, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(-2, null, null));
                        }
                        break;
                    case 404:
                        // Here the mapped error case is 404, not 400. Its ErrorMessages body goes
                        // in the error slot, or the result is -2 if the body cannot be mapped.
                        ErrorMessages error404 = service.map(response.getData(), ErrorMessages.class);
                        if (error404 != null) {
                            callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(404, null, error404));
                        } else {
                            callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(-2, null, null));
                        }
                        break;
                    default:
                        // Other statuses, 400 included, pass through with data and error both
                        // null.
                        callback.handle(new ServiceResponseImpl<Stores, ErrorMessages>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }
    }
    
        
@ApiDescription(arguments={"latitude", "longitude"}, text="Search for available stores by latitude and longitude and check the stock of product variants in the stores.", secured=false)
    public FetchAllAction prepareFetchAll(String latitude, String longitude)
    {
        return new FetchAllAction(latitude, longitude);
    }
}
