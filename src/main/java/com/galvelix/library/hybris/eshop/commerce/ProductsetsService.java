/*
 * Fetches a single product set by id. The inner action fills the productsetId placeholder, and
 * execute sends the request through the enclosing service. A 200 body is mapped to ProductSet and
 * a 404 body to ErrorMessages; a null result from either mapping is reported as code -2, and any
 * other status is passed on with neither. The Future overload wraps the callback form in a
 * ResultFuture.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.ProductSet;

import java.util.concurrent.Future;

@ApiDescription(text = "Productsets")
public class ProductsetsService extends Service.ServiceBase {
    /**
     * The inner action reads this field each time it executes, so it must be non-null by then.
     */
    protected Service service;

    public ProductsetsService(Service service) {
        this.service = service;
    }

    //region Fetch Details Action
    @ApiDescription(text = "The Productset Details endpoint returns information about the given Id.", arguments = "productsetId", secured = false)
    public FetchDetailsAction prepareFetchDetails(String productsetId) {
        // Sends nothing yet; the id is stored as given, null included.
        return new FetchDetailsAction(productsetId);
    }

    public class FetchDetailsAction extends Service.ActionBase {
        public FetchDetailsAction(String productsetId) {
            super("/productsets/{productsetId}");

            super.setUriParameter("productsetId", productsetId);
        }

        /**
         * Null throws IllegalArgumentException even though the constructor accepts it; otherwise
         * the id is replaced and this is returned for chaining.
         */
        @ApiDescription(text = "Productset Id")
        public FetchDetailsAction withProductsetId(String productsetId) {
            if (productsetId == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setUriParameter("productsetId", productsetId);
            return this;
        }

        public String getProductsetId() {
            return (String) super.getUriParameter("productsetId");
        }

        /**
         * Returns immediately with a ResultFuture, which the callback fills with the single
         * response.
         */
        public Future<ServiceResponse<ProductSet, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<ProductSet, ErrorMessages>> result = new ResultFuture<ServiceResponse<ProductSet, ErrorMessages>>();
            execute(new ServiceCallback<ProductSet, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<ProductSet, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }

        public void execute(final ServiceCallback<ProductSet, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    // Codes other than 200 and 404, such as 500, reach the callback with only the
                    // status and no payload.
                    switch (response.getResponseCode()) {
                        case 200: {
                            ProductSet res = service.map(response.getData(), ProductSet.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(response.getResponseCode(), res, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        case 404: { // Not Found
                            ErrorMessages res = service.map(response.getData(), ErrorMessages.class);

                            if (res != null) {
                                callback.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(response.getResponseCode(), null, res));
                            } else {
                                callback.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;

                        default:
                            callback.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }

    }
    //endregion
}
