package com.galvelix.library.hybris.internal

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.hybris.HybrisConnector
import com.galvelix.library.hybris.common.ServiceCallback
import com.galvelix.library.hybris.common.ServiceResponseImpl
import com.galvelix.library.hybris.common.builder.CheckoutUrlBuilder
import com.galvelix.library.hybris.di.IsDebug
import com.galvelix.library.hybris.eshop.EConnector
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
import com.galvelix.library.hybris.internal.preferences.HybrisPreferences
import com.galvelix.library.hybris.internal.preferences.PreferenceMigration
import com.galvelix.library.hybris.models.HybrisCheckout
import com.galvelix.library.hybris.models.HybrisCheckoutParameter
import com.galvelix.library.hybris.models.HybrisMyAccount
import com.galvelix.library.hybris.models.HybrisMyAccountParameter
import com.galvelix.library.hybris.user.DConnector
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.AddressInfo
import com.galvelix.library.hybris.user.data.AppCredentials
import com.galvelix.library.hybris.user.data.AuthState
import com.galvelix.library.hybris.user.data.BooleanResult
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.library.hybris.user.data.LoginResult
import com.galvelix.library.hybris.user.data.RegistrationResult
import com.galvelix.library.hybris.user.enums.AppOpenReason
import com.galvelix.library.hybris.user.enums.PushPermission
import com.galvelix.library.hybris.user.internal.models.CheckoutCredentials
import com.galvelix.library.hybris.utils.Logging

import java.util.Locale
import java.util.UUID

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Implements HybrisConnector as a facade over two connectors: shop serves catalogue, cart,
 * wishlist and search calls, and user serves session, account and customer calls. Most methods
 * forward their arguments and callback unchanged. The class adds a few things on top: the stored
 * acronym and environment in preferences, which select the web shop host; the checkout and
 * my-account results; and keeping the shop credentials in step with user login and session start.
 */
