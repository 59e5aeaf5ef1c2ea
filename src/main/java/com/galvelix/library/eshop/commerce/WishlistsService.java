/*
 * Builds and runs the wishlist HTTP calls. Each prepare method returns a new action object holding
 * the URI template, its path parameters and, when adding a product, a request body. The actions
 * are inner classes, so each one sends through the Service of the WishlistsService that created
 * it. Every action has two execute forms: one takes a callback, and the other wraps that callback
 * and returns a Future holding the same response. In the callback form the HTTP status decides
 * what happens: known statuses get their JSON body mapped to a model, and any other status is
 * passed on with no data.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.Wishlist;
import com.galvelix.library.eshop.commerce.models.WishlistEntryProductEntity;

import java.util.concurrent.Future;

/**
 * Groups the four wishlist actions. It holds nothing but the service, so one instance can prepare
 * any number of actions, each with its own parameters.
 */
@ApiDescription(text = "Wishlists")
public class WishlistsService extends Service.ServiceBase {

    /**
     * Every action's execute uses this client to send its request and to map response bodies.
     * Actions read the field through the enclosing instance when they execute, not when they are
     * prepared.
     */
    protected Service service;

    /**
     * Wishlists service
     */
    public WishlistsService(Service service) {
        // No null check here, so a null service only fails once an action is executed.
        this.service = service;
    }

    /**
     * Add a single wishlist entry with a product on the wishlist.
     */
    @ApiDescription(text = "Add a single wishlist entry with a product on the wishlist", secured = true, arguments = {"wishlistId", "body"})
    public AddProductAction prepareAddProduct(String wishlistId, WishlistEntryProductEntity body) {
        // The body goes to the action unchecked; only withBody rejects null.
        return new AddProductAction(wishlistId, body);
    }

    /**
     * Create a single wishlist.
     */
    @ApiDescription(text = "Create a single wishlist.", secured = true, arguments = {})
    public CreateAction prepareCreate() {
        // Takes no input. The request is sent with an empty body, and only a 200 reply is turned
        // into a Wishlist.
        return new CreateAction();
    }

    /**
     * Delete a single wishlist entry by wishlist entry id.
     */
    @ApiDescription(text = "Delete a single wishlist entry by wishlist entry id.", secured = true, arguments = {"wishlistId", "entryId"})
    public DeleteEntryAction prepareDeleteEntry(String wishlistId, String entryId) {
        // Both ids are set as path parameters without a null check; withWishlistId and withEntryId
        // are the checked way to change them.
        return new DeleteEntryAction(wishlistId, entryId);
    }

    /**
     * Get a single wishlist by wishlist id.
     */
    @ApiDescription(text = "Get a single wishlist by wishlist id.", secured = true, arguments = "wishlistId")
    public FetchDetailsAction prepareFetchDetails(String wishlistId) {
        // The id is stored unchecked; only withWishlistId rejects null.
        return new FetchDetailsAction(wishlistId);
    }

    /**
     * Add a single wishlist entry with a product on the wishlist.
     */
    public class AddProductAction extends Service.ActionBase {

        /**
         * HTTP POST /wishlists/{wishlistId}/entries
         */
        public Future<ServiceResponse<Void, ErrorMessages>> execute() {
            // Turns the callback form into a Future. The anonymous callback puts the response into
            // result, so code waiting on the Future gets exactly what a callback would have
            // received.
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<ServiceResponse<Void, ErrorMessages>>();
            execute(new ServiceCallback<Void, ErrorMessages>() {
                public void handle(ServiceResponse<Void, ErrorMessages> serviceResponse) {
                    result.put(serviceResponse);
                }
            });
            // Returned as soon as postRequest returns, so it only holds a response by then if the
            // Service has already called the handler.
            return result;
        }

        /**
         * Get body.
         */
        public WishlistEntryProductEntity getBody() {
            // Narrows the stored body to the type that the constructor and withBody store.
            return (WishlistEntryProductEntity)super.getBody();
        }

