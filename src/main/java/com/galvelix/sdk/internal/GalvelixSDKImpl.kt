/*
 * Implements the public SDK entry point as a facade that mostly forwards to other objects. Most
 * suspend calls go through `delegate`, which gets the current `Delegation` from the delegator and
 * either runs a request against it or returns the delegator's `Failure` unchanged. Store,
 * favourite and in-store calls skip the delegation: they run action objects on
 * `operationsDispatcher` against the database or `bitaCloud`. Configuration lookups read the
 * configurator synchronously, and the auth and product flows follow `delegateStateFlow` as it
 * changes. Product list, search and user calls get a price formatter that `getPriceFormatter`
 * refreshes from the stored currency rows on every call.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Company
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.BaseStore
import com.galvelix.sdk.enums.ReturnLabelFileType
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.actions.ExecuteOmnichannelOrderAction
import com.galvelix.sdk.internal.actions.ExecuteOmnichannelOrderActionParams
import com.galvelix.sdk.internal.actions.FavoriteStoreStateParams
import com.galvelix.sdk.internal.actions.GetCategoryAction
import com.galvelix.sdk.internal.actions.GetCategoryActionParams
import com.galvelix.sdk.internal.actions.GetCategoryListAction
import com.galvelix.sdk.internal.actions.GetCategoryListActionParams
import com.galvelix.sdk.internal.actions.GetCategorySliderAction
import com.galvelix.sdk.internal.actions.GetCategorySliderActionParams
import com.galvelix.sdk.internal.actions.GetCustomerDataByCustomerCardAction
import com.galvelix.sdk.internal.actions.GetCustomerDataByCustomerCardParams
import com.galvelix.sdk.internal.actions.GetFavoriteStoreStateAction
import com.galvelix.sdk.internal.actions.GetIsInMaintenance
import com.galvelix.sdk.internal.actions.GetOpeningHoursAction
import com.galvelix.sdk.internal.actions.GetOpeningHoursActionParams
import com.galvelix.sdk.internal.actions.GetOrderAvailabilityAction
import com.galvelix.sdk.internal.actions.GetOrderAvailabilityParams
import com.galvelix.sdk.internal.actions.GetPrimaryStoreAction
import com.galvelix.sdk.internal.actions.GetProductByArticleCode
import com.galvelix.sdk.internal.actions.GetProductByArticleCodeParams
import com.galvelix.sdk.internal.actions.GetProductByBarcode
import com.galvelix.sdk.internal.actions.GetProductByBarcodeParams
import com.galvelix.sdk.internal.actions.GetProductListForCategoryAction
import com.galvelix.sdk.internal.actions.GetProductListForCategoryActionParams
import com.galvelix.sdk.internal.actions.GetStockInStoresAction
import com.galvelix.sdk.internal.actions.GetStockInStoresActionParams
import com.galvelix.sdk.internal.actions.GetStoresAction
import com.galvelix.sdk.internal.actions.GetStoresActionParams
import com.galvelix.sdk.internal.actions.OnStartAction
import com.galvelix.sdk.internal.actions.OnStartActionParams
import com.galvelix.sdk.internal.actions.PrimaryStoreStateParams
import com.galvelix.sdk.internal.actions.RegisterNewsletterAction
import com.galvelix.sdk.internal.actions.RegisterNewsletterActionParams
import com.galvelix.sdk.internal.actions.SearchAction
import com.galvelix.sdk.internal.actions.SearchActionParams
import com.galvelix.sdk.internal.actions.SetFavoriteStoreStateAction
import com.galvelix.sdk.internal.actions.SetFavoriteStoresAction
import com.galvelix.sdk.internal.actions.SetFavoriteStoresActionParams
import com.galvelix.sdk.internal.actions.SetPrimaryStoreAction
import com.galvelix.sdk.internal.actions.VerifyAddressAction
import com.galvelix.sdk.internal.actions.VerifyAddressActionParams
import com.galvelix.sdk.internal.common.helpers.SizeTableBuilder
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.SecondaryCurrency
import com.galvelix.sdk.internal.configuration.Configurator
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.delegator.Delegator
import com.galvelix.sdk.internal.di.AppVersion
import com.galvelix.sdk.internal.di.OsVersion
import com.galvelix.sdk.internal.gateways.bitaCloud.BitaCloud
import com.galvelix.sdk.internal.utils.LocalizationUtil
import com.galvelix.sdk.internal.utils.Logging
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.AppOpenReason
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.CheckoutParameter
import com.galvelix.sdk.models.Currency
import com.galvelix.sdk.models.DSClientMetadata
import com.galvelix.sdk.models.DSCompanyMetadata
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.InStoreNewsletterRegistration
import com.galvelix.sdk.models.InStoreOrder
import com.galvelix.sdk.models.LanguageProperty
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.NotificationRegistration
import com.galvelix.sdk.models.OrderAvailabilityType
import com.galvelix.sdk.models.OrderReturnLabel
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.PushPermission
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.Setup
import com.galvelix.sdk.models.SizeSystem
import com.galvelix.sdk.models.SizeType
import com.galvelix.sdk.models.Sorting
import com.galvelix.sdk.models.Store
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.Wishlist

import java.math.BigDecimal
import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of [GalvelixSDK] that runs most calls through the current [Delegation].
 */
