/*
 * Declares the module-internal operations for setup, session and login, catalogue and search,
 * cart, wishlist, orders, checkout, return labels and push registration. Nearly all are suspend
 * functions, and each Either-returning one carries either a Failure or its value. Calls that build
 * products, carts, wishlists, orders or search results take a PriceFormatter and a VendorBuilder
 * from the caller. Many of them also take a secondary PriceFormatter that defaults to null, so
 * price and vendor handling is chosen on each call. Carts, wishlists and orders are keyed by plain
 * String ids, while categories, stores, pages and batch product lookups use wrapper types.
 */
package com.galvelix.sdk.internal.delegator

import arrow.core.Either
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.library.scayle.models.ScayleConfiguration
import com.galvelix.library.scayle.models.ScayleSearchSuggestions
import com.galvelix.library.scayle.models.ScayleStockVariant
import com.galvelix.library.scayle.models.ScayleStore
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.ReturnLabelFileType
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.enums.Platform
import com.galvelix.sdk.models.AppOpenReason
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.BrandList
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CategoryList
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutConfirmation
import com.galvelix.sdk.models.CheckoutParameter
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.MyAccountUrl
import com.galvelix.sdk.models.NotificationRegistration
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderReturnLabel
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.PushPermission
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.Search
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.Sorting
import com.galvelix.sdk.models.StockData
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.User
import com.galvelix.sdk.models.Wishlist
import kotlinx.coroutines.flow.Flow

/**
 * Internal operations behind the SDK.
 * Most of them return
 * the result in an [Either] where either the [Failure] or the value is stored.
 */
internal interface Delegation {

    /**
     * The success side holds a Boolean rather than Unit, so callers must read the value as well as
     * check which side of the Either they got.
     */
    suspend fun reset(): Either<Failure, Boolean>

    suspend fun registerForNewsletter(email: String): Either<Failure, Unit>

    /**
     * None of the four parameters has a default, so every call must supply the acronym,
     * environment, language and cart constraints together.
     */
    suspend fun configure(
        acronym: Acronym,
        environment: Environment,
        language: Language,
        cartConstraints: CartConstraints
    ): Either<Failure, Unit>

    suspend fun getCartConstraints(): Either<Failure, CartConstraints>

    /**
     * This is a plain, non-suspending call that returns AuthState directly, not in an Either, so
     * its signature gives no way to report a Failure.
     */
    fun getAuthState(): AuthState

    /**
     * Unlike getAuthState, this returns a Flow, so a caller collects AuthState values over time
     * instead of reading a single value.
     */
    fun getAuthStateFlow(): Flow<AuthState>

    fun getPlatform(): Platform

    fun setUserDataResetListener(listener: GalvelixSDK.UserDataResetListener)

    suspend fun onStop(): Either<Failure, Unit>

    suspend fun onStart(): Either<Failure, Unit>

    suspend fun setPushToken(
        token: String,
        permission: PushPermission,
        appOpenReason: AppOpenReason
    ): Either<Failure, Unit>

    /**
     * Defaulted parameters come before the required priceFormatter and vendorBuilder, so a call
     * that skips the defaults must name the later ones, e.g. getUser(priceFormatter = p,
     * vendorBuilder = v).
     */
    suspend fun getUser(
        acronym: Acronym? = null,
        wishlistId: String? = null,
        cartId: String? = null,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder

    ): Either<Failure, User>

    suspend fun updateUserInformation(
        personalInformation: PersonalInformation
    ): Either<Failure, Unit>

    /**
     * Both the current and the new password are passed, unlike resetPassword, which takes only an
     * email.
     */
    suspend fun changePassword(password: String, newPassword: String): Either<Failure, Unit>

    suspend fun changeEmail(newEmail: String): Either<Failure, Unit>

    suspend fun register(registration: Registration): Either<Failure, Unit>

    suspend fun login(email: String, password: String): Either<Failure, Unit>

    suspend fun resetPassword(email: String): Either<Failure, Unit>

    /**
     * With no arguments, logout() means logout(force = false, notifyUserDataResetListener = true).
     * A Kotlin override cannot redeclare defaults, so these values hold for every implementation.
     */
    suspend fun logout(force: Boolean = false, notifyUserDataResetListener: Boolean = true): Either<Failure, Unit>

    suspend fun deleteAccount(): Either<Failure, Unit>

    /**
     * Called with no argument, forceRefresh is false; pass true to ask for a refresh whatever
     * state the token is in.
     */
    suspend fun ensureFreshToken(forceRefresh: Boolean = false): Either<Failure, Unit>

    suspend fun deleteCart(id: String): Either<Failure, Unit>

    suspend fun getBase(): Either<Failure, ScayleBase>

    suspend fun getConfiguration(): Either<Failure, ScayleConfiguration>

    suspend fun getBrands(): Either<Failure, BrandList>

    suspend fun getCategories(): Either<Failure, CategoryList>

    suspend fun getStores(): Either<Failure, List<ScayleStore>>

    suspend fun getStoreStock(
        productId: String,
        storeIds: List<StoreId>
    ): Either<Failure, List<ScayleStockVariant>>

    suspend fun getBrand(id: String): Either<Failure, Brand>