        /**
         * HTTP POST /wishlists/{wishlistId}/entries
         */
        public void execute(final ServiceCallback<Void, ErrorMessages> callback) {
            // getBodyAsString runs when execute is called, so a body replaced through withBody
            // before that point is the one sent.
            service.postRequest(createServiceRequest(), this.getBodyAsString(), new Service.ResponseHandler() {
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                    // A 204 has no content, so neither data nor error is mapped.
                    case 204:
                        callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(204, null, null));
                        break;
                    case 400:
                        {
                            // The error body is mapped to ErrorMessages. If mapping yields null,
                            // the response carries -2 instead of 400, with no error object.
                            ErrorMessages data = service.map(response.getData(), ErrorMessages.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(400, null, data));
                            } else {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;
                    // Same rule as 400: a mapped body is passed on with 404, and a null mapping
                    // becomes -2.
                    case 404:
                        {
                            ErrorMessages data = service.map(response.getData(), ErrorMessages.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(404, null, data));
                            } else {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;
                    default:
                        // Any other status, for example 200 or 500, is passed on unchanged with
                        // neither data nor error, so callers must check the code themselves.
                        callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        public AddProductAction(String wishlistId, WishlistEntryProductEntity body) {
            // The body is handed to the base action as given, even when it is null.
            super("/wishlists/{wishlistId}/entries", body);
            // Stored under the same name as the {wishlistId} placeholder in the template string
            // above.
            super.setUriParameter("wishlistId", wishlistId);
        }

        /**
         * (UriParameter)Wishlist ID
         */
        public String getWishlistId() {
            // Returns what the constructor or withWishlistId last stored, which is null if the
            // constructor was given null.
            return (String)super.getUriParameter("wishlistId");
        }

        /**
         * The action body.
         */
        @ApiDescription(text = "The action body.")
        public AddProductAction withBody(WishlistEntryProductEntity value) {
            // Unlike the constructor, this rejects null with IllegalArgumentException and keeps
            // the previous body.
            if (value != null) {
                super.setBody(value);
                return this;
            }
            throw new IllegalArgumentException("Param 'value' is null");
        }

        /**
         * (UriParameter)Wishlist ID
         */
        @ApiDescription(text = "Wishlist ID")
        public AddProductAction withWishlistId(String value) {
            // A null id throws and leaves the stored id unchanged.
            if (value != null) {
                super.setUriParameter("wishlistId", value);
                return this;
            }
            throw new IllegalArgumentException("Param 'value' is null");
        }
    }

    /**
     * Create a single wishlist.
     */
    public class CreateAction extends Service.ActionBase {

        /**
         * HTTP POST /wishlists
         */
        public Future<ServiceResponse<Wishlist, Void>> execute() {
            // Same Future adapter as in AddProductAction, typed for a Wishlist result with no
            // error model.
            final ResultFuture<ServiceResponse<Wishlist, Void>> result = new ResultFuture<ServiceResponse<Wishlist, Void>>();
            execute(new ServiceCallback<Wishlist, Void>() {
                public void handle(ServiceResponse<Wishlist, Void> serviceResponse) {
                    result.put(serviceResponse);
                }
            });
            return result;
        }

        /**
         * HTTP POST /wishlists
         */
        public void execute(final ServiceCallback<Wishlist, Void> callback) {
            Service.Request request = createServiceRequest();
            // An empty string is sent as the POST body, because this action never holds a body of
            // its own.
            service.postRequest(request, "", new Service.ResponseHandler() {
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                    // Only 200 yields data. The body is mapped to Wishlist, and a null mapping is
                    // reported as -2 with no data.
                    case 200:
                        {
                            Wishlist data = service.map(response.getData(), Wishlist.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<Wishlist, Void>(200, data, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<Wishlist, Void>(-2, null, null));
                            }
                        }
                        break;
                    default:
                        // The error type is Void, so no status gets an error model here. Every
                        // other code, for example 201 or 400, comes back with neither data nor
                        // error.
                        callback.handle(new ServiceResponseImpl<Wishlist, Void>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        public CreateAction() {
            // The template has no placeholders, so no path parameters are set.
            super("/wishlists");
        }

    }

    /**
     * Delete a single wishlist entry by wishlist entry id.
     */
    public class DeleteEntryAction extends Service.ActionBase {

        /**
         * HTTP DELETE /wishlists/{wishlistId}/entries/{entryId}
         */
        public Future<ServiceResponse<Void, ErrorMessages>> execute() {
            // Same Future adapter, so the Future holds whatever the callback form produces.
            final ResultFuture<ServiceResponse<Void, ErrorMessages>> result = new ResultFuture<ServiceResponse<Void, ErrorMessages>>();
            execute(new ServiceCallback<Void, ErrorMessages>() {
                public void handle(ServiceResponse<Void, ErrorMessages> serviceResponse) {
                    result.put(serviceResponse);
                }
            });
            return result;
        }

        /**
         * HTTP DELETE /wishlists/{wishlistId}/entries/{entryId}
         */
        public void execute(final ServiceCallback<Void, ErrorMessages> callback) {
            // Sends whatever getBodyAsString returns; no body is ever set on this action.
            service.deleteRequest(createServiceRequest(), this.getBodyAsString(), new Service.ResponseHandler() {
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                    // Success is 204 with no content. Unlike adding a product, 400 has no case
                    // here and falls through to the default branch.
                    case 204:
                        callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(204, null, null));
                        break;
                    case 404:
                        {
                            // A 404 body that maps to null is reported as -2 with no error object.
                            ErrorMessages data = service.map(response.getData(), ErrorMessages.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(404, null, data));
                            } else {
                                callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;
                    default:
                        // Any other code is passed on with neither data nor error.
                        callback.handle(new ServiceResponseImpl<Void, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        public DeleteEntryAction(String wishlistId, String entryId) {
            super("/wishlists/{wishlistId}/entries/{entryId}");
            // Each placeholder of the template is filled under its own name, in any order, without
            // null checks.
            super.setUriParameter("wishlistId", wishlistId);
            super.setUriParameter("entryId", entryId);
        }

        /**
         * (UriParameter)Wishlist Entry ID
         */
        public String getEntryId() {
            // Returns null if the constructor was given a null entry id.
            return (String)super.getUriParameter("entryId");
        }

        /**
         * (UriParameter)Wishlist ID
         */
        public String getWishlistId() {
            // Returns null if the constructor was given a null wishlist id.
            return (String)super.getUriParameter("wishlistId");
        }

        /**
         * (UriParameter)Wishlist Entry ID
         */
        @ApiDescription(text = "Wishlist Entry ID")
        public DeleteEntryAction withEntryId(String value) {
            // A null id throws and leaves the stored entry id unchanged.
            if (value != null) {
                super.setUriParameter("entryId", value);
                return this;
            }
            throw new IllegalArgumentException("Param 'value' is null");
        }

        /**
         * (UriParameter)Wishlist ID
         */
        @ApiDescription(text = "Wishlist ID")
        public DeleteEntryAction withWishlistId(String value) {
            // A null id throws and leaves the stored wishlist id unchanged.
            if (value != null) {
                super.setUriParameter("wishlistId", value);
                return this;
            }
            throw new IllegalArgumentException("Param 'value' is null");
        }
    }

    /**
     * Get a single wishlist by wishlist id.
     */
    public class FetchDetailsAction extends Service.ActionBase {

        /**
         * HTTP GET /wishlists/{wishlistId}
         */
        public Future<ServiceResponse<Wishlist, ErrorMessages>> execute() {
            // Same Future adapter, carrying either a Wishlist or ErrorMessages.
            final ResultFuture<ServiceResponse<Wishlist, ErrorMessages>> result = new ResultFuture<ServiceResponse<Wishlist, ErrorMessages>>();
            execute(new ServiceCallback<Wishlist, ErrorMessages>() {
                public void handle(ServiceResponse<Wishlist, ErrorMessages> serviceResponse) {
                    result.put(serviceResponse);
                }
            });
            return result;
        }

        /**
         * HTTP GET /wishlists/{wishlistId}
         */
        public void execute(final ServiceCallback<Wishlist, ErrorMessages> callback) {
            Service.Request request = createServiceRequest();
            // A GET sends no body, so only the path parameter shapes the request.
            service.getRequest(request, new Service.ResponseHandler() {
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                    // 200 maps the body to Wishlist and 404 maps it to ErrorMessages. In either
                    // case a null mapping becomes -2 with nothing attached.
                    case 200:
                        {
                            Wishlist data = service.map(response.getData(), Wishlist.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(200, data, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;
                    case 404:
                        {
                            ErrorMessages data = service.map(response.getData(), ErrorMessages.class);
                            if (data != null) {
                                callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(404, null, data));
                            } else {
                                callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(-2, null, null));
                            }
                        }
                        break;
                    default:
                        // Any other status, such as 400 or 500, is passed on with neither data nor
                        // error.
                        callback.handle(new ServiceResponseImpl<Wishlist, ErrorMessages>(response.getResponseCode(), null, null));
                    }
                }
            });
        }

        public FetchDetailsAction(String wishlistId) {
            super("/wishlists/{wishlistId}");
            // The id is stored unchecked; a null here only matters when the request is built.
            super.setUriParameter("wishlistId", wishlistId);
        }

        /**
         * (UriParameter)Wishlist ID
         */
        public String getWishlistId() {
            // Returns what the constructor or withWishlistId last stored.
            return (String)super.getUriParameter("wishlistId");
        }

        /**
         * (UriParameter)Wishlist ID
         */
        @ApiDescription(text = "Wishlist ID")
        public FetchDetailsAction withWishlistId(String value) {
            // Rejects null with IllegalArgumentException and keeps the earlier id.
            if (value != null) {
                super.setUriParameter("wishlistId", value);
                return this;
            }
            throw new IllegalArgumentException("Param 'value' is null");
        }
    }

}
