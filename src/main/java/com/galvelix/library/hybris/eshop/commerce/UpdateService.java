/*
 * Sends customer changes to /update/customer as a POST whose body is an
 * UpdateCustomerRequestEntity. prepareUpdateCustomer stores the entity on the action, and withBody
 * can replace it. execute turns the body into a string with getBodyAsString and posts it through
 * the shared Service. Success is a 204 with no content, a 400 maps to ErrorMessages, and the
 * no-argument execute returns a Future filled by the same callback.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.UpdateCustomerRequestEntity;

import java.util.concurrent.Future;

@ApiDescription(text="Update")
public class UpdateService extends Service.ServiceBase 
{
    /**
     * Shared with UpdateCustomerAction for posting and for mapping error bodies.
     */
    protected Service service;

    public UpdateService(Service service)
    {
        this.service = service;
    }

public class UpdateCustomerAction extends Service.ActionBase
    {
        @ApiDescription(text="The action body.")
        public UpdateCustomerAction withBody(UpdateCustomerRequestEntity value) {
            // Null throws IllegalArgumentException; a non-null entity replaces the body given to
            // the constructor.
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            } else {
                super.setBody(value);
            }
            return this;
        }
        
        @Override
        public UpdateCustomerRequestEntity getBody()
        {
            return ((UpdateCustomerRequestEntity)super.getBody());
        }
        
        public UpdateCustomerAction(UpdateCustomerRequestEntity body) {
            super("/update/customer", body);
        }
        
        
        public Future<ServiceResponse<Void, ErrorMessages>> execute()
        {
            // Returns at once; the future is filled when execute(callback) hands over the
            // response.
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Void, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Void, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
        
        public void execute(final ServiceCallback<Void, ErrorMessages> callback)
        {
            // The body is turned into a string here, so changes made to the entity after execute
            // is called are not part of this request.
            service.postRequest(this.createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode())
                    {
                    
                    // 204 is the only success code; the data type is Void, so no mapping is
                    // attempted and data stays null.
                    case 204:
                        // returns no content.
                        callback.handle(new ServiceResponseImpl<Void, ErrorMessages>((int)204, null, null));
                        break;
                    case 400:
                        // A 400 carries ErrorMessages in the error slot; if the body cannot be
                        // mapped, the result is -2 instead.
                        ErrorMessages error400 = service.map(response.getData(), ErrorMessages.class);
                        if (error400 != null) {
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(400, null, error400));
                        } else {
                            callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                        }
                        break;
                    default:
                        // Any other status, 200 included, is passed through with no data and no
                        // error.
                        callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }
    }
    
        
@ApiDescription(arguments={"body"}, text="Updates customer data.", secured=false)
    public UpdateCustomerAction prepareUpdateCustomer(UpdateCustomerRequestEntity body)
    {
        return new UpdateCustomerAction(body);
    }
}
