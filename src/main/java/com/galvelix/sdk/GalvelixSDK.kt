package com.galvelix.sdk

import kotlinx.coroutines.flow.Flow

import arrow.core.Either

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Company
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.enums.BaseStore
import com.galvelix.sdk.enums.ReturnLabelFileType
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.AppOpenReason
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.BrandList
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryList
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutConfirmation
import com.galvelix.sdk.models.CheckoutParameter
import com.galvelix.sdk.models.Currency
import com.galvelix.sdk.models.DSCategorySlider
import com.galvelix.sdk.models.DSClientMetadata
import com.galvelix.sdk.models.DSCompanyMetadata
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.InStoreNewsletterRegistration
import com.galvelix.sdk.models.InStoreOrder
import com.galvelix.sdk.models.LanguageProperty
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.MyAccountUrl
import com.galvelix.sdk.models.NotificationRegistration
import com.galvelix.sdk.models.OpeningHours
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderAvailabilityType
import com.galvelix.sdk.models.OrderReturnLabel
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.PushPermission
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.Search
import com.galvelix.sdk.models.SearchSuggestionList
import com.galvelix.sdk.models.Setup
import com.galvelix.sdk.models.SizeSystem
import com.galvelix.sdk.models.SizeTable
import com.galvelix.sdk.models.SizeType
import com.galvelix.sdk.models.Sorting
import com.galvelix.sdk.models.StockData
import com.galvelix.sdk.models.StockList
import com.galvelix.sdk.models.StockOrderValidation
import com.galvelix.sdk.models.Store
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.StoreList
import com.galvelix.sdk.models.User
import com.galvelix.sdk.models.Wishlist

import java.math.BigDecimal

/**
 * An interface for the software development kit providing basic functionality
 */
interface GalvelixSDK {

    /**
     * Called when user-specific data must be cleared; a failure result is returned to whoever
     * triggered the reset instead of being thrown.
     */
    interface UserDataResetListener {
        suspend fun onReset(): Either<Failure, Unit>
    }

    // region CoreSDK

    /**
     * Set a listener to the SDK for logout and reset the user specific data in other components.
     */
    fun setUserDataResetListener(listener: UserDataResetListener): Either<Failure, Unit>

    /**
     * Call this suspend function before using the SDK
     */
    suspend fun configure(
        environment: Environment,
        acronym: Acronym
    ): Either<Failure, Unit>

    /**
     * Failures come back as a Failure value, so callers must inspect the result rather than catch
     * exceptions.
     */
    suspend fun reset(): Either<Failure, Unit>

    /**
     * Returns a result that can fail, unlike onStop, so callers can react to a failed start.
     */
    suspend fun onStart(): Either<Failure, Unit>
    /**
     * Has no Either result, so callers receive no failure value from stopping.
     */
    suspend fun onStop()

    // todo: Merge into one state
    fun getAuthState(): AuthState
    /**
     * Returns a Flow rather than a single AuthState, so observers can follow changes that
     * getAuthState only shows as a snapshot.
     */
    fun getAuthStateFlow(): Flow<AuthState>

    /**
     * Not a suspend function and returns no Either, so the value is handed back directly without a
     * failure path.
     */
    fun getSetup(): Setup
    /**
     * Returns a plain list, which can be empty, rather than a failure result.
     */
    fun getCompanies(): List<DSCompanyMetadata>
    /**
     * Returns the clients for the given company as a plain list, with no failure result.
     */
    fun getClients(company: Company): List<DSClientMetadata>
    /**
     * Returns a plain String with no failure path, so callers get no error signal through this
     * call.
     */
    fun getShopBaseUrl(): String
    /**
     * The arguments are passed as a vararg, so zero, one or several values may be given after the
     * key and text.
     */
    fun addShopArgumentsToText(key: String, text: String, vararg arguments: String): String

    /**
     * Sets notification registration data for the given user.
     */
    suspend fun notificationRegistration(registration: NotificationRegistration): Either<Failure, Unit>

