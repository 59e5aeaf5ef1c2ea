/*
 * Fetches one trend by id with a GET to /trends/{trendId}, where the id is held as a URI parameter
 * for the path template rather than as a query parameter. prepareFetchDetails seeds the id,
 * withTrendId can replace it, and execute sends the request through the shared Service. A 200 body
 * maps to Trend and a 404 body maps to ErrorMessages, delivered by callback or through a Future
 * filled by that callback.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.Trend;

import java.util.concurrent.Future;

@ApiDescription(text="Trends")
public class TrendsService extends Service.ServiceBase 
{
    /**
     * Shared with FetchDetailsAction for sending the request and mapping bodies.
     */
    protected Service service;

    public TrendsService(Service service)
    {
        this.service = service;
    }

public class FetchDetailsAction extends Service.ActionBase
    {
        @ApiDescription(text="Trend Id")
        public FetchDetailsAction withTrendId(String value) {
            // Null throws IllegalArgumentException; a non-null id replaces the value the
            // constructor stored under trendId.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                setUriParameter("trendId", value);
            }
            return this;
        }
        
        public String getTrendId()
        {
            return (String)super.getUriParameter("trendId");
        }
        
        public FetchDetailsAction(String trendId) {
            // The constructor and withTrendId both store the id under trendId, the name of the
            // placeholder in this path.
            super("/trends/{trendId}");
            super.setUriParameter("trendId", trendId);
        }
        
        
        public Future<ServiceResponse<Trend, ErrorMessages>> execute()
        {
            // Returns at once; the callback completes the future once execute(callback) has the
            // response.
            final ResultFuture<ServiceResponse<Trend, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Trend, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Trend, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
        
        public void execute(final ServiceCallback<Trend, ErrorMessages> callback)
        {
            service.getRequest(this.createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode())
                    {
                    
                    case 200:
                        // A 200 body that cannot be mapped to Trend gives -2 with no data.
                        Trend result = service.map(response.getData(), Trend.class);
                        if (result != null) {
                            callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>((int)200, result, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(-2, null, null));
                        }
                        break;
                    case 404:
                        // A missing trend is expected as a 404 with an ErrorMessages body; an
                        // unmappable body also gives -2.
                        ErrorMessages error404 = service.map(response.getData(), ErrorMessages.class);
                        if (error404 != null) {
                            callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(404, null, error404));
                        } else {
                            callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(-2, null, null));
                        }
                        break;
                    default:
                        // Other statuses pass through with no data and no error.
                        callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }
    }
    
        
@ApiDescription(arguments={"trendId"}, text="The Trend Details endpoint returns information about the given Id.", secured=false)
    public FetchDetailsAction prepareFetchDetails(String trendId)
    {
        return new FetchDetailsAction(trendId);
    }
}
