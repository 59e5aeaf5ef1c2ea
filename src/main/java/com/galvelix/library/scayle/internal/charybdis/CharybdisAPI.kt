/*
 * Declares the Retrofit endpoints of the Charybdis gateway for catalogue, search, stores,
 * products, stock, user accounts, notifications, newsletters, carts and wishlists. Every method is
 * a suspend function that returns an Either, with a CallError on the left and the decoded response
 * on the right, so each call's outcome comes back as a value. The paths begin with a slash, so
 * Retrofit resolves them against the root of the base URL's host. Building the Either and
 * converting bodies depend on the call adapter and converters registered on the Retrofit instance.
 */
package com.galvelix.library.scayle.internal.charybdis

import arrow.core.Either
import net.eltaria.CallError
import com.galvelix.library.scayle.internal.charybdis.models.AddItemToCartRequest
import com.galvelix.library.scayle.internal.charybdis.models.LoginPayload
import com.galvelix.library.scayle.internal.charybdis.models.NewsletterRegistrationRequest
import com.galvelix.library.scayle.internal.charybdis.models.OrderReturnLabelRequest
import com.galvelix.library.scayle.internal.charybdis.models.RefreshPayload
import com.galvelix.library.scayle.internal.charybdis.models.RegisterPayload
import com.galvelix.library.scayle.internal.charybdis.models.ScayleChangeEmail
import com.galvelix.library.scayle.internal.charybdis.models.ScayleChangePassword
import com.galvelix.library.scayle.internal.charybdis.models.ScayleUpgradeUser
import com.galvelix.library.scayle.internal.charybdis.models.StockRequest
import com.galvelix.library.scayle.internal.charybdis.models.StockResponse
import com.galvelix.library.scayle.internal.charybdis.models.UpdateItemOnCartRequest
import com.galvelix.library.scayle.internal.charybdis.models.UpdatePasswordByEmailPayload
import com.galvelix.library.scayle.internal.charybdis.models.UserToken
import com.galvelix.library.scayle.internal.charybdis.models.WishlistItem
import com.galvelix.library.scayle.models.SCCart
import com.galvelix.library.scayle.models.SCCategory
import com.galvelix.library.scayle.models.SCCategoryDetails
import com.galvelix.library.scayle.models.SCCategoryRandom
import com.galvelix.library.scayle.models.SCProduct
import com.galvelix.library.scayle.models.SCProductByArticleCode
import com.galvelix.library.scayle.models.SCSearch
import com.galvelix.library.scayle.models.SCUserData
import com.galvelix.library.scayle.models.SCWishlist
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.library.scayle.models.ScayleConfigurationRaw
import com.galvelix.library.scayle.models.ScayleDiscount
import com.galvelix.library.scayle.models.ScayleNotifyRegistration
import com.galvelix.library.scayle.models.ScayleOrder
import com.galvelix.library.scayle.models.ScayleOrderReturnLabel
import com.galvelix.library.scayle.models.ScaylePersonalInformation
import com.galvelix.library.scayle.models.ScayleSearchSuggestions
import com.galvelix.library.scayle.models.ScayleStores
import com.galvelix.library.scayle.models.ScayleUpgradeUserDataResponse
import com.fasterxml.jackson.databind.node.ObjectNode
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * This class is a collection of all available service offerings of Charybdis.
 */
internal interface CharybdisAPI {
    // region data
    @GET("/base")
    suspend fun getBase(): Either<CallError, ScayleBase>

    /**
     * Fetches the configuration in raw form and, like the base call, sends no parameters.
     */
    @GET("/base/configuration")
    suspend fun getConfiguration(): Either<CallError, ScayleConfigurationRaw>
    // endregion data

    // region categories
    @GET("/categories")
    suspend fun getCategories(): Either<CallError, List<SCCategory>>