    /**
     * The End user permits Push message via the given Endpoint
     */
    suspend fun setPushToken(token: String, permission: PushPermission, appOpenReason: AppOpenReason): Either<Failure, Unit>

    /**
     * In-Store purpose - Fetch customer's data for the given customer card number.
     */
    suspend fun inStoreCustomerDataByCustomerCard(cardNumber: String): Either<Failure, Address>

    /**
     * In-Store purpose - Verify the given address instance
     * by adding possibly missing information like email address.
     */
    suspend fun inStoreVerifyAddress(address: Address.Order): Either<Failure, Address.Order>

    /**
     * In-Store purpose - Register the user for the newsletter of a specific store.
     */
    suspend fun inStoreNewsletterRegistration(inStoreNewsletterRegistration: InStoreNewsletterRegistration): Either<Failure, Unit>

    /**
     * In-Store purpose - Add an order to the In-Store queue.
     */
    suspend fun inStoreOrder(order: InStoreOrder): Either<Failure, String>

    /**
     * In-Store purpose - Validate a stock order
     */
    suspend fun inStoreStockOrderValidation(
        storeId: String,
        orderType: OrderAvailabilityType,
        sku: String,
        quantity: Int
    ): Either<Failure, StockOrderValidation>

    // endregion

    // region Feature

    /**
     * @return A feature with the given id
     */
    fun getFeature(id: String): DSFeature?

    /**
     * Method to retrieve all available features, based on the current company setup.
     *
     * @return A list of all available features.
     */
    fun getAllFeatures(): List<DSFeature>

    // endregion

    // region AuthenticationSDK

    /**
     * Logs in the user with given credentials.
     */
    suspend fun login(
        email: String,
        password: String
    ): Either<Failure, Unit>

    /**
     * Logs out the currently logged-in user.
     *
     * @param force if [force] is set to true, the user gets logged out even if this operation would fail
     */
    suspend fun logout(force: Boolean = false, notifyUserDataResetListener: Boolean = true): Either<Failure, Unit>

    /**
     * Register for onlineshop with given parameters.
     *
     * @param registration [Registration]
     */
    suspend fun register(registration: Registration): Either<Failure, Unit>

    /**
     * Resets the password for the user with given email
     *
     * @param email the (valid) email address
     */
    suspend fun resetPassword(email: String): Either<Failure, Unit>

    /**
     * Changes the email for the currently logged-in user
     * @param newEmail the new (valid) email address
     */
    suspend fun changeEmail(newEmail: String): Either<Failure, Unit>

    /**
     * Changes the password for the currently logged-in user
     * @param password your current password
     * @param newPassword the new password
     */
    suspend fun changePassword(password: String, newPassword: String): Either<Failure, Unit>

    /**
     * Deletes the currently logged-in user
     */
    suspend fun deleteAccount(): Either<Failure, Unit>

    // endregion

    // region AccountSDK

    /**
     * @return Fetches the user information for the currently logged-in user
     */
    suspend fun getUser(): Either<Failure, User>

    /**
     * Generates the myAccount url for a company, selected store and the page to display
     *
     * @param parameter The parameter to generate the myAccount url
     * @return The url for a company, store and page
     */
    suspend fun getMyAccountUrl(parameter: MyAccountParameter): Either<Failure, MyAccountUrl>

    /**
     * Updates the personal information for the currently logged-in user
     *
     * @param personalInformation The information to replace with previous one
     */
    suspend fun updateUserInformation(personalInformation: PersonalInformation): Either<Failure, Unit>

