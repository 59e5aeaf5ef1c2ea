/*
 * Builds and sends cart requests through a shared Service. Each prepare method returns an action
 * object tied to one URI template and, for most, a request body. An action keeps its URI
 * parameters and body in Service.ActionBase, lets the caller replace them through its with
 * methods, and sends nothing until one of its two execute methods is called. The callback form
 * issues a POST, PUT, GET or DELETE through the outer 'service' field and turns the status code
 * into a ServiceResponseImpl, with a Cart on success and ErrorMessages on the handled error codes.
 * The no-argument form wraps that callback so callers can wait on a Future.
 */
package com.galvelix.library.eshop.commerce;

import com.galvelix.library.common.service.ApiDescription;
import com.galvelix.library.common.service.ResultFuture;
import com.galvelix.library.common.service.Service;
import com.galvelix.library.common.service.ServiceCallback;
import com.galvelix.library.common.service.ServiceResponse;
import com.galvelix.library.eshop.commerce.models.AddToCartEntity;
import com.galvelix.library.hybris.eshop.commerce.models.Cart;
import com.galvelix.library.eshop.commerce.models.CartChangeEntity;
import com.galvelix.library.eshop.commerce.models.CartCreationEntity;
import com.galvelix.library.eshop.commerce.models.ErrorMessages;
import com.galvelix.library.eshop.commerce.models.Voucher;

import java.util.concurrent.Future;

/**
 * Every action below is a non-static inner class of this service, so each action keeps a reference
 * to the CartsService instance that prepared it and reaches its fields from there.
 */
@ApiDescription(text = "Carts")
public class CartsService extends Service.ServiceBase {

    /**
     * Every action's callback execute reads this field when it sends, rather than copying it when
     * the action is built. Assigning a different Service here therefore changes where already
     * prepared, not yet executed actions are sent.
     */
    protected Service service;

    /**
     * The Service is stored as given, with no null check. A null here only shows up when an action
     * is executed and calls postRequest, putRequest, getRequest or deleteRequest on it.
     */
    public CartsService(Service service){
        this.service = service;
    }

