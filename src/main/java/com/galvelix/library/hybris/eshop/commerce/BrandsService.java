/*
 * Builds request actions for the shop's brand endpoints and turns raw responses into typed
 * results. Each prepare method returns a fresh action bound to a URI template. Its execute either
 * takes a callback, or wraps one in a ResultFuture that receives the single response. Both actions
 * send a GET through the shared Service, map the body on a 200 and report -2 when mapping yields
 * null. Only the details action also maps a 404 body, into ErrorMessages; other codes pass through
 * with no payload.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.Brand;
import com.galvelix.library.hybris.eshop.commerce.models.Brands;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;

import java.util.concurrent.Future;

@ApiDescription(text = "Brands")
public class BrandsService extends Service.ServiceBase {

    /**
     * Shared by both inner action classes, which reach it through the enclosing instance to send
     * requests and map response bodies.
     */
    protected Service service;

    public BrandsService(Service service) {
        this.service = service;
    }

    @ApiDescription(arguments = {}, text = "Get all brands of current shop.", secured = false)
    public FetchAllAction prepareFetchAll() {
        // A new action per call, so URI parameters set on one action never affect another.
        return new FetchAllAction();
    }

    @ApiDescription(arguments = "brandId", text = "Get a single brand by brand id.", secured = false)
    public FetchDetailsAction prepareFetchDetails(String brandId) {
        return new FetchDetailsAction(brandId);
    }

    public class FetchAllAction extends Service.ActionBase {
        public FetchAllAction() {
            super("/brands");
        }

        /**
         * Delegates to the callback form and returns the future that the callback fills once the
         * service invokes the handler with the response.
         */
        public Future<ServiceResponse<Brands, Void>> execute() {
            ResultFuture<ServiceResponse<Brands, Void>> result = new ResultFuture<>();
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
                    // Only 200 yields mapped data; every other code, including 404, reaches the
                    // callback with null data and null errors.
                    switch (response.getResponseCode()) {
                        case 200:
                            // The mapper is asked for a Brands object from the raw data; a null
                            // result is treated as a mapping failure below.
                            Brands brands = service.map(response.getData(), Brands.class);
                            if (brands != null) {
                                callback.handle(new ServiceResponseImpl<Brands, Void>(response.getResponseCode(), brands, null));
                            } else {
                                // -2: response body could not be mapped
                                callback.handle(new ServiceResponseImpl<Brands, Void>(-2, null, null));
                            }
                            break;
                        default:
                            callback.handle(new ServiceResponseImpl<Brands, Void>(response.getResponseCode(), null, null));
                    }
                }
            });
        }
    }

    public class FetchDetailsAction extends Service.ActionBase {
        public FetchDetailsAction(String brandId) {
            super("/brands/{brandId}");
            // Fills the {brandId} placeholder in the template; the value is stored without a null
            // check here.
            super.setUriParameter("brandId", brandId);
        }

        public String getBrandId() {
            // The cast holds because both setters in this class store the id as a String.
            return (String) super.getUriParameter("brandId");
        }

        @ApiDescription(text = "Brand ID")
        public FetchDetailsAction withBrandId(String value) {
            // Rejecting null before setting the parameter leaves the previous id in place when the
            // call throws; returning this allows chaining.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setUriParameter("brandId", value);
            return this;
        }

        public Future<ServiceResponse<Brand, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Brand, ErrorMessages>> result = new ResultFuture<>();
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
                    // For example, a 404 whose body maps gives code 404, null data and the parsed
                    // ErrorMessages; if that body maps to null, the callback sees -2 instead of
                    // 404.
                    switch (response.getResponseCode()) {
                        case 200:
                            Brand brand = service.map(response.getData(), Brand.class);
                            if (brand != null) {
                                callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(response.getResponseCode(), brand, null));
                            } else {
                                // -2: response body could not be mapped
                                callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(-2, null, null));
                            }
                            break;
                        case 404:
                            ErrorMessages errors = service.map(response.getData(), ErrorMessages.class);
                            if (errors != null) {
                                callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(response.getResponseCode(), null, errors));
                            } else {
                                // Same -2 marker as the failed 200 mapping, so the callback cannot
                                // tell which status produced it.
                                callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(-2, null, null));
                            }
                            break;
                        default:
                            // Codes such as 500 arrive with their status kept and both payloads
                            // null.
                            callback.handle(new ServiceResponseImpl<Brand, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }
    }

}