    /**
     * Upgrades an existing user account with the loyalty flag, so the
     * user has the ability to earn loyalty points.
     *
     * @return Nothing of interest
     */
    suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean = true): Either<Failure, Unit>

    // endregion

    // region CartSDK

    /**
     * Returns the store's cart constraints for all entries in a cart.
     */
    suspend fun getCartConstraints(): Either<Failure, CartConstraints>

    /**
     * Returns the store's discounts, e.g. coupons.
     */
    suspend fun getDiscounts(): Either<Failure, List<DiscountItem>>

    /**
     * Creates a cart in the store for the currently logged-in user using the given [oldCartId]
     * and returns its fetched [Cart].
     *
     * @param oldCartId creates a cart from the field, optional, default is null
     * @return Returns a [Cart]
     */
    suspend fun createCart(oldCartId: String? = null): Either<Failure, Cart>

    /**
     * Fetches the [Cart] for the currently logged-in user from the store.
     *
     * @param id the id of the cart to fetch
     * @return Returns the [Cart] corresponding to the given [id]
     */
    suspend fun getCart(id: String): Either<Failure, Cart>

    /**
     * Deletes the [Cart] for the currently logged-in user from the store.
     *
     * @param id the id of the cart to delete
     */
    suspend fun deleteCart(id: String): Either<Failure, Unit>

    /**
     * Redeems a coupon for a [Cart]
     *
     * @param cartId id of the cart to redeem the coupon for
     * @param couponId id of the coupon to redeem
     * @return the [Cart] corresponding to the given [cartId] with the [couponId] redeemed
     */
    suspend fun redeemCoupon(
        cartId: String,
        couponId: String
    ): Either<Failure, Cart>

    /**
     * Deletes a voucher for a [Cart]
     *
     * @param cartId id of the cart to delete the voucher for
     * @param voucherId id of the voucher to delete
     * @return the [Cart] corresponding to the given [cartId] with the [voucherId] deleted
     */
    suspend fun deleteCoupon(
        cartId: String,
        voucherId: String
    ): Either<Failure, Cart>

    /**
     * Triggers update for the product with the given [entryId] on a [Cart] to the given [quantity]
     * on the given cart.
     *
     * @param cartId id of the cart
     * @param entryId id of the cart entry
     * @param productId id of the product to change the quantity
     * @param quantity quantity to change to, optional parameter, default is 1
     * @return the [Cart] corresponding to the given [cartId] with the the product updated
     */
    suspend fun updateEntryOnCart(
        cartId: String,
        entryId: String,
        productId: String,
        sku: String,
        quantity: Int = 1
    ): Either<Failure, Cart>

    /**
     * Removes the entry with the given [cartEntryId] from a [Cart].
     *
     * @param cartId id of the cart
     * @param cartEntryId id of the cart entry to remove
     * @return the [Cart] corresponding to the given [cartId] with the entry removed
     */
    suspend fun removeEntryFromCart(
        cartId: String,
        cartEntryId: String
    ): Either<Failure, Cart>

    /**
     * Triggers the addition for a product to a cart.
     *
     * @param cartId id of the cart
     * @param productId id of the product to add
     * @param quantity quantity of the product to add, optional parameter, default is 1
     * @return the [Cart] corresponding to the given [cartId] with the product added
     */
    suspend fun addProductToCart(
        cartId: String,
        productId: String,
        sku: String,
        quantity: Int = 1
    ): Either<Failure, Cart>

    /**
     * Generates the checkout url with given information.
     *
     * @param parameter checkout parameter containing information to generate the url with
     * @return url to the checkout website as [Checkout]
     */
    suspend fun getCheckoutUrl(parameter: CheckoutParameter): Either<Failure, Checkout>

    /**
     * Fetches the [Order] associated with the [id].
     *
     * @param id the id of the order to fetch
     * @return returns the [Order] corresponding to the [id]
     */
    suspend fun getOrder(id: String): Either<Failure, Order>

    /**
     *  Generates the shipment order label associated with the [orderId].
     *
     *  @param orderId the id of the order
     *  @param labelType Optional Parameter, defines the format of the return label (e.g. with/without QR Code)
     *  @param fileType Optional Parameter, defines the file type (e.g. PDF, ZIP)
     *
     *  @return the [OrderReturnLabel]
     */
    suspend fun generateOrderReturnLabel(
        orderId: String,
        labelType: ReturnLabelType = ReturnLabelType.SHIPMENT_AND_QR_LABEL,
        fileType: ReturnLabelFileType = ReturnLabelFileType.PDF
    ): Either<Failure, OrderReturnLabel>

    /**
     * Fetches a list of [OrderSummary] containing information about a user's orders.
     *
     * @return a list of current user orders
     */
    suspend fun getOrderSummaries(): Either<Failure, List<OrderSummary>>

    /**
     * The url is passed as a String and the result is a CheckoutConfirmation or a Failure; no
     * exception is expected for a bad url.
     */
    suspend fun checkConfirmation(url: String): Either<Failure, CheckoutConfirmation>

    /**
     * A synchronous call that always returns a Price, with no failure path in its signature.
     */
    fun formatPrice(value: BigDecimal, currency: Currency): Price

    // endregion

    // region ProductSDK

    /**
     * Finds a [Product] with the given barcode or article code and returns the fetched [Product].
     *
     * @param barcodeOrArticleCode the barcode or article code of the product to find
     * @return Returns [Product] with the given [barcodeOrArticleCode]
     */
    suspend fun getProductByArticleCode(barcodeOrArticleCode: String): Either<Failure, Product>


    /**
     * Takes only a barcode, while getProductByArticleCode accepts either a barcode or an article
     * code.
     */
    suspend fun scanProduct(barcode: String): Either<Failure, Product>

    /**
     * Fetches [products] corresponding to [ids]
     *
     * @param ids list of ids of product to fetch.
     * @param refresh boolean to refresh existing products or not
     * @return Returns fetched [products]
     */
    suspend fun getProducts(ids: List<ProductId>, refresh: Boolean = false): Either<Failure, List<Product>>

    /**
     * Fetches a [Product] from provided [id]
     *
     * @param id string to fetch the [Product] from.
     * @param refresh boolean to refresh the product or not
     *
     * @return Returns fetched [Product]
     */
    suspend fun getProduct(id: String, refresh: Boolean = false): Either<Failure, Product>

    /**
     * Returns a list, which may be empty, wrapped in the usual Either.
     */
    suspend fun getSimilarProducts(id: String): Either<Failure, List<Product>>

    /**
     * Fetches a [Product] from provided [id] as a Flow
     *
     * @param id string to fetch the [Product] from.
     *
     * @return Returns fetched [Product] as Flow
     */
    suspend fun getProductStream(id: String): Flow<Product>

    /**
     * Fetches [Category] for the given [id]
     *
     * @return Returns [Category] with the given [id]
     */
    suspend fun getCategory(id: String): Either<Failure, Category>

    /**
     * Fetches slider for the given [id]
     *
     * @return Returns the [DSCategorySlider] with the given [id]
     */
    suspend fun getCategorySlider(id: String): Either<Failure, DSCategorySlider>

    /**
     * Fetches all available [Category]
     *
     * @return Returns list of all available [Category]
     */
    suspend fun getCategories(): Either<Failure, CategoryList>

    /**
     * Fetches list of products for the given [id]
     *
     * @param filters optional parameter to filter the products
     * @param sorting optional sorting type
     * @param page defines the page to fetch
     * @param pageSize defines the page size for the paging
     *
     * @return Returns list of [ProductListPage] corresponding to the given [id]
     */
    suspend fun getProductsForCategory(
        id: String,
        filters: List<Filter> = emptyList(),
        sorting: Sorting? = null,
        page: Page = Page.Default,
        pageSize: PageSize = PageSize.Default,
    ): Either<Failure, ProductListPage>

    /**
     * Fetches suggestions for the given [query] and [baseStore]
     *
     * @return Returns list of [SearchSuggestionList] corresponding to the given [query]
     */
    suspend fun getSearchSuggestions(query: String, baseStore: BaseStore): Either<Failure, SearchSuggestionList>

    /**
     * Fetches list of products for the given [query]
     *
     * @param filters optional parameter to filter the products
     * @param sorting optional sorting type
     * @param page defines the page to fetch
     * @param pageSize defines the page size for the paging
     *
     * @return Returns the list of products [Search] corresponding to the given [query]
     */
    suspend fun getSearchForQuery(
        query: String,
        filters: List<Filter> = emptyList(),
        sorting: Sorting? = null,
        page: Page = Page.Default,
        pageSize: PageSize = PageSize.Default,
    ): Either<Failure, Search>

    /**
     * For a given full search query (including brand, category and filters) return the corresponding Search result.
     *
     * @param fullQuery the search query to use
     */
    suspend fun getSearchForFullQuery(fullQuery: String): Either<Failure, Search>

    // endregion

    // region StoreSDK
    /**
     * Fetches current maintenance state
     *
     * @return boolean identifying whether currently in maintenance or not.
     */
    suspend fun isInMaintenance(): Either<Failure, Boolean>

    /**
     * Fetches all possible languages
     *
     * @return [languages] list of localized languages and country codes
     */
    fun getLanguages(): List<LanguageProperty>

    /**
     * Sets the language used for the store
     *
     * @param language to set
     */
    suspend fun setLanguage(language: Language): Either<Failure, Unit>

    /**
     * Fetches primary [Store]
     *
     * @return the primary [Store].
     */
    suspend fun getPrimaryStore(): Either<Failure, Store?>

    /**
     * Set primary [Store]
     *
     * @param storeId id of the store to set as primary
     */
    suspend fun setPrimaryStore(storeId: String): Either<Failure, Store>

    /**
     * Fetch all available [stores]
     *
     * @param query nullable string to filter stores against
     * @param refresh optional parameter to refresh the stores (if available)
     */
    suspend fun getStores(query: String? = null, refresh: Boolean = false): Either<Failure, StoreList>

    /**
     * Fetch opening hours for the store from [id]
     *
     * @param id of the store to fetch opening hours from
     * @param refresh optional parameter to refresh the stores (if available)
     * @return [OpeningHours] related to the [id].
     */
    suspend fun getOpeningHours(id: String, refresh: Boolean = false): Either<Failure, OpeningHours>

    /**
     * Non-suspending, with no failure result; the value is returned directly.
     */
    fun getStoreId(): String

    /**
     * Returns nothing, so callers get no confirmation or failure value from setting the id.
     */
    fun setStoreId(storeId: String)

    /**
     * Register the given email for the newsletter.
     */
    suspend fun registerForNewsletter(email: String): Either<Failure, Unit>

    /**
     * Get online stock for product Id
     */
    suspend fun getOnlineStock(productId: String): Either<Failure, StockData>

    /* Get in store stock */
    suspend fun getStockInStores(articleCode: String, storeIds: List<StoreId>, withOnline: Boolean = false):
            Either<Failure, StockList>

    /**
     * Get User favorite stores
     */
    suspend fun getFavoriteStoresStream(): Flow<List<Store>>

    /**
     * Set User favorite stores
     */
    suspend fun setFavoriteStores(stores: List<Store>): Either<Failure, Unit>

    /**
     * Set User favorite store state
     */
    suspend fun setFavoriteStoreState(storeId: String, isFavorite: Boolean): Either<Failure, Store>

    // endregion

    // region Brand


    /**
     * Fetch the [BrandList] containing all brands and number of articles.
     */
    suspend fun getBrands(): Either<Failure, BrandList>

    /**
     * Fetches a single brand by id; a missing brand is reported as a Failure, not as null.
     */
    suspend fun getBrand(id: String): Either<Failure, Brand>

    // endregion

    // region Wishlist


    /**
     * Fetch the [Wishlist] containing all wishlist entries.
     */
    suspend fun getWishlist(wishlistId: String): Either<Failure, Wishlist>

    /**
     * Synchronize the whole [Wishlist].
     */
    suspend fun syncWishlist(wishlist: Wishlist): Either<Failure, Wishlist>

    /**
     * Add product to the [Wishlist].
     */
    suspend fun addProductToWishlist(wishlistId: String, productId: String): Either<Failure, Wishlist>

    /**
     * Remove an entry from the [Wishlist].
     */
    suspend fun removeEntryFromWishlist(
        wishlistId: String,
        entryId: String
    ): Either<Failure, Wishlist>

    // endregion


    // region SizeTableSDK

    suspend fun getSizeTable(
        type: SizeType,
        systems: List<SizeSystem>,
        min: String? = null,
        max: String? = null,
        ):  Either<Failure, SizeTable>

    // endregion
}