    /**
* Prepare AddProductsAction
* Add product items on the cart
*
* @param cartId
* @param entity cart object
* 
* @return AddProductsAction
*/
    @ApiDescription(arguments = {"cartId", "body"}, secured = false, text = "Add product items on the cart")
    public AddProductsAction prepareAddProducts(String cartId, AddToCartEntity entity) {
        // Nothing is sent here; the caller must still call execute on the returned action. Before
        // that, the cart id and body can be replaced through withCartId and withBody. The cartId
        // passed here skips the null check that withCartId applies.
        return new AddProductsAction(cartId, entity);
    }
/**
* Prepare CreateAction
* Create a single cart.
*
* @param entity cart creation object
* 
* @return CreateAction
*/
    @ApiDescription(arguments = {"body"}, secured = false, text = "Create a single cart.")
    public CreateAction prepareCreate(CartCreationEntity entity) {
        // Once executed, this action posts to "/carts" with no URI parameters. Because its error
        // type is Void, only a 201 yields a parsed object; every other status comes back without a
        // Cart and without error messages.
        return new CreateAction(entity);
    }
/**
* Prepare CreateCartWithProductsAction
* Add product items on the cart
*
* @param entity cart object
* 
* @return CreateCartWithProductsAction
*/
    @ApiDescription(arguments = {"cartId", "body"}, secured = false, text = "Add product items on the cart")
    public CreateCartWithProductsAction prepareCreateCartWithProducts(AddToCartEntity entity) {
        // Unlike prepareAddProducts, this method takes no cart id. The action therefore posts the
        // AddToCartEntity to "/carts/" rather than to one cart's entries path.
        return new CreateCartWithProductsAction(entity);
    }
/**
* Prepare EditProductAction
* Change product items on the cart
*
* @param cartId
* @param entryId
* @param entity cart entry object
* 
* @return EditProductAction
*/
    @ApiDescription(arguments = {"cartId", "entryId", "body"}, secured = false, text = "Change product items on the cart")
    public EditProductAction prepareEditProduct(String cartId, String entryId, CartChangeEntity entity) {
        // Both identifiers fill placeholders in "/carts/{cartId}/entries/{entryId}", and the
        // CartChangeEntity is sent as the body of a PUT.
        return new EditProductAction(cartId, entryId, entity);
    }
/**
* Prepare FetchDetailsAction
* Get a single cart by cart id.
*
* @param cartId
* 
* @return FetchDetailsAction
*/
    @ApiDescription(arguments = {"cartId"}, secured = false, text = "Get a single cart by cart id.")
    public FetchDetailsAction prepareFetchDetails(String cartId) {
        // This is the only prepared action with no body. It is sent as a GET, with only the cartId
        // placeholder filled.
        return new FetchDetailsAction(cartId);
    }
/**
* Prepare RedeemPromotionAction
* Redeem a voucher or coupon in cart
*
* @param cartId
* @param voucher Voucher object
* 
* @return RedeemPromotionAction
*/
    @ApiDescription(arguments = {"cartId", "body"}, secured = false, text = "Redeem a voucher or coupon in cart")
    public RedeemPromotionAction prepareRedeemPromotion(String cartId, Voucher voucher) {
        // The voucher becomes the body of a PUT to the cart's promotions path.
        // prepareRemoveVoucher targets the same path with a DELETE instead.
        return new RedeemPromotionAction(cartId, voucher);
    }
/**
* Prepare RemoveProductAction
* Delete a single cart entry by cart entry id.
*
* @param cartId
* @param entryId
* 
* @return RemoveProductAction
*/
    @ApiDescription(arguments = {"cartId", "entryId"}, secured = false, text = "Delete a single cart entry by cart entry id.")
    public RemoveProductAction prepareRemoveProduct(String cartId, String entryId) {
        // No body is given to the constructor, so only the two identifiers in the entry path
        // select what the DELETE acts on.
        return new RemoveProductAction(cartId, entryId);
    }
/**
* Prepare RemoveVoucherAction
* Delete a single voucher for cart.
*
* @param cartId
* @param voucher Voucher object
* 
* @return RemoveVoucherAction
*/
    @ApiDescription(arguments = {"cartId", "voucher"}, secured = false, text = "Delete a single voucher for cart.")
    public RemoveVoucherAction prepareRemoveVoucher(String cartId, Voucher voucher) {
        // The voucher is carried as the body because the template "/carts/{cartId}/promotions" has
        // no voucher placeholder.
        return new RemoveVoucherAction(cartId, voucher);
    }
/* Actions ------------------------------------------------------------------------------------------------------- */
    public class AddProductsAction extends Service.ActionBase {

        /**
         * The template and entity go to Service.ActionBase. The cart id is stored under the key
         * spelled as the template's placeholder name, and getCartId reads back that same key.
         */
        public AddProductsAction(String cartId, AddToCartEntity entity) {
            super("/carts/{cartId}/entries", entity);
            this.setUriParameter("cartId", cartId);
        }

        /**
         * This method returns the same action so calls can be chained before execute. A null value
         * throws IllegalArgumentException before anything is stored, so the earlier cart id stays
         * in place.
         */
        @ApiDescription(text = "Cart ID")
        public AddProductsAction withCartId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            this.setUriParameter("cartId", value);
            return this;
        }

        /**
         * The cast holds for values stored through the constructor or withCartId, since both pass
         * a String.
         */
        public String getCartId() {
            return (String) this.getUriParameter("cartId");
        }

