/*
 * Exposes the shop configuration endpoint as one parameterless GET action whose body is mapped
 * into an AddressValidation model. The prepare method creates the action. Execute either reports
 * to a callback or, with no arguments, returns a Future filled by that same callback.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.AddressValidation;

import java.util.concurrent.Future;

@ApiDescription(text = "Configurations")
public class ConfigurationsService extends Service.ServiceBase {

    public class FetchAllAction extends Service.ActionBase {

        public FetchAllAction() {
            super("/configurations");
        }

        /**
         * A 200 whose body maps gives the received code and the model. A 200 whose body maps to
         * null gives code -2 and no result. Any other status is passed on with no result or error.
         */
        public void execute(final ServiceCallback<AddressValidation, Void> callback) {
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    if (response.getResponseCode() == 200) {
                        AddressValidation result = service.map(response.getData(), AddressValidation.class);
                        if (result != null) {
                            callback.handle(new ServiceResponseImpl<AddressValidation, Void>(response.getResponseCode(), result, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<AddressValidation, Void>(-2, null, null));
                        }
                    } else {
                        callback.handle(new ServiceResponseImpl<AddressValidation, Void>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        /**
         * Future form: the response handed to the inner callback is put into the ResultFuture that
         * is returned.
         */
        public Future<ServiceResponse<AddressValidation, Void>> execute() {
            final ResultFuture<ServiceResponse<AddressValidation, Void>> result = new ResultFuture<ServiceResponse<AddressValidation, Void>>();
            this.execute(new ServiceCallback<AddressValidation, Void>() {
                @Override
                public void handle(ServiceResponse<AddressValidation, Void> response) {
                    result.put(response);
                }
            });
            return result;
        }

    }

    @ApiDescription(text = "Get all configurations of current shop.", arguments = {}, secured = false)
    public FetchAllAction prepareFetchAll() {
        return new FetchAllAction();
    }

    /**
     * Service given at construction; the action sends its GET and maps the body through it.
     */
    protected Service service;

    public ConfigurationsService(Service service) {
        this.service = service;
    }

}
