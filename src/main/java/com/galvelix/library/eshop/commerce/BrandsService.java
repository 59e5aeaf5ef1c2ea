/*
 * Builds request actions for a shop's brand endpoints and turns their HTTP responses into typed
 * ServiceResponse results. Each prepare method returns a fresh action bound to a URI template. Its
 * callback form of execute sends a GET through the shared Service, maps the response body with
 * Service.map and passes a ServiceResponseImpl to the callback. The no-argument execute wraps the
 * callback form and stores that response in a ResultFuture, which it returns as a Future.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.Brand;
import com.galvelix.library.eshop.commerce.models.Brands;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;

import java.util.concurrent.Future;

@ApiDescription(text = "Brands")
public class BrandsService extends Service.ServiceBase {
    /**
     * Both inner action classes use this to send requests and to map response bodies.
     */
    protected Service service;

    public BrandsService(Service service) {
        this.service = service;
    }

    /**
     * Get all brands of current shop.
     */
    @ApiDescription(text = "Get all brands of current shop.", secured = false, arguments = {})
    public FetchAllAction prepareFetchAll() {
        return new FetchAllAction();
    }

    /**
     * Get a single brand by brand id.
     */
    @ApiDescription(text = "Get a single brand by brand id.", secured = false, arguments = { "brandId" })
    public FetchDetailsAction prepareFetchDetails(String brandId) {
        return new FetchDetailsAction(brandId);
    }

    public class FetchDetailsAction extends Service.ActionBase {
        public FetchDetailsAction(String brandId) {
            super("/brands/{brandId}");
            // Fills the {brandId} placeholder of the template; withBrandId can replace it before
            // execute is called.
            super.setUriParameter("brandId", brandId);
        }

        public String getBrandId() {
            return (String) super.getUriParameter("brandId");
        }

        /**
         * Brand ID
         */
        @ApiDescription(text = "Brand ID")
        public FetchDetailsAction withBrandId(String value) {
            // Null is rejected with IllegalArgumentException before the URI parameter is touched,
            // so the earlier value stays in place.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            super.setUriParameter("brandId", value);
            return this;
        }

        public Future<ServiceResponse<Brand, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Brand, ErrorMessages>> result = new ResultFuture<ServiceResponse<Brand, ErrorMessages>>();
            // The callback only stores the response, so the returned future ends up with whatever
            // response the callback form delivers.
            execute(new ServiceCallback<Brand, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Brand, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

        public void execute(final ServiceCallback<Brand, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    // A 200 response is mapped to a Brand and a 404 response to ErrorMessages; any
                    // other code is passed on with neither a body nor errors.
                    switch (response.getResponseCode()) {
                    case 200:
                        Brand r = service.map(response.getData(), Brand.class);
                        if (r != null) {
                            callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(response.getResponseCode(), r, null));
                        } else {
                            // When mapping yields null, the code -2 is reported instead of the
                            // HTTP code, with no body and no errors.
                            callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(-2, null, null));
                        }
                        break;
                    case 404:
                        // For example, a 404 whose body maps to ErrorMessages produces code 404, a
                        // null body and that ErrorMessages object.
                        ErrorMessages r404 = service.map(response.getData(), ErrorMessages.class);
                        if (r404 != null) {
                            callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(response.getResponseCode(), null, r404));
                        } else {
                            callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(-2, null, null));
                        }
                        break;
                    default:
                        callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }
    }

    public class FetchAllAction extends Service.ActionBase {
        public FetchAllAction() {
            super("/brands");
        }

        /**
         * The error type is Void because no response code here maps an error body, so the error
         * slot is always null.
         */
        public Future<ServiceResponse<Brands, Void>> execute() {
            final ResultFuture<ServiceResponse<Brands, Void>> result = new ResultFuture<>();
            execute(new ServiceCallback<Brands, Void>() {
                @Override
                public void handle(ServiceResponse<Brands, Void> response) {
                    result.put(response);
                }
            });
            return result;
        }

        public void execute(final ServiceCallback<Brands, Void> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                    case 200:
                        // A 200 response is mapped to Brands; if that mapping returns null, -2 is
                        // reported instead.
                        Brands r = service.map(response.getData(), Brands.class);
                        if (r != null) {
                            // The literal 200 is used here, which equals the code that matched
                            // this case.
                            callback.handle(new ServiceResponseImpl<Brands, Void>(200, r, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<Brands, Void>(-2, null, null));
                        }
                        break;
                    default:
                        // Codes other than 200, including 404, arrive with the raw HTTP code and
                        // no body or errors.
                        callback.handle(new ServiceResponseImpl<Brands, Void>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }
    }
}
