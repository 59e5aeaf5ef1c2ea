package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.AddToWishlistEntry;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist;

import java.util.concurrent.Future;

/**
 * This service offer methods to manage favorite lists on server.
 */
@ApiDescription(text = "Wishlists")
public class WishlistsService extends Service.ServiceBase {
    /**
     * Client service that builds, sends and maps every request of the actions below; the inner
     * action classes reach it through the enclosing instance.
     */
    protected Service service;

    /**
     * @param service Client service.
     */
    public WishlistsService(Service service) {
        this.service = service;
    }

    // region requests

    /**
     * Add a product to the wishlist with given wish list entry.
     * @param wishlistId Id of wishlist to access.
     * @param body Entry describing the product to add.
     * @return Action to call execute on.
     */
    @ApiDescription (
        text = "Add a single wishlist entry with a product on the wishlist",
        arguments = {"wishlistId","body"},
        secured = true
    )
    public AddProductAction prepareAddProduct(String wishlistId, AddToWishlistEntry body) {
        // Only builds the action; nothing is sent until execute is called on it.
        return new AddProductAction(wishlistId, body);
    }

    /**
     * Create a new wishlist. Access must be secured!
     * @return Action to call execute on.
     */
    @ApiDescription (text = "Create a single wishlist.", secured = true)
    public CreateAction prepareCreate() {
        return new CreateAction();
    }

    /**
     * Delete a single wishlist entry by wishlist entry id.
     * @param wishlistId Id of wishlist to access.
     * @param entryId Id of wishlist entry inside a wishlist.
     * @return Action to call execute on.
     */
    @ApiDescription (
        text = "Delete a single wishlist entry by wishlist entry id.",
        arguments = {"wishlistId", "entryId"},
        secured = true
    )
    public DeleteEntryAction prepareDeleteEntry(String wishlistId, String entryId) {
        return new DeleteEntryAction(wishlistId, entryId);
    }

    /**
     * Get a single wishlist by wishlist id.
     * @param wishlistId Id of wishlist to access.
     * @return Action to call execute on.
     */
    @ApiDescription (text = "Get a single wishlist by wishlist id.", arguments = "wishlistId", secured = true)
    public FetchDetailsAction prepareFetchDetails(String wishlistId) {
        return new FetchDetailsAction(wishlistId);
    }
    // endregion

    // region actions

    /**
     * Add a product to the wishlist with given wish list entry.
     */
    public class AddProductAction extends Service.ActionBase {
        public AddProductAction(String wishlistId, AddToWishlistEntry body) {
            // The body is passed to the base action and sent as the POST payload; the placeholder
            // is filled in on the next line.
            super("/wishlists/{wishlistId}/entries", body);
            super.setUriParameter("wishlistId", wishlistId);
        }

