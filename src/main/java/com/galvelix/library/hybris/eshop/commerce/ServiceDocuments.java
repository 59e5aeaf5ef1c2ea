/*
 * Fetches the API's root service document with a single GET to /, which takes no parameters.
 * prepareCurrent returns a CurrentAction. Its execute sends the request through the shared Service
 * and maps a 200 body to ServiceDocument, delivering it either through a callback or through a
 * Future filled by that callback.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.ServiceDocument;

import java.util.concurrent.Future;

@ApiDescription(text="Service Document")
public class ServiceDocuments extends Service.ServiceBase 
{
    /**
     * Used by CurrentAction, an inner class, to send the request and map the body.
     */
    protected Service service;

    public ServiceDocuments(Service service)
    {
        this.service = service;
    }

public class CurrentAction extends Service.ActionBase
    {
        
        
        public Future<ServiceResponse<ServiceDocument, Void>> execute()
        {
            // Returns at once; the callback completes the future when execute(callback) delivers
            // the response.
            final ResultFuture<ServiceResponse<ServiceDocument, Void>> result = new ResultFuture<>();
            execute(new ServiceCallback<ServiceDocument, Void>() {
                @Override
                public void handle(ServiceResponse<ServiceDocument, Void> response) {
                    result.put(response);
                }
            });
            return result;
        }
        
        public void execute(final ServiceCallback<ServiceDocument, Void> callback)
        {
            service.getRequest(this.createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    // The error type is Void, so only 200 is mapped. A null mapping gives -2, and
                    // any other status is passed on with no data and no error body.
                    switch (response.getResponseCode())
                    {
                    
                    case 200:
                        ServiceDocument result = service.map(response.getData(), ServiceDocument.class);
                        if (result != null) {
                            callback.handle(new ServiceResponseImpl<ServiceDocument, Void>((int)200, result, null));
                        } else {
                            callback.handle(new ServiceResponseImpl<ServiceDocument, Void>(-2, null, null));
                        }
                        break;
                    default:
                        callback.handle(new ServiceResponseImpl<ServiceDocument, Void>(response.getResponseCode(), null, null));
                        break;
                    }
                }
            });
        }

        public CurrentAction() {
            // The action has no parameters, so the path alone defines the request.
            super("/");
        }
    }
    
        
@ApiDescription(arguments={}, text="The Service Document endpoint returns the available resources of the application.", secured=false)
    public CurrentAction prepareCurrent()
    {
        return new CurrentAction();
    }
}
