/*
 * Wraps a cart REST API in builder-style action objects that send one HTTP request each and turn
 * the reply into a typed result. Each prepare method builds an inner action from a URI template,
 * an optional JSON body and path parameters, and the with methods can replace these before
 * sending. Either execute overload sends the request through the shared Service and switches on
 * the HTTP status. A listed success status is mapped to Cart and a listed error status to
 * ErrorMessages. A mapping that yields null becomes code -2 with no payload, and any other status
 * is passed through with both payloads null. The no-argument execute wraps the callback overload
 * and hands the same response to a ResultFuture.
 */
package com.galvelix.library.hybris.eshop.commerce;

import com.galvelix.library.hybris.common.ApiDescription;
import com.galvelix.library.hybris.common.ResultFuture;
import com.galvelix.library.hybris.common.Service;
import com.galvelix.library.hybris.common.ServiceCallback;
import com.galvelix.library.hybris.common.ServiceResponse;
import com.galvelix.library.hybris.eshop.commerce.models.AddToCartEntity;
import com.galvelix.library.hybris.eshop.commerce.models.Cart;
import com.galvelix.library.hybris.eshop.commerce.models.CartChangeEntity;
import com.galvelix.library.hybris.eshop.commerce.models.CartCreationEntity;
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.hybris.eshop.commerce.models.Voucher;

import java.util.concurrent.Future;

/**
 * Carts
 */
@ApiDescription(text = "Carts")
public class CartsService extends Service.ServiceBase {

    /**
     * The Service that sends every request and maps reply data to model classes. The inner actions
     * read it through CartsService.this only when they execute, so an action uses whatever value
     * this field holds at that moment, not the value it held when the action was built.
     */
    protected Service service;

    /**
     * The service is stored without a null check, so a null here only fails later, as a
     * NullPointerException, when an action built from this instance executes.
     */
    public CartsService(Service service) {
        this.service = service;
    }

    /**
     * POSTs a CartCreationEntity to /carts. Only 201 counts as success, and the error type is
     * Void, so no status ever gets an error body mapped for it.
     */
    public class CreateAction extends Service.ActionBase {

        public CreateAction(CartCreationEntity content) {
            // The constructor passes content on unchecked, so a null body can reach the action
            // this way even though withBody refuses null.
            super("/carts", content);
        }

        @ApiDescription(text = "The action body.")
        public CartsService.CreateAction withBody(CartCreationEntity value) {
            // Null is refused here so that a replacement body is always a real object; the setter
            // returns this so calls can be chained before execute.
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setBody(value);
            return this;
        }

        @Override
        public CartCreationEntity getBody() {
            // The cast holds because the constructor and withBody in this class only ever store a
            // CartCreationEntity as the body.
            return (CartCreationEntity) super.getBody();
        }

