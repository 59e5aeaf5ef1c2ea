/*
 * Fetches one trend by id through a GET action whose path has a {trendId} placeholder.
 * prepareFetchDetails returns a new FetchDetailsAction with the id stored as a URI parameter,
 * which withTrendId can replace before execute runs. execute sends the request through the shared
 * Service and turns the reply into a ServiceResponseImpl holding a Trend, ErrorMessages, or
 * neither. The Future form of execute wraps the callback form.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.Trend;

import java.util.concurrent.Future;

@ApiDescription(text="Trends")
public class TrendsService extends Service.ServiceBase {


    /**
     * Transport used by FetchDetailsAction to send the request and to map reply bodies into Trend
     * or ErrorMessages.
     */
    protected Service service;

    public TrendsService(Service service) {
        this.service = service;
    }




    public class FetchDetailsAction extends Service.ActionBase {

        /**
         * The callback puts the translated response into the returned ResultFuture.
         */
        public Future<ServiceResponse<Trend, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Trend, ErrorMessages>> _future = new ResultFuture<ServiceResponse<Trend, ErrorMessages>>();
            execute(new ServiceCallback<Trend, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Trend, ErrorMessages> response) {
                    _future.put(response);
                }
            });
            return _future;
        }

        /**
         * 200 with a mappable body yields the Trend, and 404 with a mappable body yields
         * ErrorMessages. An unmappable body under either status yields -2. Every other status
         * passes through as its own code with both slots null.
         */
        public void execute(ServiceCallback<Trend, ErrorMessages> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch(response.getResponseCode()) {
                        case 200: {
                            Trend result = service.map(response.getData(), Trend.class);
                            if (result != null) {
                                // The response code is 200 within this case, so passing it on is
                                // equivalent to a literal 200.
                                callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(response.getResponseCode(), result, null));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }
                        case 404: {
                            ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);
                            if (errorMessages != null) {
                                callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(response.getResponseCode(), null, errorMessages));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }

                        default: {
                            // HTTP result codes which are not declared in the specification.
                            callback.handle(new ServiceResponseImpl<Trend, ErrorMessages>(response.getResponseCode(), null, null));
                            return;
                        }
                    }
                }
            });
        }



        /**
         * The id is stored as a URI parameter under the placeholder's name, not as a query
         * parameter, and it is not null-checked here.
         */
        public FetchDetailsAction(String trendId) {
            super("/trends/{trendId}");
            setUriParameter("trendId", trendId);
        }

        /**
         * Casts the stored URI parameter; both the constructor and withTrendId store a String
         * under this name.
         */
        public String getTrendId() {
            return (String)getUriParameter("trendId");
        }








        /**
         * Rejects null, then overwrites the URI parameter set by the constructor.
         */
        @ApiDescription(text="Trend Id")
        public FetchDetailsAction withTrendId(String value) {
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            setUriParameter("trendId", value);

            return this;
        }

    }



    /**
     * Each call builds a new action for the given id.
     */
    @ApiDescription(arguments="trendId", secured=false, text="The Trend Details endpoint returns information about the given Id.")
    public FetchDetailsAction prepareFetchDetails(String trendId) {
        return new FetchDetailsAction(trendId);
    }



}