        /**
         * Executes the request and returns a future holding the response.
         */
        public Future<ServiceResponse<Wishlist, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Wishlist, ErrorMessages>> future = new ResultFuture<>();
            // Bridges the callback style to the returned future.
            ServiceCallback<Wishlist, ErrorMessages> clientCallback = new ServiceCallback<Wishlist, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Wishlist, ErrorMessages> response) {
                    future.put(response);
                }
            };
            execute(clientCallback);
            return future;
        }

        /**
         * Executes the request asynchronously. A callback must be used to handle the response.
         * @param callback Callback that can handle the response.
         */
        public void execute(ServiceCallback<Wishlist, ErrorMessages> callback) {
            final Service.Request request = createServiceRequest();
            // The response arrives on the lambda and is routed back into this action instance, so
            // handleResponse runs with this action's service.
            service.postRequest(request, super.getBodyAsString(), object -> {
                AddProductAction.forwardResponse(AddProductAction.this, callback, object);
            });
        }

        /**
         * Forwards the response to the handler.
         * @param action Action that handles the response.
         * @param callback Original callback object.
         * @param response Original response object.
         */
        public static void forwardResponse(AddProductAction action, ServiceCallback callback, final Service.Response response) {
            // Static entry point that only delegates; it keeps the lambda free of a direct
            // reference to the private handler.
            action.handleResponse(callback, response);
        }

        /**
         * Handles the server response.
         * @param callback Callback that must be called with a converted response object.
         * @param response Original response object.
         */
        private void handleResponse(ServiceCallback callback, final Service.Response response) {
            // Each status code maps to one ServiceResponse; a code not listed below is forwarded
            // with neither element nor error.
            switch (response.getResponseCode()) {
                case 200:
                case 201:
                case 204: {
                    // Success here is 200, 201 or 204, and unlike the 201 and 200 branches elsewhere
                    // a null mapped element is still passed on with the received code.
                    Wishlist element = service.map(response.getData(), Wishlist.class);
                    callback.handle(new ServiceResponseImpl<>(response.getResponseCode(), element, null));
                    break;
                }
                case 400: {
                    ErrorMessages failure = service.map(response.getData(), ErrorMessages.class);
                    // A 400 whose body cannot be mapped to ErrorMessages is reported as -2 instead
                    // of 400, so callers can tell an unreadable error apart.
                    if (failure != null) {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(400, null, failure));
                    }
                    else {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                    }
                    break;
                }
                case 404: {
                    ErrorMessages failure = service.map(response.getData(), ErrorMessages.class);
                    if (failure != null) {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(404, null, failure));
                    }
                    else {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                    }
                    break;
                }
                default:
                    // Unlisted codes keep their original status but carry no payload, so callers
                    // must check the code before reading element or error.
                    callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), null, null));
                    break;
            }
        }
    }

    /**
     * Create a new wishlist. Access must be secured!
     */
    public class CreateAction extends Service.ActionBase {

        public CreateAction() {
            // No URI parameters and no body; the server creates the wishlist for the caller.
            super("/wishlists");
        }

        /**
         * Executes the request and returns a future holding the response.
         */
        public Future<ServiceResponse<Wishlist, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Wishlist, ErrorMessages>> future = new ResultFuture<>();
            ServiceCallback<Wishlist, ErrorMessages> clientCallback = new ServiceCallback<Wishlist, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Wishlist, ErrorMessages> response) {
                    future.put(response);
                }
            };
            execute(clientCallback);
            return future;
        }

        /**
         * Executes the request asynchronously. A callback must be used to handle the response.
         * @param callback Callback that can handle the response.
         */
        public void execute(ServiceCallback<Wishlist, ErrorMessages> callback) {
            final Service.Request request = createServiceRequest();
            // POST is sent with a null body because creation needs no payload.
            service.postRequest(request, null, object -> {
                CreateAction.forwardResponse(CreateAction.this, callback, object);
            });
        }

        /**
         * Forwards the response to the handler.
         * @param action Action that handles the response.
         * @param callback Original callback object.
         * @param response Original response object.
         */
        public static void forwardResponse(CreateAction action, ServiceCallback callback, final Service.Response response) {
            action.handleResponse(callback, response);
        }

        /**
         * Handles the server response.
         * @param callback Callback that must be called with a converted response object.
         * @param response Original response object.
         */
        private void handleResponse(ServiceCallback callback, final Service.Response response) {
            switch (response.getResponseCode()) {
                case 201: {
                    Wishlist element = service.map(response.getData(), Wishlist.class);
                    // A 201 without a mappable Wishlist is turned into -2, so a reported 201
                    // always carries an element.
                    if (element != null) {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), element, null));
                    }
                    else {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                    }
                    break;
                }
                default:
                    callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), null, null));
                    break;
            }
        }
    }

    /**
     * Delete a single wishlist entry by wishlist entry id.
     */
    public class DeleteEntryAction extends Service.ActionBase {
        public DeleteEntryAction(String wishlistId, String entryId) {
            // Both placeholders must be set before execute, or the request path keeps an unfilled
            // segment.
            super("/wishlists/{wishlistId}/entries/{entryId}");
            super.setUriParameter("wishlistId", wishlistId);
            super.setUriParameter("entryId", entryId);
        }

        /**
         * Executes the request and returns a future holding the response.
         */
        public Future<ServiceResponse<Wishlist, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Wishlist, ErrorMessages>> future = new ResultFuture<>();
            ServiceCallback<Wishlist, ErrorMessages> clientCallback = new ServiceCallback<Wishlist, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Wishlist, ErrorMessages> response) {
                    future.put(response);
                }
            };
            execute(clientCallback);
            return future;
        }

        /**
         * Executes the request asynchronously. A callback must be used to handle the response.
         * @param callback Callback that can handle the response.
         */
        public void execute(ServiceCallback<Wishlist, ErrorMessages> callback) {
            final Service.Request request = createServiceRequest();
            // The base action has no body here, so whatever getBodyAsString returns for an empty
            // body is what the DELETE sends.
            service.deleteRequest(request, super.getBodyAsString(), object -> {
                DeleteEntryAction.forwardResponse(DeleteEntryAction.this, callback, object);
            });
        }

        /**
         * Forwards the response to the handler.
         * @param action Action that handles the response.
         * @param callback Original callback object.
         * @param response Original response object.
         */
        public static void forwardResponse(DeleteEntryAction action, ServiceCallback callback, final Service.Response response) {
            action.handleResponse(callback, response);
        }

        /**
         * Handles the server response.
         * @param callback Callback that must be called with a converted response object.
         * @param response Original response object.
         */
        private void handleResponse(ServiceCallback callback, final Service.Response response) {
            switch (response.getResponseCode()) {
                case 200: {
                    Wishlist element = service.map(response.getData(), Wishlist.class);
                    // The updated wishlist is forwarded on 200 even when mapping yields null.
                    callback.handle(new ServiceResponseImpl<>(200, element, null));
                    break;
                }
                case 404: {
                    ErrorMessages failure = service.map(response.getData(), ErrorMessages.class);
                    // An unmappable 404 body is reported as -2, the same rule as in the other
                    // actions.
                    if (failure != null) {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(404, null, failure));
                    }
                    else {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                    }
                    break;
                }
                default:
                    callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), null, null));
                    break;
            }
        }
    }

    /**
     * Get a single wishlist by wishlist id.
     */
    public class FetchDetailsAction extends Service.ActionBase {
        public FetchDetailsAction(String wishlistId) {
            super("/wishlists/{wishlistId}");
            super.setUriParameter("wishlistId", wishlistId);
        }

        /**
         * Executes the request and returns a future holding the response.
         */
        public Future<ServiceResponse<Wishlist, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Wishlist, ErrorMessages>> future = new ResultFuture<>();
            ServiceCallback<Wishlist, ErrorMessages> clientCallback = new ServiceCallback<Wishlist, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Wishlist, ErrorMessages> response) {
                    future.put(response);
                }
            };
            execute(clientCallback);
            return future;
        }

        /**
         * Executes the request asynchronously. A callback must be used to handle the response.
         * @param callback Callback that can handle the response.
         */
        public void execute(ServiceCallback<Wishlist, ErrorMessages> callback) {
            final Service.Request request = createServiceRequest();
            // GET carries no body, only the filled wishlistId in the path.
            service.getRequest(request, object -> {
                FetchDetailsAction.forwardResponse(FetchDetailsAction.this, callback, object);
            });
        }

        /**
         * Forwards the response to the handler.
         * @param action Action that handles the response.
         * @param callback Original callback object.
         * @param response Original response object.
         */
        public static void forwardResponse(FetchDetailsAction action, ServiceCallback callback, final Service.Response response) {
            action.handleResponse(callback, response);
        }

        /**
         * Handles the server response.
         * @param callback Callback that must be called with a converted response object.
         * @param response Original response object.
         */
        private void handleResponse(ServiceCallback callback, final Service.Response response) {
            switch (response.getResponseCode()) {
                case 200: {
                    Wishlist element = service.map(response.getData(), Wishlist.class);
                    // A 200 without a mappable Wishlist becomes -2, so a reported 200 always
                    // carries an element.
                    if (element != null) {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), element, null));
                    }
                    else {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                    }
                    break;
                }
                case 404: {
                    ErrorMessages failure = service.map(response.getData(), ErrorMessages.class);
                    if (failure != null) {
                        // Uses the live response code, which inside this branch is always 404.
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), null, failure));
                    }
                    else {
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                    }
                    break;
                }
                default:
                    callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), null, null));
                    break;
            }
        }
    }
    // endregion
}