        /**
         * Builds the request from the URI template and parameters, serialises the body with
         * getBodyAsString, and POSTs both. The callback receives exactly one ServiceResponse from
         * the handler below.
         */
        public void execute(ServiceCallback<Cart, Void> callback) {
            CartsService.this.service.postRequest(createServiceRequest(), getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    // Only 201 gets its data mapped. Any other status, for example 500, drops to
                    // default and reaches the callback as code 500 with both payloads null.
                    switch (response.getResponseCode()) {
                        case 201: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            // When map returns null for a 201 reply, the callback gets code -2
                            // instead of 201, so a caller never sees a success code paired with a
                            // null Cart.
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, Void>(201, responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            // The raw status is forwarded unchanged, so callers must treat any
                            // code other than 201 or -2 as a failure with nothing attached.
                            callback.handle(new ServiceResponseImpl<Cart, Void>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Blocking-style variant that reuses the callback overload. The future is returned once
         * the request has been handed to the service, and its value is whatever the callback puts
         * into it.
         */
        public Future<ServiceResponse<Cart, Void>> execute() {
            ResultFuture<ServiceResponse<Cart, Void>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, Void>() {
                @Override
                public void handle(ServiceResponse<Cart, Void> response) {
                    // Stores the single response that the callback receives; this is the only
                    // place the returned future gets its value.
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for CreateAction. The body may be changed later with withBody before execute is
     * called.
     */
    @ApiDescription(arguments = "body",
            secured = false,
            text = "Create a single cart.")
    public CartsService.CreateAction prepareCreate(CartCreationEntity body) {
        return new CartsService.CreateAction(body);
    }

    /**
     * POSTs an AddToCartEntity to /carts/ to create a cart that already holds products. Unlike
     * CreateAction, it maps error bodies for 400 and 404 into ErrorMessages.
     */
    public class CreateCartWithProductsAction extends Service.ActionBase {

        public CreateCartWithProductsAction(AddToCartEntity content) {
            // The template has no placeholder, so this action sets no path parameter and sends the
            // request to the same fixed path every time.
            super("/carts/", content);
        }

        @ApiDescription(text = "The action body.")
        public CartsService.CreateCartWithProductsAction withBody(AddToCartEntity value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setBody(value);
            return this;
        }

        @Override
        public AddToCartEntity getBody() {
            return (AddToCartEntity) super.getBody();
        }

        /**
         * Same POST flow as CreateAction, but with ErrorMessages as the error type so that 400 and
         * 404 replies can carry parsed details.
         */
        public void execute(ServiceCallback<Cart, ErrorMessages> callback) {
            CartsService.this.service.postRequest(createServiceRequest(), getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    // Three statuses are mapped. For example, a 404 whose data maps to
                    // ErrorMessages gives code 404, a null Cart and the messages, while a 302
                    // gives code 302 and two null payloads.
                    switch (response.getResponseCode()) {
                        case 201: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(201, responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 400: {
                            // An error body that maps to null is reported as -2, just like an
                            // unmappable success body, so -2 alone does not tell the caller which
                            // status came back.
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(400, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 404: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(404, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Future wrapper around the callback overload, filled with the one response the callback
         * delivers.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for CreateCartWithProductsAction. It takes only the body; no cart id is accepted or
     * placed in the path.
     */
    @ApiDescription(arguments = {"cartId", "body"},
            secured = false,
            text = "Add product items on the cart")
    public CartsService.CreateCartWithProductsAction prepareCreateCartWithProducts(AddToCartEntity body) {
        return new CartsService.CreateCartWithProductsAction(body);
    }

    /**
     * GETs a single cart from /carts/{cartId}. It has no body, and only 200 and 404 get their data
     * mapped.
     */
    public class FetchDetailsAction extends Service.ActionBase {

        public FetchDetailsAction(String anyCartId) {
            // The template has to be set in the super call first, because Java requires that; the
            // cartId parameter that fills {cartId} is attached right after.
            super("/carts/{cartId}");
            // The constructor stores anyCartId without the null check that withCartId applies, so
            // a null id is only refused when it is set through the setter.
            super.setUriParameter("cartId", anyCartId);
        }

        @ApiDescription(text = "Cart ID")
        public CartsService.FetchDetailsAction withCartId(String value) {
            // Null is refused, so the template's {cartId} placeholder can only be replaced with a
            // real string through this path.
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            // Returns the value stored under the same "cartId" key that the constructor and
            // withCartId write; the cast holds because only Strings are stored under that key
            // here.
            return (String) super.getUriParameter("cartId");
        }

        public void execute(ServiceCallback<Cart, ErrorMessages> callback) {
            // getRequest takes no body argument, which matches this action being built without
            // content.
            CartsService.this.service.getRequest(createServiceRequest(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 200: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 404: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Future wrapper; get on the result yields the same ServiceResponse the callback overload
         * would have delivered.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for FetchDetailsAction with the id placed straight into the {cartId} path segment.
     */
    @ApiDescription(arguments = "cartId",
            secured = false,
            text = "Get a single cart by cart id.")
    public CartsService.FetchDetailsAction prepareFetchDetails(String anyCartId) {
        return new CartsService.FetchDetailsAction(anyCartId);
    }

    /**
     * POSTs an AddToCartEntity to /carts/{cartId}/entries to add items to an existing cart, with
     * both the body and the cart id replaceable before execute.
     */
    public class AddProductsAction extends Service.ActionBase {

        public AddProductsAction(String cartId, AddToCartEntity content) {
            // The body is passed to the super constructor and the path parameter is set
            // afterwards; both are only read when createServiceRequest and getBodyAsString run
            // inside execute.
            super("/carts/{cartId}/entries", content);
            super.setUriParameter("cartId", cartId);
        }

        @ApiDescription(text = "The action body.")
        public CartsService.AddProductsAction withBody(AddToCartEntity value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setBody(value);
            return this;
        }

        @Override
        public AddToCartEntity getBody() {
            return (AddToCartEntity) super.getBody();
        }

        @ApiDescription(text = "Cart ID")
        public CartsService.AddProductsAction withCartId(String value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) super.getUriParameter("cartId");
        }

        /**
         * Success is 201, as it is for the other POST actions, while 400 and 404 map
         * ErrorMessages. The order of the cases does not matter, because each one ends in break.
         */
        public void execute(ServiceCallback<Cart, ErrorMessages> callback) {
            CartsService.this.service.postRequest(createServiceRequest(), getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        case 201: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(201, responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 404: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(404, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 400: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(400, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Future wrapper around the callback overload, filled with the single response the
         * callback delivers.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for AddProductsAction, binding the cart id to the {cartId} path segment and the body
     * to the POST payload.
     */
    @ApiDescription(arguments = {"cartId", "body"},
            secured = false,
            text = "Add product items on the cart")
    public CartsService.AddProductsAction prepareAddProducts(String cartId, AddToCartEntity body) {
        return new CartsService.AddProductsAction(cartId, body);
    }

    /**
     * PUTs a CartChangeEntity to /carts/{cartId}/entries/{entryId} to change one cart entry.
     * Success here is 200, not 201.
     */
    public class EditProductAction extends Service.ActionBase {

        public EditProductAction(String cartId, String cartEntryId, CartChangeEntity content) {
            super("/carts/{cartId}/entries/{entryId}", content);
            super.setUriParameter("cartId", cartId);
            // The constructor argument cartEntryId is stored under the key "entryId", which is the
            // template placeholder name; withEntryId and getEntryId use that same key.
            super.setUriParameter("entryId", cartEntryId);
        }

        @ApiDescription(text = "The action body.")
        public CartsService.EditProductAction withBody(CartChangeEntity value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setBody(value);
            return this;
        }

        @Override
        public CartChangeEntity getBody() {
            return (CartChangeEntity) super.getBody();
        }

        @ApiDescription(text = "Cart ID")
        public CartsService.EditProductAction withCartId(String value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) super.getUriParameter("cartId");
        }

        @ApiDescription(text = "Cart Entry ID")
        public CartsService.EditProductAction withEntryId(String value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setUriParameter("entryId", value);
            return this;
        }

        public String getEntryId() {
            return (String) super.getUriParameter("entryId");
        }

        /**
         * Sends the serialised body with putRequest. The replies 200, 400 and 404 are mapped, and
         * any other status is forwarded without data.
         */
        public void execute(ServiceCallback<Cart, ErrorMessages> callback) {
            CartsService.this.service.putRequest(createServiceRequest(), getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    // For example, a 400 reply whose data maps to ErrorMessages reaches the
                    // callback as code 400 with a null Cart and the parsed messages.
                    switch (response.getResponseCode()) {
                        case 200: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(200, responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 400: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(400, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 404: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(404, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Future wrapper around the callback overload, filled with the one response the callback
         * delivers.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for EditProductAction. Its argument order (cart id, entry id, body) matches the
     * order in which the constructor fills the path parameters and the body.
     */
    @ApiDescription(arguments = {"cartId", "entryId", "body"},
            secured = false,
            text = "Change product items on the cart")
    public CartsService.EditProductAction prepareEditProduct(String cartId, String cartEntryId, CartChangeEntity body) {
        return new CartsService.EditProductAction(cartId, cartEntryId, body);
    }

    /**
     * DELETEs one entry at /carts/{cartId}/entries/{entryId}. It is built without content, and
     * only 200 and 404 get their data mapped.
     */
    public class RemoveProductAction extends Service.ActionBase {

        public RemoveProductAction(String cartId, String cartEntryId) {
            super("/carts/{cartId}/entries/{entryId}");
            super.setUriParameter("cartId", cartId);
            super.setUriParameter("entryId", cartEntryId);
        }

        @ApiDescription(text = "Cart ID")
        public CartsService.RemoveProductAction withCartId(String value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) super.getUriParameter("cartId");
        }

        @ApiDescription(text = "Cart Entry ID")
        public CartsService.RemoveProductAction withEntryId(String value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setUriParameter("entryId", value);
            return this;
        }

        public String getEntryId() {
            return (String) super.getUriParameter("entryId");
        }

        public void execute(ServiceCallback<Cart, ErrorMessages> callback) {
            // deleteRequest takes a body string, so getBodyAsString is still passed here even
            // though this action's constructor supplies no content.
            CartsService.this.service.deleteRequest(createServiceRequest(), getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        // A 200 reply is expected to carry the updated Cart. If that data maps to
                        // null, the caller gets code -2 instead.
                        case 200: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(200, responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 404: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(404, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Future wrapper around the callback overload, filled with the one response the callback
         * delivers.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for RemoveProductAction, binding the cart id and entry id to the two placeholders in
     * the path.
     */
    @ApiDescription(arguments = {"cartId", "entryId"},
            secured = false,
            text = "Delete a single cart entry by cart entry id.")
    public CartsService.RemoveProductAction prepareRemoveProduct(String cartId, String cartEntryId) {
        return new CartsService.RemoveProductAction(cartId, cartEntryId);
    }

    /**
     * DELETEs a Voucher from /carts/{cartId}/promotions. It shares that path with
     * RedeemPromotionAction and differs from it only by HTTP method and by the statuses it maps.
     */
    public class RemoveVoucherAction extends Service.ActionBase {

        public RemoveVoucherAction(String cartId, Voucher content) {
            super("/carts/{cartId}/promotions", content);
            // This class has no withCartId, so the cart id set here is the only one this action's
            // request will use.
            super.setUriParameter("cartId", cartId);
        }

        @ApiDescription(text = "The action body.")
        public CartsService.RemoveVoucherAction withBody(Voucher value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setBody(value);
            return this;
        }

        @Override
        public Voucher getBody() {
            return (Voucher) super.getBody();
        }

        public void execute(ServiceCallback<Cart, ErrorMessages> callback) {
            // The Voucher is serialised and sent as the DELETE body, so withBody changes what is
            // removed while the path stays fixed.
            CartsService.this.service.deleteRequest(createServiceRequest(), getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        // Only 200 and 404 are mapped. A 400 here drops to default and reaches the
                        // caller as code 400 with no ErrorMessages, unlike in
                        // RedeemPromotionAction.
                        case 200: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(200, responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 404: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(404, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Future wrapper around the callback overload, filled with the one response the callback
         * delivers.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for RemoveVoucherAction; the voucher argument becomes the DELETE body.
     */
    @ApiDescription(arguments = {"cartId", "voucher"},
            secured = false,
            text = "Delete a single voucher for cart.")
    public CartsService.RemoveVoucherAction prepareRemoveVoucher(String cartId, Voucher voucher) {
        return new CartsService.RemoveVoucherAction(cartId, voucher);
    }

    /**
     * PUTs a Voucher to /carts/{cartId}/promotions to apply it to the cart. It maps a Cart on 200
     * and ErrorMessages on 400 and 404.
     */
    public class RedeemPromotionAction extends Service.ActionBase {

        public RedeemPromotionAction(String cartId, Voucher content) {
            super("/carts/{cartId}/promotions", content);
            super.setUriParameter("cartId", cartId);
        }

        @ApiDescription(text = "The action body.")
        public CartsService.RedeemPromotionAction withBody(Voucher value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setBody(value);
            return this;
        }

        @Override
        public Voucher getBody() {
            return (Voucher) super.getBody();
        }

        @ApiDescription(text = "Cart ID")
        public CartsService.RedeemPromotionAction withCartId(String value) {
            if (value == null)
                throw new IllegalArgumentException("Param 'value' is null");
            super.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) super.getUriParameter("cartId");
        }

        public void execute(ServiceCallback<Cart, ErrorMessages> callback) {
            // Uses putRequest with the serialised Voucher; the status dispatch below follows the
            // same pattern as EditProductAction.
            CartsService.this.service.putRequest(createServiceRequest(), getBodyAsString(), new Service.ResponseHandler() {
                @Override
                public void handle(Service.Response response) {
                    switch (response.getResponseCode()) {
                        // For example, a 200 reply whose data cannot be mapped to Cart reaches the
                        // callback as code -2 with both payloads null.
                        case 200: {
                            Cart responseObj = CartsService.this.service.map(response.getData(), Cart.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(200, responseObj, null));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 400: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(400, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        case 404: {
                            ErrorMessages responseObj = CartsService.this.service.map(response.getData(), ErrorMessages.class);
                            if (responseObj != null)
                                callback.handle(new ServiceResponseImpl<>(404, null, responseObj));
                            else
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            break;
                        }
                        default: {
                            callback.handle(new ServiceResponseImpl<Cart, ErrorMessages>(response.getResponseCode(), null, null));
                            break;
                        }
                    }
                }
            });
        }

        /**
         * Future wrapper around the callback overload, filled with the one response the callback
         * delivers.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> response) {
                    result.put(response);
                }
            });
            return result;
        }
    }

    /**
     * Factory for RedeemPromotionAction. Both the cart id and the voucher can be replaced
     * afterwards through withCartId and withBody.
     */
    @ApiDescription(arguments = {"cartId", "body"},
            secured = false,
            text = "Redeem a voucher or coupon in cart")
    public CartsService.RedeemPromotionAction prepareRedeemPromotion(String cartId, Voucher body) {
        return new CartsService.RedeemPromotionAction(cartId, body);
    }

}
