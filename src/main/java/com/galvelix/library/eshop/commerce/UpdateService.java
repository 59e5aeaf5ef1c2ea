/*
 * Sends customer changes as a POST to /update/customer. prepareUpdateCustomer wraps an
 * UpdateCustomerRequestEntity in a new UpdateCustomerAction, and withBody can replace that body
 * before execute runs. execute serializes the body, posts it through the shared Service, and turns
 * the reply into a ServiceResponseImpl with no result type (Void) and optional ErrorMessages. The
 * Future form of execute wraps the callback form.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.UpdateCustomerRequestEntity;

import java.util.concurrent.Future;

@ApiDescription(text="Update")
public class UpdateService extends Service.ServiceBase {


    /**
     * Transport used by UpdateCustomerAction to post the body and to map error replies.
     */
    protected Service service;

    public UpdateService(Service service) {
        this.service = service;
    }




    public class UpdateCustomerAction extends Service.ActionBase {

        /**
         * The callback puts the translated response into the returned ResultFuture.
         */
        public Future<ServiceResponse<Void, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> _future = new ResultFuture<ServiceResponse<Void, ErrorMessages>>();
            execute(new ServiceCallback<Void, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Void, ErrorMessages> response) {
                    _future.put(response);
                }
            });
            return _future;
        }

        /**
         * Narrows the body type with a cast, which holds because the constructor and withBody both
         * accept only UpdateCustomerRequestEntity.
         */
        @Override
        public UpdateCustomerRequestEntity getBody() {
            return (UpdateCustomerRequestEntity)super.getBody();
        }

        /**
         * The body string is read when execute runs. Success is 204 with no content, so the result
         * slot stays null. 400 maps ErrorMessages, or falls back to -2 when mapping fails. Any
         * other status passes through with both slots null.
         */
        public void execute(ServiceCallback<Void, ErrorMessages> callback) {
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch(response.getResponseCode()) {
                        case 204: {
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                            return;
                        }
                        case 400: {
                            ErrorMessages errorMessages = service.map(response.getData(), ErrorMessages.class);
                            if (errorMessages != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, errorMessages));
                                return;
                            } else {
                                // Failed to map the response. The response may not match the specification.
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                                return;
                            }
                        }

                        default: {
                            // HTTP result codes which are not declared in the specification.
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                            return;
                        }
                    }
                }
            });
        }

        /**
         * The body is passed on without a null check, whereas withBody rejects null.
         */
        public UpdateCustomerAction(UpdateCustomerRequestEntity body) {
            super("/update/customer", body);
        }

        @ApiDescription(text="The action body.")
        public UpdateCustomerAction withBody(UpdateCustomerRequestEntity value) {
            // Null throws IllegalArgumentException before the current body is replaced.
            if (value == null) throw new IllegalArgumentException("Param 'value' is null");

            super.setBody(value);
            return this;
        }
    }

    /**
     * Each call builds a new action around the given body.
     */
    @ApiDescription(arguments="body", secured=false, text="Updates customer data.")
    public UpdateCustomerAction prepareUpdateCustomer(UpdateCustomerRequestEntity body) {
        return new UpdateCustomerAction(body);
    }

}
