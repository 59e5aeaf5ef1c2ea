/*
 * Declares the contract for an e-commerce backend client: configuration and session setup, user
 * account flows, checkout and account pages, and catalogue, cart, wishlist, search and sizing
 * requests. Most operations return nothing and deliver their outcome to a callback. User and
 * session calls use ResultCallback with a result type and take it last. Shop calls use
 * ServiceCallback, typed with a success model and an error model (ErrorMessages or Void), and take
 * it first. A few members answer synchronously instead. The interface enforces no call order, and
 * buildHybris is the way to obtain an instance.
 */
package com.galvelix.library.hybris

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.eshop.commerce.enums.SizingSystem
import com.galvelix.library.hybris.eshop.commerce.enums.SizingType
import com.galvelix.library.hybris.eshop.commerce.models.AddToCartEntity
import com.galvelix.library.hybris.eshop.commerce.models.AddToWishlistEntry
import com.galvelix.library.hybris.eshop.commerce.models.Brand
import com.galvelix.library.hybris.eshop.commerce.models.Brands
import com.galvelix.library.hybris.eshop.commerce.models.Cart
import com.galvelix.library.hybris.eshop.commerce.models.CartChangeEntity
import com.galvelix.library.hybris.eshop.commerce.models.CartCreationEntity
import com.galvelix.library.hybris.eshop.commerce.models.CategoryHierarchy
import com.galvelix.library.hybris.eshop.commerce.models.ErrorMessages
import com.galvelix.library.hybris.eshop.commerce.models.Product
import com.galvelix.library.hybris.eshop.commerce.models.ProductSet
import com.galvelix.library.hybris.eshop.commerce.models.ProductStocks
import com.galvelix.library.hybris.eshop.commerce.models.Products
import com.galvelix.library.hybris.eshop.commerce.models.SearchResult
import com.galvelix.library.hybris.eshop.commerce.models.SizingSystemTable
import com.galvelix.library.hybris.eshop.commerce.models.SuggestResult
import com.galvelix.library.hybris.eshop.commerce.models.Voucher
import com.galvelix.library.hybris.eshop.commerce.models.Wishlist
import com.galvelix.library.hybris.models.HybrisCheckout
import com.galvelix.library.hybris.models.HybrisCheckoutParameter
import com.galvelix.library.hybris.models.HybrisMyAccount
import com.galvelix.library.hybris.models.HybrisMyAccountParameter
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.AddressInfo
import com.galvelix.library.hybris.user.data.AuthState
import com.galvelix.library.hybris.user.data.BooleanResult
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.library.hybris.user.data.LoginResult
import com.galvelix.library.hybris.user.data.RegistrationResult
import com.galvelix.library.hybris.user.enums.AppOpenReason
import com.galvelix.library.hybris.user.enums.PushPermission

interface HybrisConnector {

    val webShopUrl: String

    fun getAuthState(): AuthState

    /**
     * Nullable, so callers must handle the case where no value is present.
     */
    val urid: String?

    fun needsInitialisation(): Boolean

    /**
     * Takes the acronym and environment pair and reports the outcome as a Boolean return value.
     */
    fun configure(acronym: Acronym, environment: Environment): Boolean

    fun setLanguage(language: Language)

    /**
     * Both values are nullable in the signature, so the contract allows passing null for either
     * one.
     */
    fun setUserCredentials(murid: String?, accessToken: String?)

    fun reset()

    /**
     * Completion arrives through a BooleanResult callback, not as a return value.
     */
    fun start(callback: ResultCallback<BooleanResult>)

    fun updatePushToken(
        pushToken: String,
        permission: PushPermission,
        reason: AppOpenReason,
        force: Boolean,
        callback: ResultCallback<BooleanResult>
    )

    /**
     * Synchronous: returns the account description directly for the given parameter, unlike the
     * callback-based user calls around it.
     */
    fun getMyAccount(parameter: HybrisMyAccountParameter): HybrisMyAccount

    fun register(
        username: String,
        password: String,
        paymentAddress: AddressInfo,
        privacyPolicyConfirmed: Boolean,
        newsletterDesired: Boolean,
        callback: ResultCallback<RegistrationResult>
    )

    fun login(username: String, password: String, callback: ResultCallback<LoginResult>)

    fun getCustomerData(callback: ResultCallback<CustomerData>)