@Suppress("TooManyFunctions")
@OptIn(ExperimentalCoroutinesApi::class)
internal class GalvelixSDKImpl(
    private val preferences: SDKPreferences,
    internal val configurator: Configurator,
    private val delegator: Delegator,
    private val operationsDispatcher: CoroutineDispatcher,
    private val database: SDKDatabase,
    private val bitaCloud: BitaCloud,
    @AppVersion private val appVersion: String,
    @OsVersion private val osVersion: String,
    isDebug: Boolean = false
) : GalvelixSDK {

    /**
     * Logging is set up once at construction, before any SDK method can run. Because `isDebug`
     * defaults to false, this setup still happens when the caller omits the flag.
     */
    init {
        Logging.init(isDebug)
    }

    /**
     * Asks the delegator for a `Delegation` on every call rather than caching one. On Right,
     * `func` runs with that `Delegation` as its receiver, so unqualified calls inside each lambda
     * resolve against it first. On Left, `func` never runs and the same `Either.Left` is returned.
     * This compiles because a `Left<Failure>` is a valid `Either<Failure, B>` for any `B`.
     */
    private suspend fun <B : Any> delegate(
        func: suspend Delegation.() -> Either<Failure, B>
    ): Either<Failure, B> = when (val d = delegator.delegate()) {
        is Either.Right -> d.value.func()
        is Either.Left -> d
    }

    /**
     * Sets `secondaryCurrency` on the object that `configurator.priceFormatter` returns and then
     * returns that object. The currency table is read again on every call. When no row qualifies,
     * the field is reset to null, so a secondary currency that has expired disappears on the next
     * call.
     */
    internal suspend fun getPriceFormatter(): PriceFormatter {
        // The time is captured once so that every row is compared against the same instant.
        val currentDateTime = LocalDateTime.now()
        return configurator.priceFormatter.apply {
            // Picks the first row, in `fetchAll` order, that is enabled, has a positive rate and
            // has now strictly inside its active window. Both bounds are exclusive, so a row whose
            // `dateActiveSince` equals now is skipped. Example: rows A (disabled), B (enabled and
            // in window, rate 0) and C (enabled and in window, rate 1.2) give C.
            secondaryCurrency = database.currencyDao().fetchAll().firstOrNull {
                it.isEnabled &&
                    currentDateTime.isAfter(it.dateActiveSince) &&
                    currentDateTime.isBefore(it.dateActiveUntil) &&
                    it.conversionRate > 0
            }?.let {
                // The rate goes through `toString()` before `toBigDecimal()`. If it is stored as a
                // Double such as 1.1, the result is exactly 1.1 rather than the long binary
                // expansion that `BigDecimal(1.1)` would give.
                SecondaryCurrency(
                    currencyCodeSource = it.source,
                    currencyCodeTarget = it.target,
                    conversionRate = it.conversionRate.toString().toBigDecimal()
                )
            }
        }
    }

    /**
     * Inside the lambda `this` is the `Delegation`, so the SDK instance has to be passed with the
     * qualified `this@GalvelixSDKImpl` label.
     */
    override suspend fun addProductToCart(
        cartId: String,
        productId: String,
        sku: String,
        quantity: Int
    ) = delegate { addProductToCartRequest(cartId, productId, sku, quantity, this@GalvelixSDKImpl) }

    override suspend fun addProductToWishlist(
        wishlistId: String,
        productId: String
    ) = delegate { addProductToWishlistRequest(wishlistId, productId, this@GalvelixSDKImpl) }

    /**
     * Synchronous, and independent of the delegator. Only the configurator's acronym is added to
     * what the caller supplies.
     */
    override fun addShopArgumentsToText(
        key: String,
        text: String,
        vararg arguments: String
    ): String {
        // The spread operator passes the caller's vararg array on as individual arguments.
        return LocalizationUtil.addShopArgumentsToText(
            acronym = configurator.acronym,
            key = key,
            text = text,
            appArguments = *arguments
        )
    }

    /**
     * Like the other one-line `delegate` wrappers, the result comes entirely from the delegation's
     * request, or is the delegator's Left.
     */
    override suspend fun changeEmail(
        newEmail: String
    ) = delegate { changeEmailRequest(newEmail) }

    override suspend fun changePassword(password: String, newPassword: String) =
        delegate { changePasswordRequest(password, newPassword) }

    override suspend fun checkConfirmation(url: String) =
        delegate { checkConfirmationRequest(url) }

    /**
     * Goes straight to the configurator, so it does not depend on `delegator.delegate()`
     * succeeding.
     */
    override suspend fun configure(
        environment: Environment,
        acronym: Acronym
    ) = configurator.configure(environment, acronym)

    override suspend fun createCart(
        oldCartId: String?
    ) = delegate { createCartRequest(oldCartId, this@GalvelixSDKImpl) }

    override suspend fun deleteAccount() =
        delegate { deleteAccountRequest() }

    override suspend fun deleteCart(
        id: String
    ) = delegate { deleteCart(id) }

    /**
     * The qualified receiver selects an SDK-side `deleteCoupon` that takes the `Delegation` as its
     * first argument, rather than this two-argument override.
     */
    override suspend fun deleteCoupon(cartId: String, voucherId: String) =
        delegate { this@GalvelixSDKImpl.deleteCoupon(this, cartId, voucherId) }

    /**
     * Does not refresh `secondaryCurrency` from the database the way `getPriceFormatter` does. It
     * formats `value` with the formatter as it currently stands.
     */
    override fun formatPrice(value: BigDecimal, currency: Currency): Price =
        configurator.priceFormatter.toPrice(value)

    override suspend fun generateOrderReturnLabel(
        orderId: String,
        labelType: ReturnLabelType,
        fileType: ReturnLabelFileType
    ): Either<Failure, OrderReturnLabel> = delegate {
        // Same pattern as `deleteCoupon`: an SDK-side overload receives the current `Delegation`
        // explicitly.
        this@GalvelixSDKImpl.generateOrderReturnLabel(
            this,
            orderId,
            labelType,
            fileType
        )
    }

    override fun getAllFeatures(): List<DSFeature> =
        configurator.allFeatures

    /**
     * Non-suspending. A delegator failure becomes `AuthState.NotConfigured` instead of a
     * `Failure`, so callers always get a state.
     */
    override fun getAuthState(): AuthState =
        when (val d = delegator.delegate()) {
            is Either.Right -> d.value.getAuthState()
            is Either.Left -> AuthState.NotConfigured
        }

    /**
     * Each time `delegateStateFlow` emits, `flatMapLatest` cancels the previous auth flow and
     * collects the new delegation's flow. A null delegation contributes an empty flow, so nothing
     * is emitted until a non-null delegation arrives.
     */
    override fun getAuthStateFlow(): Flow<AuthState> =
        delegator.delegateStateFlow.flatMapLatest { it?.getAuthStateFlow() ?: emptyFlow() }

    override suspend fun getBrand(
        id: String
    ) = delegate { getBrand(id) }

    override suspend fun getBrands() =
        delegate { getBrands() }

    override suspend fun getCart(
        id: String
    ) = delegate { this@GalvelixSDKImpl.getCart(this, id) }

    override suspend fun getCartConstraints() =
        delegate { loadCartConstraints(this) }

    /**
     * Always passes `refresh = false`. The action also gets the delegation, database, configurator
     * and preferences.
     */
    override suspend fun getCategories() = delegate {
        GetCategoryListAction(
            delegation = this,
            database = database,
            configurator = configurator,
            preferences = preferences
        ).run(GetCategoryListActionParams(refresh = false))
    }

    /**
     * Not wrapped in `delegate`, and not moved to `operationsDispatcher`. It runs in the caller's
     * context, using only the database and configurator.
     */
    override suspend fun getCategory(
        id: String
    ) = GetCategoryAction(
        database = database,
        configurator = configurator
    ).run(GetCategoryActionParams(id = CategoryId(id)))

    /**
     * The action uses only the database, but the call still sits inside `delegate`, so a delegator
     * failure is returned before any lookup.
     */
    override suspend fun getCategorySlider(id: String) = delegate {
        GetCategorySliderAction(
            database = database
        ).run(GetCategorySliderActionParams(categoryId = CategoryId(id)))
    }

    override suspend fun getCheckoutUrl(
        parameter: CheckoutParameter
    ) = delegate { loadCheckoutUrl(this, parameter, this@GalvelixSDKImpl) }

    override fun getClients(company: Company): List<DSClientMetadata> =
        configurator.getClients(company)

    override fun getCompanies(): List<DSCompanyMetadata> =
        configurator.companies

    override suspend fun getDiscounts() =
        delegate { loadDiscounts(this) }

    @Suppress("OPT_IN_USAGE")
    override suspend fun getFavoriteStoresStream() =
        withContext(operationsDispatcher) {
            // Runs on `operationsDispatcher` and never consults the delegator.
            GetFavoriteStoreStateAction(database).run()
        }

    override fun getFeature(id: String): DSFeature? =
        configurator.getFeature(id)

    /**
     * Marks each configured language as selected when it equals the current one. With languages
     * [DE, FR] and current FR, this gives DE false and FR true. If the current language is not in
     * the list, none is selected.
     */
    override fun getLanguages(): List<LanguageProperty> {
        val currentLanguage = configurator.language
        return configurator.languages.map {
            LanguageProperty(
                language = it,
                isSelected = currentLanguage == it
            )
        }
    }

    override suspend fun getMyAccountUrl(
        parameter: MyAccountParameter
    ) = delegate { loadMyAccountUrl(this, parameter) }

    override suspend fun getOnlineStock(
        productId: String
    ) = delegate { loadOnlineStock(this, productId, this@GalvelixSDKImpl) }

    /**
     * The raw id is wrapped as a `StoreId`, and `refresh` is passed through unchanged.
     */
    override suspend fun getOpeningHours(id: String, refresh: Boolean) = delegate {
        GetOpeningHoursAction(
            preferences = preferences,
            configurator = configurator,
            database = database,
            bitaCloud = bitaCloud,
            delegation = this
        ).run(GetOpeningHoursActionParams(storeId = StoreId(id), refresh = refresh))
    }

    override suspend fun getOrder(
        id: String
    ) = delegate { loadOrder(this, id, this@GalvelixSDKImpl) }

    override suspend fun getOrderSummaries() =
        delegate { loadOrderSummaries(this) }

    @Suppress("OPT_IN_USAGE")
    override suspend fun getPrimaryStore() = withContext(operationsDispatcher) {
        // The primary store comes from the database on `operationsDispatcher`; the action takes
        // `Unit` as its parameter.
        GetPrimaryStoreAction(database).run(Unit)
    }

    override suspend fun getProduct(id: String, refresh: Boolean) =
        delegate { loadProduct(this, id, refresh, this@GalvelixSDKImpl) }

    override suspend fun getProductByArticleCode(
        barcodeOrArticleCode: String
    ) = delegate {
        GetProductByArticleCode(
            configurator = configurator,
            delegation = this
        ).run(GetProductByArticleCodeParams(barcodeOrArticleCode = barcodeOrArticleCode))
    }

    /**
     * Only builds a flow. It follows `delegateStateFlow` as `getAuthStateFlow` does, so when the
     * delegation changes, collection restarts with the new delegation's stream for the same `id`.
     */
    override suspend fun getProductStream(id: String) =
        delegator.delegateStateFlow.flatMapLatest { it?.getProductStream(id) ?: emptyFlow() }

    /**
     * Builds a `GetProductsSuspend` and then invokes it with the current `Delegation`.
     */
    override suspend fun getProducts(
        ids: List<ProductId>,
        refresh: Boolean
    ) = delegate { GetProductsSuspend(ids, refresh, this@GalvelixSDKImpl)(this) }

    override suspend fun getProductsForCategory(
        id: String,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize
    ) = delegate {
        // `getPriceFormatter()` is evaluated inside the lambda, so the currency table is read only
        // after the delegator has succeeded. The secondary formatter is taken from the
        // configurator as it is.
        GetProductListForCategoryAction(
            delegation = this,
            database = database,
            primaryPriceFormatter = getPriceFormatter(),
            secondaryPriceFormatter = configurator.secondaryPriceFormatter,
            vendorBuilder = configurator.vendorBuilder
        ).run(
            GetProductListForCategoryActionParams(
                id = CategoryId(id),
                filters = filters,
                sorting = sorting,
                page = page,
                pageSize = pageSize
            )
        )
    }

    override suspend fun getSearchForFullQuery(fullQuery: String) =
        delegate { GetSearchForFullQuerySuspend(fullQuery, this@GalvelixSDKImpl)(this) }

    override suspend fun getSearchForQuery(
        query: String,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize
    ) = delegate {
        // Builds its formatters the same way as `getProductsForCategory`. Only the query replaces
        // the category id.
        SearchAction(
            delegation = this,
            database = database,
            primaryPriceFormatter = getPriceFormatter(),
            secondaryPriceFormatter = configurator.secondaryPriceFormatter,
            vendorBuilder = configurator.vendorBuilder
        ).run(
            SearchActionParams(
                query = query,
                filters = filters,
                sorting = sorting,
                page = page,
                pageSize = pageSize
            )
        )
    }

    override suspend fun getSearchSuggestions(query: String, baseStore: BaseStore) = delegate {
        // The category id comes from the configurator's mapping for the given `baseStore`, not
        // from the caller.
        GetSearchSuggestionsAction(
            delegation = this,
            database = database
        ).run(
            GetSearchSuggestionsParams(
                query = query,
                categoryId = CategoryId(configurator.getBaseStoreCategoryId(baseStore))
            )
        )
    }

    override fun getSetup(): Setup =
        configurator.setup

    /**
     * Reads the current value of `delegateStateFlow` without calling `delegator.delegate()`. When
     * that value is null, a fixed default string is returned.
     */
    override fun getShopBaseUrl(): String =
        delegator.delegateStateFlow.value?.getShopBaseUrl() ?: "www.shop.example"

    override suspend fun getSimilarProducts(id: String) = delegate {
        // Same construct-then-invoke pattern as `getProducts`, with the SDK passed in.
        GetSimilarProductsSuspend(id, this@GalvelixSDKImpl)(this)
    }

    override suspend fun getSizeTable(
        type: SizeType,
        systems: List<SizeSystem>,
        min: String?,
        max: String?
    ) = delegate {
        // The table is built from the configurator's acronym and the given bounds, which may be
        // null. It is still gated on the delegator succeeding.
        SizeTableBuilder.build(
            acronym = configurator.acronym,
            type = type,
            systems = systems,
            minSize = min,
            maxSize = max
        )
    }

    /**
     * The article code is wrapped as an `ArticleCode`; `storeIds` and `withOnline` are forwarded
     * as they are.
     */
    override suspend fun getStockInStores(
        articleCode: String,
        storeIds: List<StoreId>,
        withOnline: Boolean
    ) = delegate {
        GetStockInStoresAction(
            configurator = configurator,
            bitaCloud = bitaCloud,
            delegation = this
        ).run(
            GetStockInStoresActionParams(
                articleCode = ArticleCode(articleCode),
                storeIds = storeIds,
                withOnline = withOnline
            )
        )
    }

    /**
     * Returns an empty string when no store id has been set through `setStoreId`.
     */
    override fun getStoreId() =
        configurator.storeId.orEmpty()

    override suspend fun getStores(
        query: String?,
        refresh: Boolean
    ) = delegate {
        print("getStores()")
        // `query` may be null. Both `query` and `refresh` go positionally into
        // `GetStoresActionParams`.
        GetStoresAction(
            preferences = preferences,
            configurator = configurator,
            database = database,
            bitaCloud = bitaCloud,
            delegation = this
        ).run(GetStoresActionParams(query, refresh))
    }

    override suspend fun getUser() =
        delegate {
            // The formatter is refreshed through `getPriceFormatter()` on each call, and the
            // vendor builder comes from the configurator.
            getUser(
                configurator.acronym,
                null,
                null,
                getPriceFormatter(),
                configurator.vendorBuilder
            )
        }

    override suspend fun getWishlist(wishlistId: String) =
        delegate { GetWishlistSuspend(wishlistId, this@GalvelixSDKImpl)(this) }

    override suspend fun inStoreCustomerDataByCustomerCard(
        cardNumber: String
    ) = withContext(operationsDispatcher) {
        // In-store calls go straight to `bitaCloud` on `operationsDispatcher`, without the
        // delegation. The country is always the configurator's.
        GetCustomerDataByCustomerCardAction(
            bitaCloud = bitaCloud
        ).run(
            GetCustomerDataByCustomerCardParams(
                cardNumber = cardNumber,
                country = configurator.country
            )
        )
    }

    override suspend fun inStoreNewsletterRegistration(
        registration: InStoreNewsletterRegistration
    ) = withContext(operationsDispatcher) {
        // Field names are mapped: `email` becomes `mail`, and only `consent.legal` is carried into
        // `policyAccepted`.
        RegisterNewsletterAction(
            configurator = configurator,
            bitaCloud = bitaCloud
        ).run(
            RegisterNewsletterActionParams(
                deviceId = registration.deviceId,
                mail = registration.email,
                gender = registration.gender,
                firstName = registration.firstName,
                lastName = registration.lastName,
                language = registration.language,
                interests = registration.interests,
                policyAccepted = registration.consent.legal
            )
        )
    }

    override suspend fun inStoreOrder(
        order: InStoreOrder
    ) = withContext(operationsDispatcher) {
        // The software version sent with the order is the injected `appVersion`; the OS version is
        // the injected `osVersion`.
        ExecuteOmnichannelOrderAction(
            configurator = configurator,
            bitaCloud = bitaCloud
        ).run(
            ExecuteOmnichannelOrderActionParams(
                swVersion = appVersion,
                osVersion = osVersion,
                order = order
            )
        )
    }

    override suspend fun inStoreStockOrderValidation(
        storeId: String,
        orderType: OrderAvailabilityType,
        sku: String,
        quantity: Int
    ) = withContext(operationsDispatcher) {
        // The raw strings are wrapped as `StoreId` and `SKU` before the availability check.
        GetOrderAvailabilityAction(
            bitaCloud = bitaCloud
        ).run(
            GetOrderAvailabilityParams(
                storeId = StoreId(storeId),
                sku = SKU(sku),
                quantity = quantity,
                orderType = orderType
            )
        )
    }

    override suspend fun inStoreVerifyAddress(
        address: Address.Order
    ) = withContext(operationsDispatcher) {
        // `streetName` maps to `street` and `streetNumber` maps to `houseNumber`. The country
        // comes from the configurator, not from the address.
        VerifyAddressAction(
            bitaCloud = bitaCloud
        ).run(
            VerifyAddressActionParams(
                street = address.streetName,
                houseNumber = address.streetNumber,
                zipCode = address.zipCode,
                city = address.city,
                additional = address.additional,
                country = configurator.country
            )
        )
    }

    /**
     * Runs in the caller's context, with neither the dispatcher nor the delegator.
     */
    override suspend fun isInMaintenance() =
        GetIsInMaintenance(database).run(Unit)

    override suspend fun login(email: String, password: String) =
        delegate { LoginSuspend(email, password)(this) }

    override suspend fun logout(
        force: Boolean,
        notifyUserDataResetListener: Boolean
    ) = delegate { LogoutSuspend(force, notifyUserDataResetListener)(this) }

    override suspend fun notificationRegistration(
        registration: NotificationRegistration
    ) = delegate { NotificationRegistrationSuspend(registration, this@GalvelixSDKImpl)(this) }

    /**
     * OnStartAction always refreshes. Only when it succeeds is startStores started in
     * fireAndForgetScope; its outcome is not awaited or returned, so a failure there does not
     * change this result.
     */
    override suspend fun onStart() = delegate {
        OnStartAction(
            delegation = this,
            database = database,
            configurator = configurator,
            preferences = preferences
        ).run(OnStartActionParams(forceTokenRefresh = true))
    }.onRight {
        // `onRight` returns the Either it was called on, so `onStart` returns exactly the action's
        // result. `launch` returns as soon as the job is scheduled.
        fireAndForgetScope.launch { startStores() }
    }

    override suspend fun onStop() {
        // The result of stopWithResultMapping, including any Failure from the delegator, is discarded;
        // callers get Unit either way.
        delegate { stopWithResultMapping() }
    }

    override suspend fun redeemCoupon(
        cartId: String,
        couponId: String
    ) = delegate { redeemCouponWithFormatter(cartId, couponId, this@GalvelixSDKImpl) }

    override suspend fun register(
        registration: Registration
    ) = delegate { registerUser(registration) }

    override suspend fun registerForNewsletter(email: String) =
        delegate { registerNewsletter(email) }

    override suspend fun removeEntryFromCart(cartId: String, cartEntryId: String) =
        delegate { removeCartEntry(cartId, cartEntryId, this@GalvelixSDKImpl) }

    override suspend fun removeEntryFromWishlist(
        wishlistId: String,
        entryId: String
    ) = delegate {
        // Same shape as `removeEntryFromCart`, but for wishlists.
        removeWishlistEntry(wishlistId, entryId, this@GalvelixSDKImpl)
    }

    /**
     * Only the configurator is reset here; the database and the delegator are not touched.
     */
    override suspend fun reset() =
        configurator.reset()

    override suspend fun resetPassword(email: String) =
        delegate { resetPasswordByEmail(email) }

    override suspend fun scanProduct(barcode: String) = delegate {
        // The barcode lookup uses the configurator, `bitaCloud` and the delegation.
        GetProductByBarcode(
            configurator = configurator,
            bitaCloud = bitaCloud,
            delegation = this
        ).run(GetProductByBarcodeParams(barcode = barcode))
    }

    @Suppress("OPT_IN_USAGE")
    override suspend fun setFavoriteStoreState(storeId: String, isFavorite: Boolean) =
        withContext(operationsDispatcher) {
            // The id is wrapped as a `StoreId` and the flag is stored through the database action
            // on `operationsDispatcher`.
            SetFavoriteStoreStateAction(database).run(
                FavoriteStoreStateParams(
                    storeId = StoreId(storeId),
                    isFavorite = isFavorite
                )
            )
        }

    @Suppress("OPT_IN_USAGE")
    override suspend fun setFavoriteStores(stores: List<Store>): Either<Failure, Unit> =
        withContext(operationsDispatcher) {
            // The whole list is handed to the action in one parameter object.
            SetFavoriteStoresAction(database).run(SetFavoriteStoresActionParams(stores))
        }

    /**
     * The comparison reads the old `configurator.language`, so it must stay before the assignment
     * below. Otherwise the two values would always be equal and the reset would never run.
     * Example: switching from DE to FR clears shop data once, and calling again with FR clears
     * nothing. The reset and the assignment happen even if `delegate` then returns a Left.
     */
    override suspend fun setLanguage(
        language: Language
    ): Either<Failure, Unit> {
        // Reset shop specific data if language changed
        if (configurator.language != language) {
            database.resetShopSpecificData()
        }
        // The configurator language is updated before delegating so that setLanguage and any
        // later lookup already see the new value.
        configurator.language = language

        // This is the two-argument SDK-side overload that takes the `Delegation`, not a recursive
        // call to this override.
        return delegate { this@GalvelixSDKImpl.setLanguage(this, language) }
    }

    override suspend fun setPrimaryStore(
        storeId: String
    ) = withContext(operationsDispatcher) {
        // Runs on `operationsDispatcher` without the delegation.
        SetPrimaryStoreAction(database).run(PrimaryStoreStateParams(storeId = StoreId(storeId)))
    }

    override suspend fun setPushToken(
        token: String,
        permission: PushPermission,
        appOpenReason: AppOpenReason
    ) = delegate { this@GalvelixSDKImpl.setPushToken(this, token, permission, appOpenReason) }

    override fun setStoreId(storeId: String) {
        // Synchronous write, which `getStoreId` reads back.
        configurator.storeId = storeId
    }

    /**
     * Non-suspending. On Right, the listener is registered and the result is `Right(Unit)`,
     * whatever the registration call itself returns. On Left, the listener is not registered and
     * the failure is returned.
     */
    override fun setUserDataResetListener(
        listener: GalvelixSDK.UserDataResetListener
    ): Either<Failure, Unit> = when (val d = delegator.delegate()) {
        is Either.Right -> {
            d.value.setUserDataResetListener(listener)
            Either.Right(Unit)
        }
        is Either.Left -> d
    }

    override suspend fun syncWishlist(wishlist: Wishlist) =
        delegate { this@GalvelixSDKImpl.syncWishlist(this, wishlist) }

    override suspend fun updateEntryOnCart(
        cartId: String,
        entryId: String,
        productId: String,
        sku: String,
        quantity: Int
    ) = delegate {
        // All identifiers and the quantity are forwarded unchanged with the `Delegation`.
        this@GalvelixSDKImpl.updateEntryOnCart(this, cartId, entryId, productId, sku, quantity)
    }

    override suspend fun updateUserInformation(
        personalInformation: PersonalInformation
    ) = delegate { this@GalvelixSDKImpl.updateUserInformation(this, personalInformation) }

    override suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean) =
        delegate { this@GalvelixSDKImpl.upgradeUserToLoyalty(this, hasLoyalty) }
}
