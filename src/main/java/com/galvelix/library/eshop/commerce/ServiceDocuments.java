/*
 * Fetches the service document from the root path with a single GET action. Its error type is Void
 * because no error body is declared for it. prepareCurrent returns a new CurrentAction, whose
 * execute sends the request through the shared Service and turns the reply into a
 * ServiceResponseImpl. The Future form wraps that callback form.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ServiceDocument;

import java.util.concurrent.Future;

@ApiDescription(text="Service Document")
public class ServiceDocuments extends Service.ServiceBase {


    /**
     * Transport used by CurrentAction to send the request and to map the reply body into a
     * ServiceDocument.
     */
    protected Service service;

    public ServiceDocuments(Service service) {
        this.service = service;
    }




    public class CurrentAction extends Service.ActionBase {

        /**
         * The callback puts the translated response into the ResultFuture, and that future is what
         * the caller receives.
         */
        public Future<ServiceResponse<ServiceDocument, Void>> execute() {
            final ResultFuture<ServiceResponse<ServiceDocument, Void>> _future = new ResultFuture<ServiceResponse<ServiceDocument, Void>>();
            execute(new ServiceCallback<ServiceDocument, Void>() {
                @Override
                public void handle(ServiceResponse<ServiceDocument, Void> response) {
                    _future.put(response);
                }
            });
            return _future;
        }

        /**
         * Only 200 is declared: a mappable body yields code 200 with the ServiceDocument, and an
         * unmappable one yields -2. Every other status, including any 4xx code, passes through as
         * its own code with no result and no error object, since the error type is Void.
         */
        public void execute(ServiceCallback<ServiceDocument, Void> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch(response.getResponseCode()) {
                        case 200: {
                            ServiceDocument result = service.map(response.getData(), ServiceDocument.class);
                            if (result != null) {
                                callback.handle(new ServiceResponseImpl<ServiceDocument, Void>(200, result, null));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<ServiceDocument, Void>(-2, null, null));
                                return;
                            }
                        }

                        default: {
                            // HTTP result codes which are not declared in the specification.
                            callback.handle(new ServiceResponseImpl<ServiceDocument, Void>(response.getResponseCode(), null, null));
                            return;
                        }
                    }
                }
            });
        }



        /**
         * Takes no parameters, so the request is defined by the root path alone.
         */
        public CurrentAction() {
            super("/");
        }





    }



    /**
     * Each call builds a new parameterless action.
     */
    @ApiDescription(arguments= {}, secured=false, text="The Service Document endpoint returns the available resources of the application.")
    public CurrentAction prepareCurrent() {
        return new CurrentAction();
    }



}