    /**
     * Filters use encoded = true, so their keys and values go into the query exactly as given and
     * callers must percent-encode them. A null page, perPage or sorting is left out of the query.
     */
    @GET("/categories/{id}")
    suspend fun getCategory(
        @Path("id") id: Int,
        @Query("page") page: Int?,
        @Query("perPage") perPage: Int?,
        @QueryMap(encoded = true) filters: Map<String, String?>,
        @Query("sorting") sorting: String?
    ): Either<CallError, SCCategoryDetails>

    /**
     * Takes only the category id, with no paging, filters or sorting.
     */
    @GET("/categories/{id}/random")
    suspend fun getCategoryRandom(
        @Path("id") id: Int
    ): Either<CallError, SCCategoryRandom>
    // endregion categories

    // region Discounts
    @GET("/coupons")
    suspend fun getDiscounts(): Either<CallError, List<ScayleDiscount>>
    // endregion Discounts

    // region Search
    @GET("/search/{term}")
    suspend fun searchItem(
        @Path("term") term: String,
        @Query("page") page: Int?,
        @Query("perPage") perPage: Int?,
        @QueryMap(encoded = true) filters: Map<String, String?>,
        @Query("sorting") sorting: String?,
        @Query("plain") plain: Int = 1
    ): Either<CallError, SCSearch>

    /**
     * The term is a path segment, while category is optional and is left out of the query when
     * null.
     */
    @GET("/find/words/{term}")
    suspend fun searchSuggestions(
        @Path("term") term: String,
        @Query("category") category: Int?
    ): Either<CallError, ScayleSearchSuggestions>
    // endregion Search

    // region store locator
    @GET("/stores")
    suspend fun getStores(): Either<CallError, ScayleStores>
    // endregion store locator

    // region products
    @GET("/products/bita-attribute/{articleCode}")
    suspend fun getProductByArticleCode(
        @Path("articleCode") articleCode: String
    ): Either<CallError, SCProductByArticleCode>

    /**
     * Looks a product up by its numeric id, whereas the article-code call above takes a string
     * code.
     */
    @GET("/products/{id}")
    suspend fun getProductDetails(
        @Path("id") id: Int
    ): Either<CallError, SCProduct>

    /**
     * ids is sent unencoded, so a joined string such as 1,2,3 reaches the server with its commas
     * as written. A null fullDetails leaves that parameter out.
     */
    @GET("/products/many")
    suspend fun getProducts(
        @Query("ids", encoded = true) ids: String,
        @Query("fulldetails") fullDetails: Boolean?
    ): Either<CallError, List<SCProduct>>
    // endregion products

    // region stock
    @POST("/stocks/product")
    suspend fun getStock(
        @Body request: StockRequest
    ): Either<CallError, StockResponse>
    // endregion stock

    // region user
    @POST("/users/auth/register")
    suspend fun registerUser(
        @Body registerPayload: RegisterPayload
    ): Either<CallError, UserToken>

    /**
     * The Unit right side carries no data, so the caller learns only success or a CallError, as
     * with the other Unit calls below.
     */
    @POST("/users/auth/updatePasswordByEmail")
    suspend fun resetPasswordByEmail(
        @Body updatePassword: UpdatePasswordByEmailPayload
    ): Either<CallError, Unit>

    /**
     * Login, like registration and refresh, yields a UserToken.
     */
    @POST("/users/auth/login")
    suspend fun loginUser(
        @Body loginPayload: LoginPayload
    ): Either<CallError, UserToken>

    /**
     * Gets a new UserToken from a RefreshPayload instead of credentials.
     */
    @POST("/users/auth/refresh")
    suspend fun refreshUser(
        @Body refreshPayload: RefreshPayload
    ): Either<CallError, UserToken>

    /**
     * withReturnLabelValidation is always sent, as true or false, while email is optional and
     * dropped from the query when null.
     */
    @GET("/users/orders/{id}")
    suspend fun getOrder(
        @Path("id") id: Int,
        @Query("withReturnLabelValidation") withReturnLabelValidation: Boolean,
        @Query("email") email: String?
    ): Either<CallError, ScayleOrder>