    suspend fun getDiscount(): Either<Failure, List<DiscountItem>>

    /**
     * oldCartId is nullable but has no default, so callers must pass it explicitly, even when they
     * pass null.
     */
    suspend fun createCart(
        oldCartId: String?,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart>

    suspend fun getOrderSummaries(): Either<Failure, List<OrderSummary>>

    suspend fun getOrder(
        id: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Order>

    suspend fun resetShopCache(): Either<Failure, Unit>

    fun getShopBaseUrl(): String

    suspend fun getMyAccountUrl(parameter: MyAccountParameter): Either<Failure, MyAccountUrl>

    /**
     * Only one PriceFormatter is taken here, with no secondary formatter and no VendorBuilder.
     */
    suspend fun getCheckoutUrl(parameter: CheckoutParameter, priceFormatter: PriceFormatter): Either<Failure, Checkout>

    /**
     * Because refresh defaults to false but sits before the required priceFormatter, a positional
     * call must still give it, e.g. getProduct(id, false, p, null, v). Otherwise priceFormatter
     * and vendorBuilder must be named.
     */
    suspend fun getProduct(
        id: String,
        refresh: Boolean = false,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Product>

    suspend fun getProductByArticleCode(
        articleCode: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Product>

    /**
     * This suspends and then returns a Flow of Product, not an Either, so Failure values are not
     * part of its type.
     */
    suspend fun getProductStream(id: String): Flow<Product>

    /**
     * Ids are ProductId values in a list, and the result is a list in an Either. The refresh and
     * formatter defaults work as they do in getProduct.
     */
    suspend fun getProducts(
        ids: List<ProductId>,
        refresh: Boolean = false,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, List<Product>>

    /**
     * page and pageSize have no defaults, so the caller chooses the paging.
     */
    suspend fun getProductsForCategory(
        id: CategoryId,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, ProductListPage>

    suspend fun getSimilarProducts(
        id: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, List<Product>>

    suspend fun getOnlineStock(
        productId: String,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder
    ): Either<Failure, StockData>

    /**
     * Takes a single query string with no filters, sorting or paging, unlike getSearchForQuery
     * below, though both return Search.
     */
    suspend fun getSearchForFullQuery(
        fullQuery: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Search>

    /**
     * sorting is nullable with no default. Together with the required page and pageSize, this
     * means every call states its paging and sorting, even when sorting is null.
     */
    suspend fun getSearchForQuery(
        query: String,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Search>

    suspend fun getSearchSuggestions(
        query: String,
        categoryId: String
    ): Either<Failure, ScayleSearchSuggestions>

    suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean = true): Either<Failure, Unit>

    /**
     * Unlike getProduct and getProducts, refresh has no default here, so every caller must decide
     * whether to refresh.
     */
    suspend fun getCart(
        id: String,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart>

    /**
     * The entry is given by entryId together with its productId and sku, and quantity is a plain
     * Int that the signature does not limit.
     */
    suspend fun updateEntryOnCart(
        cartId: String,
        entryId: String,
        productId: String,
        sku: String,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart>

    /**
     * addProductToCart takes no entry id and identifies the item only by productId and sku.
     */
    suspend fun addProductToCart(
        cartId: String,
        productId: String,
        sku: String,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart>

    suspend fun removeEntryFromCart(
        cartId: String,
        cartEntryId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Cart>

    /**
     * Coupon calls take only a PriceFormatter. redeemCoupon is keyed by couponId, while
     * deleteCoupon takes a voucherId.
     */
    suspend fun redeemCoupon(cartId: String, couponId: String, priceFormatter: PriceFormatter): Either<Failure, Cart>

    suspend fun deleteCoupon(cartId: String, voucherId: String, priceFormatter: PriceFormatter): Either<Failure, Cart>

    suspend fun addProductToWishlist(
        wishlistId: String,
        productId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Wishlist>

    suspend fun getWishlist(
        wishlistId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Wishlist>

    suspend fun removeEntryFromWishlist(
        wishlistId: String,
        entryId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Wishlist>

    /**
     * No wishlist id is passed in, so the id comes back in the returned Wishlist.
     */
    suspend fun createWishlist(
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure,
            Wishlist>

    /**
     * Takes a whole Wishlist value rather than an id, unlike the other wishlist calls, which are
     * keyed by wishlistId.
     */
    suspend fun syncWishlist(
        wishlist: Wishlist,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter? = null,
        vendorBuilder: VendorBuilder
    ): Either<Failure,
            Wishlist>

    /**
     * Success carries Unit, yet a PriceFormatter and a VendorBuilder are still required.
     */
    suspend fun notificationRegistration(
        registration: NotificationRegistration,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder
    ): Either<Failure, Unit>

    /**
     * The label type and the file type are chosen separately through two enums, and the result is
     * an OrderReturnLabel for the given order.
     */
    suspend fun generateOrderReturnLabel(
        orderId: String,
        labelType: ReturnLabelType,
        fileType: ReturnLabelFileType,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder
    ): Either<Failure, OrderReturnLabel>

    /**
     * Takes a URL string rather than an order or cart id, and returns a CheckoutConfirmation in an
     * Either.
     */
    suspend fun checkConfirmation(url: String): Either<Failure, CheckoutConfirmation>
}
