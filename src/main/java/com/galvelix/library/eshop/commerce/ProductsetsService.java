/*
 * Fetches one product set by id from /productsets/{productsetId}. The prepare method only builds a
 * FetchDetailsAction. Its callback execute passes the request to the shared Service and maps a 200
 * body to ProductSet and a 404 body to ErrorMessages. It uses code -2 when mapping returns null
 * and passes other statuses through with no payload. The Future-returning execute wraps that
 * callback and stores the single response in a ResultFuture.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.ProductSet;

import java.util.concurrent.Future;

@ApiDescription(text = "Productsets")
public class ProductsetsService extends Service.ServiceBase
{

  /**
   * Used by the inner action, through its enclosing instance, to send the request and map the
   * body.
   */
  protected Service service;

  public ProductsetsService(Service service)
  {
    this.service = service;
  }

  @ApiDescription(arguments = { "productsetId" }, secured = false, text = "The Productset Details endpoint returns information about the given Id.")
  public FetchDetailsAction prepareFetchDetails(String productsetId)
  {
    return new FetchDetailsAction(productsetId);
  }

  public class FetchDetailsAction extends Service.ActionBase
  {
    private static final String URI_PRODUCTSET_DETAILS = "/productsets/{productsetId}";
    private static final String URI_PARAMETER_PRODUCTSET_ID = "productsetId";

    /**
     * A null id is stored here without a check, unlike in withProductsetId.
     */
    public FetchDetailsAction(String productsetId)
    {
      super(URI_PRODUCTSET_DETAILS);

      super.setUriParameter(URI_PARAMETER_PRODUCTSET_ID, productsetId);
    }

    public Future<ServiceResponse<ProductSet, ErrorMessages>> execute()
    {
      final ResultFuture<ServiceResponse<ProductSet, ErrorMessages>> result = new ResultFuture<>();

      execute(new ServiceCallback<ProductSet, ErrorMessages>()
      {
        @Override
        public void handle(final ServiceResponse<ProductSet, ErrorMessages> response)
        {
          result.put(response);
        }
      });

      return result;
    }

    /**
     * The request is built from the parameters stored when this runs, so a withProductsetId call
     * made before execute takes effect.
     */
    public void execute(final ServiceCallback<ProductSet, ErrorMessages> completion)
    {

      service.getRequest(createServiceRequest(), new Service.ResponseHandler()
      {
        @Override
        public void handle(Service.Response response)
        {
          switch (response.getResponseCode())
          {
            case 200:
              final ProductSet product = service.map(response.getData(), ProductSet.class);

              if (product != null)
              {
                completion.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(response.getResponseCode(), product, null));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(-2, null, null));
              }
              break;
            case 404:
              final ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);

              if (errorMessages != null)
              {
                completion.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(response.getResponseCode(), null, errorMessages));
              }
              else
              {
                completion.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(-2, null, null));
              }
              break;
            default:
              completion.handle(new ServiceResponseImpl<ProductSet, ErrorMessages>(response.getResponseCode(), null, null));
          }
        }
      });
    }

    /**
     * Replaces the id set by the constructor. null is rejected with IllegalArgumentException; an
     * empty string is not.
     */
    @ApiDescription(text = "Productset Id")
    public FetchDetailsAction withProductsetId(String value)
    {
      if (value == null)
      {
        throw new IllegalArgumentException("Param 'value' is null");
      }

      super.setUriParameter(URI_PARAMETER_PRODUCTSET_ID, value);
      return this;
    }

    public String getProductsetId()
    {
      return (String) super.getUriParameter(URI_PARAMETER_PRODUCTSET_ID);
    }
  }

}