@Suppress("unused")
internal class HybrisConnectorImpl(private val preferences: HybrisPreferences, private val migration: PreferenceMigration,
                                   private val shop: EConnector, private val user: DConnector, @IsDebug isDebug: Boolean) : HybrisConnector {
    /**
     * Logging is set up once per instance, with the injected debug flag, before any connector call
     * can log.
     */
    init {
        Logging.init(isDebug)
    }

    @Suppress("RedundantUnitReturnType")
    private fun configureConnectors(acronym: Acronym, environment: Environment) {
        shop.configure(acronym, environment)
        user.configure(acronym, environment)
    }

    /**
     * Like the other catalogue, cart and wishlist calls, this only forwards to shop, which decides
     * when and on which thread the callback runs.
     */
    override fun addProductToCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String,
                                  product: AddToCartEntity) {
        shop.addProductToCart(callback, cartId, product)
    }

    override fun addProductToWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>, wishlistId: String,
                                      entry: AddToWishlistEntry) {
        shop.addProductToWishlist(callback, wishlistId, entry)
    }

    /**
     * Returns true only when the URL path contains "order-confirmation" and transactionStatus is
     * not one of the failure values, compared case-insensitively. For example,
     * ".../order-confirmation?transactionStatus=Rejected" lowercases to "rejected" and gives
     * false. With no transactionStatus the default "SUCCESS" matches nothing, so the result is
     * true. toHttpUrl throws IllegalArgumentException for text that is not an http or https URL.
     */
    override fun checkConfirmation(url: String): Boolean {
        val urlBuilder = url.toHttpUrl()
        val status = listOf("ABORTED", "REJECTED", "ERROR", "NOT_AUTHORIZED", "NOT_SUPPORTED").map { it.lowercase(Locale.ROOT) }
        val transactionStatus = urlBuilder.queryParameter("transactionStatus")?.lowercase(Locale.ROOT) ?: "SUCCESS"
        return urlBuilder.encodedPath.contains("order-confirmation") && !status.contains(transactionStatus)
    }

    /**
     * Returns true only when the arguments differ from the stored pair, both connectors accept
     * them, and configuring with them succeeds. Any pending preference migration runs first, and a
     * migration that ran makes user reinitialise its private variables before the stored pair is
     * read. appAcronym and appEnvironment keep the old stored pair for every fallback below.
     */
    override fun configure(acronym: Acronym, environment: Environment): Boolean {
        if (migration.execute()) {
            user.reInitPrivateVariables()
        }
        val appAcronym = preferences.acronym
        val appEnvironment = preferences.environment
        val isConfigurationChanged = appAcronym != acronym || appEnvironment != environment
        val isConfigurationValid = shop.verifyConfiguration(acronym, environment) && user.verifyConfiguration(acronym, environment)
        when {
            // The new pair is written only after reset(), so the reset cannot clear the values
            // just stored.
            isConfigurationChanged && isConfigurationValid -> {
                reset()
                // update preferences
                preferences.acronym = acronym
                preferences.environment = environment
            }
            // An invalid pair reapplies the previously stored one and returns false. If that
            // reapply throws, the cause is replaced by an IllegalArgumentException with no
            // message.
            !isConfigurationValid -> {
                try {
                    configureConnectors(appAcronym, appEnvironment)
                } catch (exception: Exception) {
                    throw IllegalArgumentException()
                }
                return false
            }
        }
        // Reached for any valid pair, whether changed or not. If applying it throws, the old pair
        // is reapplied and false is returned. In the changed case the preferences already hold the
        // new pair at that point. Exceptions from the fallback call are not caught here.
        try {
            configureConnectors(acronym, environment)
        } catch (exception: Exception) {
            configureConnectors(appAcronym, appEnvironment)
            return false
        }
        // A valid but unchanged pair is reapplied to the connectors and still gives false.
        return isConfigurationChanged
    }

    /**
     * The error type here is Void, so failures of cart creation carry no ErrorMessages body.
     */
    override fun createCart(callback: ServiceCallback<Cart, Void>, entity: CartCreationEntity) {
        shop.createCart(callback, entity)
    }

    override fun createWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>) {
        shop.createWishlist(callback)
    }

    override fun deleteCustomer(callback: ResultCallback<BooleanResult>) {
        user.deleteCustomer(callback)
    }

    override fun editProductInCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String,
                                   productId: String, product: CartChangeEntity) {
        shop.editProductInCart(callback, cartId, productId, product)
    }

    override fun executeFullQuerySearch(callback: ServiceCallback<SearchResult, ErrorMessages>, query: String) {
        shop.executeFullQuerySearch(callback, query)
    }

    override fun filteredSearchForQueryFilter(callback: ServiceCallback<SearchResult, ErrorMessages>, query: String,
                                              page: Int, size: Int, sort: String, filters: HashMap<String, List<String>>) {
        shop.filteredSearchForQueryFilter(callback, query, page, size, sort, filters)
    }

    override fun forgotPassword(username: String, callback: ResultCallback<BooleanResult>) {
        user.forgotPassword(username, callback)
    }

    override fun getAllBrands(callback: ServiceCallback<Brands, Void>) {
        shop.getAllBrands(callback)
    }

    override fun getAllCategories(callback: ServiceCallback<CategoryHierarchy, Void>, withDepth: Int) {
        shop.getAllCategories(callback, withDepth)
    }

    /**
     * Answered synchronously by user, with no network callback.
     */
    override fun getAuthState(): AuthState = user.getAuthState()

    override fun getBrandForId(callback: ServiceCallback<Brand, ErrorMessages>, id: String) {
        shop.getBrandForId(callback, id)
    }

    override fun getCartForId(callback: ServiceCallback<Cart, ErrorMessages>, id: String) {
        shop.getCartForId(callback, id)
    }

    /**
     * Answers synchronously on the caller's thread. If the murid or authCode in the user
     * connector's checkout credentials is null or blank, it replies 401 with no body and no error.
     * Otherwise it builds the redirect URL from the stored web shop host, the shop locale and
     * those credentials, and replies 200 with the cart id and the origin header the web shop is
     * given.
     */
    override fun getCheckout(callback: ServiceCallback<HybrisCheckout, ErrorMessages>,
                             request: HybrisCheckoutParameter) {
        val url = webShopUrl
        val locale = shop.locale
        val credentials = user.getCheckoutCredentials()
        if (credentials.murid.isNullOrBlank() || credentials.authCode.isNullOrBlank()) {
            callback.handle(ServiceResponseImpl(401, null, null))
            return
        }
        val redirectUrl = CheckoutUrlBuilder(request).build(url, locale, credentials)
        callback.handle(ServiceResponseImpl(200, HybrisCheckout(request.cartId, mapOf("x-deich-origin" to "app"), redirectUrl), null))
    }

    override fun getCustomerData(callback: ResultCallback<CustomerData>) {
        user.getCustomerData(callback)
    }

    /**
     * Synchronous counterpart of getCheckout for the account page. It uses the same host, locale
     * and origin header, but does no credential check of its own here.
     */
    override fun getMyAccount(parameter: HybrisMyAccountParameter): HybrisMyAccount {
        val url = webShopUrl
        val locale = shop.locale
        val myAccountUrl = user.getMyAccountUrl(url, parameter, locale)
        return HybrisMyAccount(mapOf("x-deich-origin" to "app"), myAccountUrl)
    }

    override fun getProductForId(callback: ServiceCallback<Product, ErrorMessages>, productId: String) {
        shop.getProductForId(callback, productId)
    }

    override fun getProductSetForId(callback: ServiceCallback<ProductSet, ErrorMessages>, productSetId: String) {
        shop.getProductSetForId(callback, productSetId)
    }

    override fun getProductsForCategory(callback: ServiceCallback<SearchResult, ErrorMessages>,
                                        categoryId: String, page: Int, size: Int, sort: String, filters: HashMap<String, List<String>>) {
        shop.getProductsForCategory(callback, categoryId, page, size, sort, filters)
    }

    override fun getProductsForIds(callback: ServiceCallback<Products, ErrorMessages>, productIds: List<String>) {
        shop.getProductsForIds(callback, productIds)
    }

    override fun getSizingTable(callback: ServiceCallback<SizingSystemTable, ErrorMessages>,
                                type: SizingType, systems: ArrayList<SizingSystem>, min: String, max: String) {
        shop.getSizingTable(callback, type, systems, min, max)
    }

    override fun getStockForProductId(callback: ServiceCallback<ProductStocks, ErrorMessages>, productId: String) {
        shop.getStockForProductId(callback, productId)
    }

    /**
     * Read from user on every access, not cached.
     */
    override val urid: String? get() = user.getUrid()

    /**
     * Picks a host name, without a scheme, from the stored acronym and environment, not from the
     * last arguments given to configure. For example, VBE with QA gives "www2.shop-beta.example".
     * Any acronym other than VHS, VBE or DOS falls to the main shop hosts. Because the value is
     * recomputed on each read, it follows preference changes right away.
     */
    override val webShopUrl get() = when (preferences.acronym) {
        Acronym.VHS -> when (preferences.environment) {
            Environment.DEV -> "www3.shop-gamma.example"
            Environment.QA -> "www2.shop-gamma.example"
            Environment.PROD -> "www.shop-gamma.example"
            Environment.MOCK -> "mock.shop-gamma.example"
        }
        Acronym.VBE -> when (preferences.environment) {
            Environment.DEV -> "www3.shop-beta.example"
            Environment.QA -> "www2.shop-beta.example"
            Environment.PROD -> "www.shop-beta.example"
            Environment.MOCK -> "mock.shop-beta.example"
        }
        Acronym.DOS -> when (preferences.environment) {
            Environment.DEV -> "www3.shop-alpha.example"
            Environment.QA -> "www2.shop-alpha.example"
            Environment.PROD -> "www.shop-alpha.example"
            Environment.MOCK -> "mock.shop-alpha.example"
        }
        else -> when (preferences.environment) {
            Environment.DEV -> "www3.shop-main.example"
            Environment.QA -> "www2.shop-main.example"
            Environment.PROD -> "www.shop-main.example"
            Environment.MOCK -> "mock.shop-main.example"
        }
    }

    override fun getWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>, wishlistId: String) {
        shop.getWishlist(callback, wishlistId)
    }

    /**
     * Wraps the caller's callback so the session is updated before the caller hears back. A
     * successful result hands its murid and access token to shop. An unsuccessful result or a
     * transport failure clears the credentials in both connectors.
     */
    override fun login(username: String, password: String, callback: ResultCallback<LoginResult>) {
        user.login(username, password, object : ResultCallback<LoginResult> {
            override fun onCompletion(result: LoginResult) {
                if (result.wasSuccessful()) setUserCredentials(result.murid, result.accessToken)
                else resetUserSession()
                callback.onCompletion(result)
            }

            // statusCode is passed through unchanged after the session is cleared.
            override fun onFailure(statusCode: Int) {
                resetUserSession()
                callback.onFailure(statusCode)
            }

        })
    }

    override fun logout(callback: ResultCallback<BooleanResult>) {
        user.logout(callback)
    }

    override fun needsInitialisation(): Boolean = user.needsInitialisation()


    override fun redeemPromotionInCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, voucher: Voucher) {
        shop.redeemPromotionInCart(callback, cartId, voucher)
    }

    /**
     * Unlike login, an unsuccessful registration or a failure leaves the current session
     * credentials as they are. Only a successful result updates shop.
     */
    override fun register(username: String, password: String, paymentAddress: AddressInfo, privacyPolicyConfirmed: Boolean,
                          newsletterDesired: Boolean, callback: ResultCallback<RegistrationResult>) {
        user.register(username, password, paymentAddress, privacyPolicyConfirmed, newsletterDesired, object : ResultCallback<RegistrationResult> {
            override fun onCompletion(result: RegistrationResult) {
                if (result.wasSuccessful()) setUserCredentials(result.murid, result.accessToken)
                callback.onCompletion(result)
            }

            override fun onFailure(statusCode: Int) {
                callback.onFailure(statusCode)
            }

        })
    }

    override fun removeProductFromCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, productId: String) {
        shop.removeProductFromCart(callback, cartId, productId)
    }

    override fun removeProductFromWishlist(callback: ServiceCallback<Wishlist, ErrorMessages>, wishlistId: String, entryId: String) {
        shop.removeProductFromWishlist(callback, wishlistId, entryId)
    }

    override fun removeVoucherFromCart(callback: ServiceCallback<Cart, ErrorMessages>, cartId: String, voucher: Voucher) {
        shop.removeVoucherFromCart(callback, cartId, voucher)
    }

    /**
     * Clears the stored preferences first, then the shop and user connectors. configure calls this
     * before writing a new acronym and environment.
     */
    override fun reset() {
        preferences.reset()
        shop.reset()
        user.reset()
    }

    /**
     * Clears credentials in both connectors but leaves preferences and configuration intact.
     */
    override fun resetUserSession() {
        shop.resetUserCredentials()
        user.resetUserCredentials()
    }

    override fun searchSuggestForQuery(callback: ServiceCallback<SuggestResult, ErrorMessages>, query: String) {
        shop.searchSuggestForQuery(callback, query)
    }

    /**
     * Only the shop connector is told the language; user gets no language here.
     */
    override fun setLanguage(language: Language) {
        shop.setLanguage(language)
    }

    /**
     * Sets credentials on shop only. The user connector keeps its own credentials, which is why
     * login and start route their results through here or straight to shop.
     */
    override fun setUserCredentials(murid: String?, accessToken: String?) {
        shop.setUserCredentials(murid, accessToken)
    }

    /**
     * Starts a user session. On success the app credentials it returns are passed to shop, and the
     * caller gets BooleanResult("0", "Started!") rather than the credentials. On failure the
     * status code is forwarded and shop is left untouched.
     */
    override fun start(callback: ResultCallback<BooleanResult>) {
        user.initSession(object : ResultCallback<AppCredentials> {
            override fun onCompletion(result: AppCredentials) {
                shop.setUserCredentials(result.murid, result.accessToken)
                callback.onCompletion(BooleanResult("0", "Started!"))
            }

            override fun onFailure(statusCode: Int) {
                callback.onFailure(statusCode)
            }

        })
    }

    /**
     * A blank token, such as "" or "  ", is replaced by a fresh random UUID, and the permission is
     * then forced to NOT_DETERMINED whatever was passed. A non-blank token is sent with the given
     * permission. The reason, force and callback arguments are always forwarded as given.
     */
    override fun updatePushToken(pushToken: String, permission: PushPermission, reason: AppOpenReason, force: Boolean, callback: ResultCallback<BooleanResult>) {
        val isPushTokenAvailable = !pushToken.isNullOrBlank()
        user.updatePushToken(if (isPushTokenAvailable) pushToken!! else UUID.randomUUID().toString(), if (isPushTokenAvailable) permission else PushPermission.NOT_DETERMINED, reason, force, callback)
    }
}