    @POST("/users/orders/return-label")
    suspend fun generateOrderReturnLabel(
        @Body request: OrderReturnLabelRequest
    ): Either<CallError, ScayleOrderReturnLabel>

    /**
     * Unlike the other account changes, this one decodes a response body, a
     * ScayleUpgradeUserDataResponse.
     */
    @POST("/users/upgrade")
    suspend fun upgradeUser(
        @Body request: ScayleUpgradeUser
    ): Either<CallError, ScayleUpgradeUserDataResponse>

    /**
     * Password and email changes use PUT and return no data.
     */
    @PUT("/users/passwords")
    suspend fun changePassword(
        @Body request: ScayleChangePassword
    ): Either<CallError, Unit>

    @PUT("/users/emails")
    suspend fun changeEmail(
        @Body request: ScayleChangeEmail
    ): Either<CallError, Unit>

    /**
     * Either id may be null, and a null one is left out of the query.
     */
    @GET("/users/data")
    suspend fun getUserData(
        @Query("wishlist") wishlist: String?,
        @Query("cart") cart: String?
    ): Either<CallError, SCUserData>

    @PUT("/users/personalinformation")
    suspend fun updateUserInformation(
        @Body request: ScaylePersonalInformation
    ): Either<CallError, Unit>

    /**
     * The body is a free-form Jackson ObjectNode, so it holds whatever fields the caller sets, and
     * the registered converter serializes it.
     */
    @PUT("/users/customer-custom")
    suspend fun customUserChange(
        @Body request: ObjectNode
    ): Either<CallError, Unit>
    // endregion user

    // region notify
    @POST("/notify-me/register")
    suspend fun notifyRegistration(
        @Body request: ScayleNotifyRegistration
    ): Either<CallError, Unit>
    // endregion notify

    // region newsletter
    @POST("/newsletter/register")
    suspend fun registerNewsletter(
        @Body request: NewsletterRegistrationRequest
    ): Either<CallError, Unit>
    // endregion newsletter

    // region cart
    @GET("/basket/{id}")
    suspend fun getCart(
        @Path("id") id: String,
    ): Either<CallError, SCCart>

    /**
     * Adds an item by POST with no cart id in the path, unlike updateCartItem and deleteCartItem.
     */
    @POST("/basket")
    suspend fun createCartItem(
        @Body request: AddItemToCartRequest
    ): Either<CallError, SCCart>

    /**
     * Both the cart id and the item key go into the path, and the result is an SCCart rather than
     * a single item.
     */
    @PUT("/basket/{id}/{key}")
    suspend fun updateCartItem(
        @Path("id") id: String,
        @Path("key") key: String,
        @Body request: UpdateItemOnCartRequest
    ): Either<CallError, SCCart>

    /**
     * Removes the item named by id and key and sends no body.
     */
    @DELETE("/basket/{id}/{key}")
    suspend fun deleteCartItem(
        @Path("id") id: String,
        @Path("key") key: String
    ): Either<CallError, SCCart>
    // endregion cart

    // region wishlist
    @GET("/wishlist/{id}")
    suspend fun getWishlist(
        @Path("id") id: String
    ): Either<CallError, SCWishlist>

    /**
     * Adds a wishlist item with no wishlist id in the path, and the result is the SCWishlist.
     */
    @POST("/wishlist")
    suspend fun createWishlistItem(
        @Body wishlistItem: WishlistItem
    ): Either<CallError, SCWishlist>

    /**
     * Both parameters are typed nullable, but Retrofit requires a non-null value for each path
     * parameter and throws IllegalArgumentException otherwise.
     */
    @DELETE("/wishlist/{id}/{key}")
    suspend fun deleteWishlistItem(
        @Path("id") id: String?,
        @Path("key") key: String?
    ): Either<CallError, SCWishlist>
    // endregion wishlist
}