        /**
         * A null value is rejected before setBody runs, so a failed call leaves the previous body
         * untouched.
         */
        @ApiDescription(text = "The action body.")
        public AddProductsAction withBody(AddToCartEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * This override narrows the inherited getBody to AddToCartEntity. The constructor and
         * withBody in this class only store that type.
         */
        @Override
        public AddToCartEntity getBody() {
            return (AddToCartEntity) super.getBody();
        }
        
        /**
         * Adapts the callback form into a Future. The anonymous callback puts whatever
         * ServiceResponse it receives into the ResultFuture. The ResultFuture is returned after
         * the request has been handed to the service, and a caller blocking on get() waits until a
         * response has been put.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> result1) {
                    // Each branch of the handler below calls handle exactly once, so one handler
                    // run puts one response into the future.
                    result.put(result1);
                }
            });
            return result;
        }
        /**
         * The request object and the body string are both built at the moment execute is called.
         * Calls to withCartId or withBody made afterwards do not change a request that has already
         * been handed to postRequest.
         */
        public void execute(final ServiceCallback<Cart, ErrorMessages> callback) {
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // Dispatches on the HTTP status. A 201 maps the data to Cart, a 400 or 404
                    // maps it to ErrorMessages, and any other status is passed on with neither a
                    // result nor an error.
                    switch (result.getResponseCode()) {
                        case 201: {
                            // If service.map returns null, the 201 is replaced by code -2 with no
                            // payload. A callback that checks only for 201 therefore never
                            // receives a null Cart.
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                callback.handle(new ServiceResponseImpl<>(201, r, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 400: {
                            // A 400 whose data maps to ErrorMessages keeps its code, with the
                            // messages in the error slot. A failed mapping here also becomes -2,
                            // which the callback cannot tell apart from a failed 201 mapping.
                            final ErrorMessages r2 = service.map(result.getData(), ErrorMessages.class);
                            if (r2 != null) {
                                callback.handle(new ServiceResponseImpl<>(400, null, r2));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 404: {
                            // A 404 follows the same steps as the 400 branch; only the code kept
                            // in the response differs.
                            final ErrorMessages r3 = service.map(result.getData(), ErrorMessages.class);
                            if (r3 != null) {
                                callback.handle(new ServiceResponseImpl<>(404, null, r3));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            // For example, a 500 or a 204 arrives here and reaches the callback as
                            // that same code, with null result and null error. Its data is never
                            // passed to service.map.
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }

    public class CreateAction extends Service.ActionBase {

        /**
         * No URI parameters are set because the template "/carts" contains no placeholders.
         */
        public CreateAction(CartCreationEntity entity) {
            super("/carts", entity);
        }

        /**
         * As in the other actions, null is rejected with IllegalArgumentException before the body
         * is replaced.
         */
        @ApiDescription(text = "The action body.")
        public CreateAction withBody(CartCreationEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * Narrows getBody to CartCreationEntity, the only type the constructor and withBody in
         * this class store.
         */
        @Override
        public CartCreationEntity getBody() {
            return (CartCreationEntity) super.getBody();
        }
        
        /**
         * Same Future adaptation as the other actions. The error type is Void because the handler
         * never parses an error body for this action.
         */
        public Future<ServiceResponse<Cart, Void>> execute() {
            final ResultFuture<ServiceResponse<Cart, Void>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, Void>() {
                @Override
                public void handle(ServiceResponse<Cart, Void> result1) {
                    result.put(result1);
                }
            });
            return result;
        }
        public void execute(final ServiceCallback<Cart, Void> callback) {
            // The CartCreationEntity is turned into a string when execute runs and is posted to
            // "/carts".
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // Only 201 is matched. A 400 or 404 falls to the default branch and arrives as
                    // its raw code with no error object.
                    switch (result.getResponseCode()) {
                        case 201: {
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                callback.handle(new ServiceResponseImpl<>(201, r, null));
                            } else {
                                // A 201 whose data cannot be mapped to Cart is reported as -2, the
                                // same code the other actions use for a failed mapping.
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            // Every status other than 201, including other 2xx codes, keeps its
                            // code but carries no Cart.
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }

    public class CreateCartWithProductsAction extends Service.ActionBase {

        /**
         * Uses the template "/carts/" with a trailing slash and no placeholders. Unlike
         * AddProductsAction, this action has no cart id to set or read.
         */
        public CreateCartWithProductsAction(AddToCartEntity entity) {
            super("/carts/", entity);
        }

        /**
         * Rejects null before setBody, so the entity given at construction stays if the call
         * throws.
         */
        @ApiDescription(text = "The action body.")
        public CreateCartWithProductsAction withBody(AddToCartEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * Narrows getBody to AddToCartEntity, matching the type this class's constructor and
         * withBody accept.
         */
        @Override
        public AddToCartEntity getBody() {
            return (AddToCartEntity) super.getBody();
        }
        
        /**
         * Wraps the callback form so the response arrives through a ResultFuture instead of a
         * caller-supplied callback.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> result1) {
                    result.put(result1);
                }
            });
            return result;
        }
        /**
         * The callback is typed with ErrorMessages errors, which the 400 and 404 branches below
         * put into it.
         */
        public void execute(final ServiceCallback<Cart, ErrorMessages> callback) {
            // The serialized AddToCartEntity is posted, and the request is built from this
            // action's state at the moment of the call.
            service.postRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // The status handling matches AddProductsAction. A 201 becomes a Cart, a
                    // mapping failure in any of the three handled codes becomes -2, and any
                    // unhandled code passes through with no payload.
                    switch (result.getResponseCode()) {
                        case 201: {
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                callback.handle(new ServiceResponseImpl<>(201, r, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 400: {
                            final ErrorMessages r2 = service.map(result.getData(), ErrorMessages.class);
                            if (r2 != null) {
                                callback.handle(new ServiceResponseImpl<>(400, null, r2));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 404: {
                            final ErrorMessages r3 = service.map(result.getData(), ErrorMessages.class);
                            if (r3 != null) {
                                callback.handle(new ServiceResponseImpl<>(404, null, r3));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }

    public class EditProductAction extends Service.ActionBase {

        /**
         * The two placeholders are filled under the keys "cartId" and "entryId", which getCartId
         * and getEntryId read back. Neither constructor argument is null-checked.
         */
        public EditProductAction(String cartId, String entryId, CartChangeEntity entity) {
            super("/carts/{cartId}/entries/{entryId}", entity);
            this.setUriParameter("cartId", cartId);
            this.setUriParameter("entryId", entryId);
        }

        /**
         * Replaces the cart id for the next execute. A null value throws IllegalArgumentException
         * and leaves the old id in place.
         */
        @ApiDescription(text = "Cart ID")
        public EditProductAction withCartId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            this.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) this.getUriParameter("cartId");
        }

        /**
         * Works like withCartId, but for the entry placeholder; the two ids can be changed
         * independently before execute.
         */
        @ApiDescription(text = "Cart Entry ID")
        public EditProductAction withEntryId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            this.setUriParameter("entryId", value);
            return this;
        }

        public String getEntryId() {
            return (String) this.getUriParameter("entryId");
        }

        /**
         * Null is refused before the CartChangeEntity is replaced.
         */
        @ApiDescription(text = "The action body.")
        public EditProductAction withBody(CartChangeEntity value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * The cast to CartChangeEntity matches what the constructor and withBody in this class
         * store.
         */
        @Override
        public CartChangeEntity getBody() {
            return (CartChangeEntity) super.getBody();
        }
        
        /**
         * The returned future is completed by the callback below with whichever response the
         * handler produces.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> result1) {
                    result.put(result1);
                }
            });
            return result;
        }
        public void execute(final ServiceCallback<Cart, ErrorMessages> callback) {
            // This action uses PUT rather than POST, so the success status matched below is 200,
            // not 201.
            service.putRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // A 200 maps to Cart, and a 400 or 404 maps to ErrorMessages. A 201 here would
                    // fall to the default branch and carry no Cart.
                    switch (result.getResponseCode()) {
                        case 200: {
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                callback.handle(new ServiceResponseImpl<>(200, r, null));
                            } else {
                                // Code -2 marks a 200 whose data service.map could not turn into a
                                // Cart.
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 400: {
                            final ErrorMessages r2 = service.map(result.getData(), ErrorMessages.class);
                            if (r2 != null) {
                                callback.handle(new ServiceResponseImpl<>(400, null, r2));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 404: {
                            final ErrorMessages r3 = service.map(result.getData(), ErrorMessages.class);
                            if (r3 != null) {
                                callback.handle(new ServiceResponseImpl<>(404, null, r3));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }

    public class FetchDetailsAction extends Service.ActionBase {

        public FetchDetailsAction(String cartId) {
            // The single-argument super constructor is used because this GET carries no body, and
            // there is no withBody or getBody to override.
            super("/carts/{cartId}");
            this.setUriParameter("cartId", cartId);
        }

        /**
         * Returns this action for chaining. A null value throws before the stored cart id is
         * touched.
         */
        @ApiDescription(text = "Cart ID")
        public FetchDetailsAction withCartId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            this.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) this.getUriParameter("cartId");
        }

        /**
         * The Future form of the GET; the ResultFuture receives the one response the callback
         * gets.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> result1) {
                    result.put(result1);
                }
            });
            return result;
        }
        public void execute(final ServiceCallback<Cart, ErrorMessages> callback) {
            // getRequest takes no body string, unlike the post, put and delete calls made by the
            // other actions.
            service.getRequest(createServiceRequest(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // Only 200 and 404 are parsed. A 400 reaches the default branch and arrives
                    // without ErrorMessages.
                    switch (result.getResponseCode()) {
                        case 200: {
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                // result.getResponseCode() is used here instead of a literal;
                                // inside this case it is always 200, and in the 404 case always
                                // 404.
                                callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), r, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 404: {
                            final ErrorMessages r2 = service.map(result.getData(), ErrorMessages.class);
                            if (r2 != null) {
                                callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, r2));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }

    public class RedeemPromotionAction extends Service.ActionBase {

        /**
         * The voucher is the request body, and the cart id fills the only placeholder in
         * "/carts/{cartId}/promotions".
         */
        public RedeemPromotionAction(String cartId, Voucher voucher) {
            super("/carts/{cartId}/promotions", voucher);
            this.setUriParameter("cartId", cartId);
        }

        /**
         * Replaces the cart id used the next time the action is executed. Null throws
         * IllegalArgumentException.
         */
        @ApiDescription(text = "Cart ID")
        public RedeemPromotionAction withCartId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            this.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) this.getUriParameter("cartId");
        }

        /**
         * The voucher body can be swapped before execute; a null voucher is refused.
         */
        @ApiDescription(text = "The action body.")
        public RedeemPromotionAction withBody(Voucher value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * Narrows getBody to Voucher, the only body type this class's constructor and withBody
         * store.
         */
        @Override
        public Voucher getBody() {
            return (Voucher) super.getBody();
        }
        
        /**
         * Future form of the redeem call, completed by the callback passed to the method below.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> result1) {
                    result.put(result1);
                }
            });
            return result;
        }
        public void execute(final ServiceCallback<Cart, ErrorMessages> callback) {
            // Sends the voucher with PUT. A 200 carries the resulting Cart, and a 400 or 404
            // carries ErrorMessages, exactly as in EditProductAction.
            service.putRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // For example, a 404 with data that maps to ErrorMessages is delivered as code
                    // 404 with a null Cart. The same 404 with unmappable data is delivered as -2.
                    switch (result.getResponseCode()) {
                        case 200: {
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                callback.handle(new ServiceResponseImpl<>(200, r, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 400: {
                            final ErrorMessages r2 = service.map(result.getData(), ErrorMessages.class);
                            if (r2 != null) {
                                callback.handle(new ServiceResponseImpl<>(400, null, r2));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 404: {
                            final ErrorMessages r3 = service.map(result.getData(), ErrorMessages.class);
                            if (r3 != null) {
                                callback.handle(new ServiceResponseImpl<>(404, null, r3));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            // Any other status, including 201, passes through with no Cart and no
                            // error.
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }

    public class RemoveProductAction extends Service.ActionBase {

        public RemoveProductAction(String cartId, String entryId) {
            // No body is passed to the super constructor; the cart and entry ids alone form the
            // path.
            super("/carts/{cartId}/entries/{entryId}");
            this.setUriParameter("cartId", cartId);
            this.setUriParameter("entryId", entryId);
        }

        /**
         * Replaces the cart id and returns this for chaining. Null throws
         * IllegalArgumentException.
         */
        @ApiDescription(text = "Cart ID")
        public RemoveProductAction withCartId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            this.setUriParameter("cartId", value);
            return this;
        }

        public String getCartId() {
            return (String) this.getUriParameter("cartId");
        }

        /**
         * Replaces the entry id independently of the cart id; null is refused with the same
         * exception.
         */
        @ApiDescription(text = "Cart Entry ID")
        public RemoveProductAction withEntryId(String value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }

            this.setUriParameter("entryId", value);
            return this;
        }

        public String getEntryId() {
            return (String) this.getUriParameter("entryId");
        }

        
        /**
         * Wraps the delete in a ResultFuture, completed when the callback below receives its
         * response.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> result1) {
                    result.put(result1);
                }
            });
            return result;
        }
        public void execute(final ServiceCallback<Cart, ErrorMessages> callback) {
            // Sent as a DELETE. The body string comes from ActionBase, even though this action was
            // built without a body.
            service.deleteRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // A 200 maps to Cart and a 404 maps to ErrorMessages. A 400 is not matched and
                    // arrives through default without messages.
                    switch (result.getResponseCode()) {
                        case 200: {
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                callback.handle(new ServiceResponseImpl<>(200, r, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 404: {
                            final ErrorMessages r2 = service.map(result.getData(), ErrorMessages.class);
                            if (r2 != null) {
                                callback.handle(new ServiceResponseImpl<>(404, null, r2));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            // Unmatched codes are forwarded unchanged, with both payload slots
                            // null.
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }

    public class RemoveVoucherAction extends Service.ActionBase {

        public RemoveVoucherAction(String cartId, Voucher voucher) {
            // Shares its template with RedeemPromotionAction. The two actions differ in HTTP
            // method and in which statuses they parse.
            super("/carts/{cartId}/promotions", voucher);
            this.setUriParameter("cartId", cartId);
        }

        /**
         * This class has no withCartId, so the cart id set at construction cannot be changed
         * afterwards. Only the voucher body can be replaced.
         */
        @ApiDescription(text = "The action body.")
        public RemoveVoucherAction withBody(Voucher value) {
            if (value == null) {
                throw new IllegalArgumentException("Param 'value' is null");
            }
            super.setBody(value);
            return this;
        }

        /**
         * Narrows getBody to Voucher, the type this class's constructor and withBody store.
         */
        @Override
        public Voucher getBody() {
            return (Voucher) super.getBody();
        }
        
        /**
         * Future form of the voucher removal; get() returns the response the callback put.
         */
        public Future<ServiceResponse<Cart, ErrorMessages>> execute() {
            final ResultFuture<ServiceResponse<Cart, ErrorMessages>> result = new ResultFuture<>();
            this.execute(new ServiceCallback<Cart, ErrorMessages>() {
                @Override
                public void handle(ServiceResponse<Cart, ErrorMessages> result1) {
                    result.put(result1);
                }
            });
            return result;
        }
        public void execute(final ServiceCallback<Cart, ErrorMessages> callback) {
            // The voucher is sent as the body of a DELETE, because the path carries no voucher
            // identifier.
            service.deleteRequest(createServiceRequest(), super.getBodyAsString(), new Service.ResponseHandler() {

                @Override
                public void handle(Service.Response result) {
                    // A 200 yields the updated Cart and a 404 yields ErrorMessages. A 400 reaches
                    // default with no parsed error, unlike the 400 handling in
                    // RedeemPromotionAction.
                    switch (result.getResponseCode()) {
                        case 200: {
                            final Cart r = service.map(result.getData(), Cart.class);
                            if (r != null) {
                                callback.handle(new ServiceResponseImpl<>(200, r, null));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        case 404: {
                            final ErrorMessages r2 = service.map(result.getData(), ErrorMessages.class);
                            if (r2 != null) {
                                callback.handle(new ServiceResponseImpl<>(404, null, r2));
                            } else {
                                callback.handle(new ServiceResponseImpl<>(-2, null, null));
                            }
                            break;
                        }
                        default:
                            // For example, a 400 arrives here as code 400 with null Cart and null
                            // ErrorMessages.
                            callback.handle(new ServiceResponseImpl<>(result.getResponseCode(), null, null));
                            break;
                    }
                }
            });
        }
    }
}