    fun logout(callback: ResultCallback<BooleanResult>)

    /**
     * The callback comes first and the request second here, matching the shop calls below rather
     * than the user calls above.
     */
    fun getCheckout(
        callback: ServiceCallback<HybrisCheckout, ErrorMessages>,
        request: HybrisCheckoutParameter
    )

    /**
     * Takes a single URL string and answers synchronously with a Boolean.
     */
    fun checkConfirmation(url: String): Boolean

    fun getCartForId(callback: ServiceCallback<Cart, ErrorMessages>, id: String)

    /**
     * createCart, getAllBrands and getAllCategories use Void as the error type, so their callbacks
     * carry no ErrorMessages model.
     */
    fun createCart(callback: ServiceCallback<Cart, Void>, entity: CartCreationEntity)

    fun addProductToCart(
        callback: ServiceCallback<Cart, ErrorMessages>,
        cartId: String,
        product: AddToCartEntity
    )

    fun removeProductFromCart(
        callback: ServiceCallback<Cart, ErrorMessages>,
        cartId: String,
        productId: String
    )

    fun editProductInCart(
        callback: ServiceCallback<Cart, ErrorMessages>,
        cartId: String,
        productId: String,
        product: CartChangeEntity
    )

    fun redeemPromotionInCart(
        callback: ServiceCallback<Cart, ErrorMessages>,
        cartId: String,
        voucher: Voucher
    )

    fun removeVoucherFromCart(
        callback: ServiceCallback<Cart, ErrorMessages>,
        cartId: String,
        voucher: Voucher
    )

    fun searchSuggestForQuery(
        callback: ServiceCallback<SuggestResult, ErrorMessages>,
        query: String
    )

    fun executeFullQuerySearch(
        callback: ServiceCallback<SearchResult, ErrorMessages>,
        query: String
    )

    /**
     * filters maps each filter key to a list of values, so one key can carry several values at
     * once. Page, size and sort travel alongside the query.
     */
    fun filteredSearchForQueryFilter(
        callback: ServiceCallback<SearchResult, ErrorMessages>,
        query: String,
        page: Int,
        size: Int,
        sort: String,
        filters: HashMap<String, List<String>>
    )

    fun getWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>, wishlistId: String)

    fun createWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>)

    fun addProductToWishlist(
        callback: ServiceCallback<Wishlist, ErrorMessages>,
        wishlistId: String,
        entry: AddToWishlistEntry
    )

    fun removeProductFromWishlist(
        callback: ServiceCallback<Wishlist, ErrorMessages>,
        wishlistId: String,
        entryId: String
    )

    fun getStockForProductId(
        callback: ServiceCallback<ProductStocks, ErrorMessages>,
        productId: String
    )

    fun getBrandForId(callback: ServiceCallback<Brand, ErrorMessages>, id: String)

    fun getProductSetForId(callback: ServiceCallback<ProductSet, ErrorMessages>, productSetId: String)

    fun getAllBrands(callback: ServiceCallback<Brands, Void>)

    fun getProductForId(callback: ServiceCallback<Product, ErrorMessages>, productId: String)

    /**
     * Takes a list of ids and answers with a single Products result for all of them.
     */
    fun getProductsForIds(callback: ServiceCallback<Products, ErrorMessages>, productIds: List<String>)

    fun getAllCategories(callback: ServiceCallback<CategoryHierarchy, Void>, withDepth: Int)

    /**
     * Uses the same paging, sorting and filter parameters as filteredSearchForQueryFilter, but is
     * scoped by a category id instead of a text query.
     */
    fun getProductsForCategory(
        callback: ServiceCallback<SearchResult, ErrorMessages>,
        categoryId: String,
        page: Int,
        size: Int,
        sort: String,
        filters: HashMap<String, List<String>>
    )

    /**
     * min and max are passed as Strings, not numbers, and systems is a mutable ArrayList of
     * SizingSystem values.
     */
    fun getSizingTable(
        callback: ServiceCallback<SizingSystemTable, ErrorMessages>,
        type: SizingType,
        systems: ArrayList<SizingSystem>,
        min: String,
        max: String
    )

    fun forgotPassword(
        username: String,
        callback: ResultCallback<BooleanResult>
    )

    fun deleteCustomer(callback: ResultCallback<BooleanResult>)

    fun resetUserSession()

}
