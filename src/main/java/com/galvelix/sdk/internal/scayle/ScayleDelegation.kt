/*
 * Implements the SDK delegation for the Scayle shop on top of the Charybdis connector. Each call
 * checks and converts ids, sends the connector request, turns connector errors into Failure
 * through the error handler and maps answers to SDK models. Requests needing a session run through
 * doRequestWithFreshToken, which refreshes the token under a mutex and retries once on
 * Unauthorized. The auth StateFlow is rebuilt from the connector's user state after configure,
 * start, login, registration, refresh and session reset. configure must run before carts are
 * mapped, since cart mapping needs the stored constraints.
 */
package com.galvelix.sdk.internal.scayle

import arrow.core.Either
import arrow.core.flatMap
import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Gender
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.Charybdis
import com.galvelix.library.scayle.enums.ScayleAppOpenReason
import com.galvelix.library.scayle.enums.ScaylePushPermission
import com.galvelix.library.scayle.errors.SCCartError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.models.SCCart
import com.galvelix.library.scayle.models.SCParameter
import com.galvelix.library.scayle.models.SCProduct
import com.galvelix.library.scayle.models.SCRegisterInfo
import com.galvelix.library.scayle.models.SCVariant
import com.galvelix.library.scayle.models.SCWishlist
import com.galvelix.library.scayle.models.ScayleBase
import com.galvelix.library.scayle.models.ScayleConfiguration
import com.galvelix.library.scayle.models.ScayleNotifyRegistration
import com.galvelix.library.scayle.models.ScayleSearchSuggestions
import com.galvelix.library.scayle.models.ScayleStockVariant
import com.galvelix.library.scayle.models.ScayleStore
import com.galvelix.sdk.GalvelixSDK
import com.galvelix.sdk.enums.ReturnLabelFileType
import com.galvelix.sdk.enums.ReturnLabelType
import com.galvelix.sdk.enums.mapToScayleEnum
import com.galvelix.sdk.failures.CartFailure
import com.galvelix.sdk.failures.ConfirmationError
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.ProductFailure
import com.galvelix.sdk.internal.caches.Cache
import com.galvelix.sdk.internal.common.utils.PriceFormatter
import com.galvelix.sdk.internal.common.utils.VendorBuilder
import com.galvelix.sdk.internal.database.SDKDatabase
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.internal.enums.Platform
import com.galvelix.sdk.internal.extensions.toScayle
import com.galvelix.sdk.internal.scayle.builders.ScayleLabelBuilder
import com.galvelix.sdk.internal.scayle.builders.ScayleLabelBuilderImpl
import com.galvelix.sdk.internal.scayle.error.ScayleErrorHandler
import com.galvelix.sdk.internal.scayle.mappers.toAuthState
import com.galvelix.sdk.internal.scayle.mappers.toCart
import com.galvelix.sdk.internal.scayle.mappers.toCategoryList
import com.galvelix.sdk.internal.scayle.mappers.toCheckout
import com.galvelix.sdk.internal.scayle.mappers.toCheckoutParameter
import com.galvelix.sdk.internal.scayle.mappers.toDiscounts
import com.galvelix.sdk.internal.scayle.mappers.toFiltersDto
import com.galvelix.sdk.internal.scayle.mappers.toOrder
import com.galvelix.sdk.internal.scayle.mappers.toOrderReturnLabel
import com.galvelix.sdk.internal.scayle.mappers.toOrderSummaries
import com.galvelix.sdk.internal.scayle.mappers.toPersonalInformation
import com.galvelix.sdk.internal.scayle.mappers.toProduct
import com.galvelix.sdk.internal.scayle.mappers.toProductListEither
import com.galvelix.sdk.internal.scayle.mappers.toSearch
import com.galvelix.sdk.internal.scayle.mappers.toSortDto
import com.galvelix.sdk.internal.scayle.mappers.toStockAvailability
import com.galvelix.sdk.internal.scayle.mappers.toUser
import com.galvelix.sdk.internal.scayle.mappers.toVerifiedProductEither
import com.galvelix.sdk.internal.scayle.mappers.toWishlist
import com.galvelix.sdk.internal.utils.Logging
import com.galvelix.sdk.internal.utils.SDKPreferences
import com.galvelix.sdk.models.AppOpenReason
import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.BrandList
import com.galvelix.sdk.models.Cart
import com.galvelix.sdk.models.CartConstraints
import com.galvelix.sdk.models.CartId
import com.galvelix.sdk.models.Category
import com.galvelix.sdk.models.CategoryId
import com.galvelix.sdk.models.CategoryList
import com.galvelix.sdk.models.Checkout
import com.galvelix.sdk.models.CheckoutConfirmation
import com.galvelix.sdk.models.CheckoutParameter
import com.galvelix.sdk.models.DiscountItem
import com.galvelix.sdk.models.Filter
import com.galvelix.sdk.models.Identifier
import com.galvelix.sdk.models.MyAccountParameter
import com.galvelix.sdk.models.MyAccountUrl
import com.galvelix.sdk.models.NotificationRegistration
import com.galvelix.sdk.models.Order
import com.galvelix.sdk.models.OrderId
import com.galvelix.sdk.models.OrderReturnLabel
import com.galvelix.sdk.models.OrderSummary
import com.galvelix.sdk.models.Page
import com.galvelix.sdk.models.PageSize
import com.galvelix.sdk.models.PersonalInformation
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.ProductListPage
import com.galvelix.sdk.models.PushPermission
import com.galvelix.sdk.models.Registration
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.Search
import com.galvelix.sdk.models.Sorting
import com.galvelix.sdk.models.StockData
import com.galvelix.sdk.models.StockEntity
import com.galvelix.sdk.models.StoreId
import com.galvelix.sdk.models.User
import com.galvelix.sdk.models.Wishlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "ScayleDelegation"
/**
 * Cap on the similar products returned, applied after the product itself is filtered out.
 */
private const val SIMILAR_PRODUCTS = 16

/**
 * Delegation backed by the Scayle connector (Charybdis). The auth state is read from the
 * connector's user state; products, carts and categories are kept in their caches, and labels are
 * built from the tag styles and localizations in the database.
 */
@Suppress("TooManyFunctions", "LargeClass")
internal class ScayleDelegation(
    private val database: SDKDatabase,
    private val preferences: SDKPreferences,
    internal val connector: Charybdis,
    internal val errorHandler: ScayleErrorHandler,
    private val productCache: Cache<ProductId, Product>,
    private val cartCache: Cache<CartId, Cart>,
    private val categoryCache: Cache<CategoryId, Category>,
) : Delegation {

    /**
     * Makes token checks run one at a time, so concurrent requests with an expired session do not
     * refresh in parallel; each caller re-reads the connector's user state once it holds the lock.
     */
    private val refreshMutex = Mutex()
    /**
     * Starts as Uninitialised until configure publishes the connector's user state.
     */
    private val _mutableAuthStateFlow = MutableStateFlow<AuthState>(AuthState.Uninitialised)

    override fun getPlatform(): Platform = Platform.SCAYLE

    /**
     * Exposed as a plain Flow; being a StateFlow, a new collector first gets the current state and
     * then each distinct change.
     */
    override fun getAuthStateFlow(): Flow<AuthState> = _mutableAuthStateFlow

    override fun getAuthState(): AuthState = _mutableAuthStateFlow.value

    override fun getShopBaseUrl(): String = getWebshopUrl()

    /**
     * Only set by configure; cart mapping dereferences it with !!, as the Hybris delegation does.
     */
    private var cartConstraints: CartConstraints? = null

    @Volatile
    private var userDataResetListener: GalvelixSDK.UserDataResetListener? = null

    /**
     * Read from the connector on every call, not stored here; product, cart, search and wishlist
     * mapping take the shop URL from this.
     */
    private fun getWebshopUrl(): String = connector.localizedWebShopUrl

    // Scayle addresses products, categories and orders by number; an id that is not one fails
    // before any request is sent.
    private fun convertId(id: Identifier): Either<Failure, Int> =
        id.value.toIntOrNull()?.let { Either.Right(it) } ?: Either.Left(Failure.UndefinedId)

    /**
     * Reads every tag style and tag localisation from the database on each call, so code mapping
     * many products builds one builder and reuses it. The label count is the detail-page
     * preference when onDetailPage is true, else the list one.
     */
    private suspend fun labelBuilder(onDetailPage: Boolean = false): ScayleLabelBuilder =
        ScayleLabelBuilderImpl(
            numberOfLabels = if (onDetailPage) preferences.labelCountOnPDP else preferences.labelCountOnPLP,
            tagStyles = database.productTagStyleDao().fetchAll(),
            localizations = database.localizationDao().fetchAllTags(),
        )

    /**
     * The lambda maps the errors the handler passes to it: a missing cart becomes
     * CartFailure.NotFound carrying the cart id from the error, and anything else is wrapped as
     * Failure.Unhandled.
     */
    private fun handleCartError(error: SCError): Failure = errorHandler.handleError(error) {
        if (it is SCCartError.NotFound) CartFailure.NotFound(CartId(it.id)) else Failure.Unhandled(Throwable(it.throwable))
    }

    /**
     * The public state is derived from the connector each time rather than tracked here, so
     * methods that can change the session call this afterwards.
     */
    private fun notifyAuthStateChanged() {
        _mutableAuthStateFlow.value = connector.userState.toAuthState()
    }

    private suspend fun notifyUserDataResetListener() {
        // A listener failure is only logged and never reaches the caller.
        userDataResetListener?.onReset()?.onLeft {
            // The failure's throwable goes to the log with the message, and the reset that called
            // this carries on.
            Logging.d(tag = TAG, message = "UserDataResetListener execution failed: $it", t = it.throwable)
        }
    }

    /**
     * The connector session is cleared before the listener runs and before the state is
     * republished, so both see the logged-out session; notify false skips only the listener.
     */
    private suspend fun resetUserSession(notify: Boolean = true) {
        connector.resetUserSession()
        if (notify) notifyUserDataResetListener()
        notifyAuthStateChanged()
    }

    // Retries the request once with a forced token refresh when it fails as unauthorized, and
    // resets the user session if it is still unauthorized afterwards.
    private suspend fun <T> doRequestWithFreshToken(request: suspend () -> Either<Failure, T>): Either<Failure, T> {
        // A failed token check is returned at once and the request is never sent.
        ensureFreshToken().onLeft { return Either.Left(it) }
        val response = request()
        // Success, and every failure other than Unauthorized, is returned unchanged after the
        // first attempt.
        if (response.leftOrNull() !is Failure.Unauthorized) return response
        // Second attempt: a forced refresh, then the request once more. If the forced refresh
        // fails, that failure is returned without repeating the request.
        return ensureFreshToken(forceRefresh = true).flatMap { request() }.onLeft {
            // Only an Unauthorized left after the retry, from the refresh or the repeated request,
            // resets the session; other failures keep it.
            if (it is Failure.Unauthorized) resetUserSession()
        }
    }

    override suspend fun ensureFreshToken(forceRefresh: Boolean): Either<Failure, Unit> =
        refreshMutex.withLock {
            // Republishing first lets the check below see the current connector state, including a
            // refresh just made by the previous lock holder.
            notifyAuthStateChanged()
            // Only a logged-in user holds a token; guests call the shop without one, so there is
            // nothing to refresh for them even when forced.
            val state = _mutableAuthStateFlow.value as? AuthState.LoggedIn
            // For a logged-in user that is neither expired nor forced, this returns Right without
            // a request. An expired session, or forceRefresh true, goes on to refresh.
            if (state == null || (!forceRefresh && !state.sessionExpired)) return@withLock Either.Right(Unit)
            Logging.i(tag = TAG, message = "Scayle token refresh")
            // The state is republished after success and failure alike; a refresh error goes
            // through the generic error handler.
            connector.refreshToken().mapLeft { errorHandler.handleError(it) }.also { notifyAuthStateChanged() }
        }

    // GENERAL

    override suspend fun configure(
        acronym: Acronym,
        environment: Environment,
        language: Language,
        cartConstraints: CartConstraints,
    ): Either<Failure, Unit> {
        // Stored before the connector call, so getCartConstraints and cart mapping have the
        // constraints even if configuration then fails.
        this.cartConstraints = cartConstraints
        // Connector errors skip the error handler and become Failure.Configuration with the cause;
        // only success publishes the auth state.
        return connector.configure(acronym, environment, language)
            .mapLeft { Failure.Configuration(it.throwable) }
            .onRight { notifyAuthStateChanged() }
    }

    /**
     * Left(Configuration) until configure has stored constraints once.
     */
    override suspend fun getCartConstraints(): Either<Failure, CartConstraints> =
        cartConstraints?.let { Either.Right(it) } ?: Either.Left(Failure.Configuration())

    override suspend fun reset(): Either<Failure, Boolean> =
        connector.reset().mapLeft { errorHandler.handleError(it) }.onRight {
            // Listeners hear of the reset before the caches and auth state are cleared.
            notifyUserDataResetListener()
            // The Either from resetShopCache is not checked; the method's result stays the
            // connector's Boolean.
            resetShopCache()
            // Set directly instead of from the connector, so collectors see Uninitialised until
            // configure or onStart publishes again.
            _mutableAuthStateFlow.value = AuthState.Uninitialised
        }

    /**
     * Either.catch turns an exception from any clear into Failure.Unhandled. A throw skips the
     * clears after it, so a failing product cache leaves carts and categories cached.
     */
    override suspend fun resetShopCache(): Either<Failure, Unit> =
        Either.catch {
            productCache.clearAll()
            cartCache.clearAll()
            categoryCache.clearAll()
        }.mapLeft { Failure.Unhandled(it) }

    /**
     * One listener is kept; a new call replaces the previous one.
     */
    override fun setUserDataResetListener(listener: GalvelixSDK.UserDataResetListener) {
        userDataResetListener = listener
    }

    /**
     * Like configure, only success republishes the auth state.
     */
    override suspend fun onStart(): Either<Failure, Unit> =
        connector.onStart().mapLeft { errorHandler.handleError(it) }.onRight { notifyAuthStateChanged() }

    /**
     * Always reported as success; the connector call returns Unit here, and an exception from it
     * is not caught.
     */
    override suspend fun onStop(): Either<Failure, Unit> = Either.Right(connector.onStop())

    /**
     * Configuration data is passed through as the Scayle model without SDK mapping; only errors
     * are converted.
     */
    override suspend fun getBase(): Either<Failure, ScayleBase> =
        connector.getBase().mapLeft { errorHandler.handleError(it) }

    override suspend fun getConfiguration(): Either<Failure, ScayleConfiguration> =
        connector.getConfiguration().mapLeft { errorHandler.handleError(it) }

    override suspend fun setPushToken(
        token: String,
        permission: PushPermission,
        appOpenReason: AppOpenReason,
    ): Either<Failure, Unit> =
        ensureFreshToken().flatMap {
            // The enums are converted by constant name with valueOf, so every PushPermission and
            // AppOpenReason constant needs a Scayle constant of the same name, or valueOf throws
            // IllegalArgumentException. Only ensureFreshToken runs first, so an Unauthorized
            // answer is not retried.
            connector.updatePushToken(
                token,
                ScaylePushPermission.valueOf(permission.name),
                ScayleAppOpenReason.valueOf(appOpenReason.name),
                true,
            ).mapLeft { errorHandler.handleError(it) }
        }

    // USER

    override suspend fun getUser(
        acronym: Acronym?,
        wishlistId: String?,
        cartId: String?,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, User> =
        doRequestWithFreshToken { connector.getUserData(cartId, wishlistId).mapLeft(errorHandler::handleUserError) }
            .map { it.toUser(acronym) }

    /**
     * This and the user methods after it go through doRequestWithFreshToken, and their connector
     * errors are mapped by handleUserError.
     */
    override suspend fun updateUserInformation(personalInformation: PersonalInformation): Either<Failure, Unit> =
        doRequestWithFreshToken {
            connector.updateUserInformation(personalInformation.toPersonalInformation()).mapLeft(errorHandler::handleUserError)
        }

    override suspend fun changePassword(password: String, newPassword: String): Either<Failure, Unit> =
        doRequestWithFreshToken { connector.changePassword(password, newPassword).mapLeft(errorHandler::handleUserError) }

    override suspend fun changeEmail(newEmail: String): Either<Failure, Unit> =
        doRequestWithFreshToken { connector.changeEmail(newEmail).mapLeft(errorHandler::handleUserError) }

    override suspend fun upgradeUserToLoyalty(hasLoyalty: Boolean): Either<Failure, Unit> =
        doRequestWithFreshToken { connector.upgradeUserToLoyalty(hasLoyalty).mapLeft(errorHandler::handleUserError) }

    /**
     * Only ensureFreshToken precedes the request, so an Unauthorized answer is not retried; the
     * auth state is republished only after a successful registration.
     */
    override suspend fun register(registration: Registration): Either<Failure, Unit> =
        ensureFreshToken()
            .flatMap { connector.register(registration.toRegisterInfo()).mapLeft(errorHandler::handleRegistrationError) }
            .onRight { notifyAuthStateChanged() }

    /**
     * Companies register with Gender.UNKNOWN and no phone number, leaving that SCRegisterInfo
     * parameter at its default. Both kinds map the newsletter and SMS consents to the marketing
     * flags.
     */
    private fun Registration.toRegisterInfo(): SCRegisterInfo = when (this) {
        is Registration.Person -> SCRegisterInfo(
            gender.toScayle(), firstName, lastName, email, phoneNumber, password,
            marketingEmailGranted = consent.newsletter, marketingSmsGranted = consent.smsMarketingGranted,
        )
        is Registration.Company -> SCRegisterInfo(
            Gender.UNKNOWN.toScayle(), firstName, lastName, email, password = password,
            marketingEmailGranted = consent.newsletter, marketingSmsGranted = consent.smsMarketingGranted,
        )
    }

    /**
     * Sent without any token check or refresh.
     */
    override suspend fun registerForNewsletter(email: String): Either<Failure, Unit> =
        connector.registerForNewsletter(email).mapLeft { errorHandler.handleError(it) }

    /**
     * The connector stores the new token itself; the auth state is published after success and
     * failure alike, since invalid credentials also clear the session.
     */
    override suspend fun login(email: String, password: String): Either<Failure, Unit> =
        ensureFreshToken()
            .flatMap { connector.login(email, password).mapLeft(errorHandler::handleLoginError) }
            .map { }
            .also { notifyAuthStateChanged() }

    /**
     * Refreshes a stale token first but does not retry on Unauthorized.
     */
    override suspend fun resetPassword(email: String): Either<Failure, Unit> =
        ensureFreshToken().flatMap { connector.resetPassword(email).mapLeft(errorHandler::handleUserError) }

    /**
     * Scayle has no logout request: the token is dropped locally, so force changes nothing here.
     */
    override suspend fun logout(force: Boolean, notifyUserDataResetListener: Boolean): Either<Failure, Unit> {
        // The reset listener runs only if the caller asks for it; the auth state is republished
        // either way and the result is always Right.
        resetUserSession(notify = notifyUserDataResetListener)
        return Either.Right(Unit)
    }

    /**
     * The session is reset, with the reset listener notified, only after the shop confirms the
     * deletion.
     */
    override suspend fun deleteAccount(): Either<Failure, Unit> =
        doRequestWithFreshToken { connector.deleteUser().mapLeft(errorHandler::handleUserError) }
            .onRight { resetUserSession() }

    // CATALOGUE

    /**
     * Brands come with the base data (getBase); there is no brand request.
     */
    override suspend fun getBrands(): Either<Failure, BrandList> = Either.Left(Failure.NotImplemented)

    /**
     * Always Left(NotImplemented), with no request.
     */
    override suspend fun getBrand(id: String): Either<Failure, Brand> = Either.Left(Failure.NotImplemented)

    // Every category of the tree is put in the category cache, which search suggestions read.
    override suspend fun getCategories(): Either<Failure, CategoryList> =
        connector.getMainCategories().mapLeft(errorHandler::handleCategoryError).map { it.toCategoryList() }
            .onRight { list ->
                list.items.flatMap { it.withChildren() }.forEach { category ->
                    categoryCache.fetch(category.id, true) { Either.Right(category) }
                }
            }

    /**
     * Depth-first with each parent before its children: root A with children B (which holds C) and
     * D gives [A, B, C, D].
     */
    private fun Category.withChildren(): List<Category> = listOf(this) + children.flatMap { it.withChildren() }

    override suspend fun getStores(): Either<Failure, List<ScayleStore>> =
        connector.getStores().mapLeft { errorHandler.handleError(it) }

    /**
     * Store ids that are not numbers are dropped silently, while a non-numeric product id fails
     * with UndefinedId before any request.
     */
    override suspend fun getStoreStock(productId: String, storeIds: List<StoreId>): Either<Failure, List<ScayleStockVariant>> =
        convertId(ProductId(productId)).flatMap { id ->
            connector.getStocks(storeIds.mapNotNull { it.value.toIntOrNull() }, id).mapLeft { errorHandler.handleError(it) }
        }

    /**
     * Goes through the token retry, and only a successful answer is mapped to discount items.
     */
    override suspend fun getDiscount(): Either<Failure, List<DiscountItem>> =
        doRequestWithFreshToken { connector.getDiscounts().mapLeft(errorHandler::handleDiscountError) }.map { it.toDiscounts() }

    /**
     * The loader uses a detail-page label builder, so products loaded here get the detail-page
     * label count. Products loaded by getProducts, category or search calls use the list count.
     */
    override suspend fun getProduct(
        id: String,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Product> =
        productCache.fetch(ProductId(id), refresh) {
            getProductEither(id, priceFormatter, vendorBuilder, labelBuilder(onDetailPage = true))
        }.map { it!! } // a fetch that succeeds always holds the product

    private suspend fun getProductEither(
        id: String,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
        labelBuilder: ScayleLabelBuilder,
    ): Either<Failure, Product> {
        // A non-numeric id stops in convertId with UndefinedId, and connector errors go through
        // handleProductError. The requested id is passed to the mapper as expectedId.
        return convertId(ProductId(id))
            .flatMap { scayleProductId ->
                connector.getProductById(scayleProductId).mapLeft { errorHandler.handleProductError(it) }
            }.flatMap { product ->
                product.toVerifiedProductEither(
                    expectedId = ProductId(id),
                    shopUrl = getWebshopUrl(),
                    priceFormatter = priceFormatter,
                    vendorBuilder = vendorBuilder,
                    labelBuilder = labelBuilder,
                )
            }
    }

    // The article code is resolved to the product id first; the product then comes through the
    // product cache like any other.
    override suspend fun getProductByArticleCode(
        articleCode: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Product> =
        connector.getProductByArticleCode(articleCode).mapLeft(errorHandler::handleProductError).flatMap { result ->
            val id = result.data?.id ?: return@flatMap Either.Left(ProductFailure.ArticleCodeNotFound(ArticleCode(articleCode)))
            // Reached only when the lookup returned an id, which is passed to getProduct as text
            // with refresh false.
            getProduct(id.toString(), false, priceFormatter, secondaryPriceFormatter, vendorBuilder)
        }

    /**
     * Streams straight from the cache; only products already cached are emitted.
     */
    override suspend fun getProductStream(id: String): Flow<Product> =
        productCache.stream(ProductId(id)).filterNotNull()

    /**
     * Ids that are not numbers and products the mapper rejects are dropped without failure, so the
     * result can hold fewer products than ids; filterNotNull removes the null places from the
     * fetched list.
     */
    override suspend fun getProducts(
        ids: List<ProductId>,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, List<Product>> {
        // Built once before the fetch, so the database is read once per call rather than once per
        // product.
        val labelBuilder = labelBuilder()
        // Only the ids the cache does not hold reach the connector, in one request.
        return productCache.fetchList(ids, refresh) { missing ->
            connector.getProducts(missing.mapNotNull { it.value.toIntOrNull() })
                .mapLeft(errorHandler::handleProductError)
                .map { products -> products.mapNotNull { it.toProduct(getWebshopUrl(), priceFormatter, vendorBuilder, labelBuilder) } }
        }.map { it.filterNotNull() }
    }

    /**
     * Uncached: each call sends the category request and builds a new label builder; an unset
     * sorting is sent as null.
     */
    override suspend fun getProductsForCategory(
        id: CategoryId,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, ProductListPage> =
        convertId(id).flatMap {
            connector.getCategoryDetails(it, page.value, pageSize.value, sorting?.toSortDto(), filters.toFiltersDto())
                .mapLeft(errorHandler::handleCategoryError)
        }.flatMap { it.toProductListEither(getWebshopUrl(), priceFormatter, vendorBuilder, labelBuilder()) }

    /**
     * Similar products are random products of the product's most specific category, without the
     * product itself; a product without category has none.
     */
    override suspend fun getSimilarProducts(
        id: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, List<Product>> =
        getProduct(id, false, priceFormatter, secondaryPriceFormatter, vendorBuilder).flatMap { product ->
            val categoryId = product.categoryIds.firstOrNull() ?: return@flatMap Either.Right(emptyList())
            // Built only once the product is known to have a category.
            val labelBuilder = labelBuilder()
            // The product itself is removed after mapping and the cap applied last: 20 random
            // products including the product itself give 19, cut to 16.
            convertId(categoryId)
                .flatMap { connector.getCategoryRandom(it).mapLeft(errorHandler::handleCategoryError) }
                .map { random ->
                    random.products
                        .mapNotNull { it.toProduct(getWebshopUrl(), priceFormatter, vendorBuilder, labelBuilder) }
                        .filter { it.id != product.id }
                        .take(SIMILAR_PRODUCTS)
                }
        }

    // The stock of each size variant is read from a fresh product answer, not from the cache.
    override suspend fun getOnlineStock(
        productId: String,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, StockData> =
        fetchScayleProduct(productId).map { product ->
            StockData(
                entities = product.variants.mapNotNull { variant ->
                    variant.referenceKey.takeUnless { it.isBlank() }?.let {
                        // Variants with a blank reference key are skipped; a variant without stock
                        // data reports quantity 0 and passes null to toStockAvailability.
                        StockEntity(SKU(it), variant.stock?.quantity ?: 0, variant.stock?.quantity.toStockAvailability())
                    }
                },
            )
        }

    /**
     * The raw connector product, neither mapped nor cached, for callers that need the Scayle
     * variants; no token check runs here.
     */
    private suspend fun fetchScayleProduct(productId: String): Either<Failure, SCProduct> =
        convertId(ProductId(productId)).flatMap { connector.getProductById(it).mapLeft(errorHandler::handleProductError) }

    /**
     * searchItem gets only the query, without page, page size, sorting or filters.
     */
    override suspend fun getSearchForFullQuery(
        fullQuery: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Search> =
        connector.searchItem(fullQuery).mapLeft { errorHandler.handleError(it) }
            .map { it.toSearch(getWebshopUrl(), priceFormatter, vendorBuilder, labelBuilder()) }

    /**
     * Search results are not cached, and each mapped page builds its own label builder.
     */
    override suspend fun getSearchForQuery(
        query: String,
        filters: List<Filter>,
        sorting: Sorting?,
        page: Page,
        pageSize: PageSize,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Search> =
        connector.searchItem(query, page.value, pageSize.value, sorting?.toSortDto(), filters.toFiltersDto())
            .mapLeft { errorHandler.handleError(it) }
            .map { it.toSearch(getWebshopUrl(), priceFormatter, vendorBuilder, labelBuilder()) }

    /**
     * A non-numeric category id returns UndefinedId and no request is sent.
     */
    override suspend fun getSearchSuggestions(query: String, categoryId: String): Either<Failure, ScayleSearchSuggestions> =
        convertId(CategoryId(categoryId)).flatMap { id ->
            connector.searchSuggestions(query, id).mapLeft { errorHandler.handleError(it) }
        }

    // CART

    private fun SCCart.mapCart(priceFormatter: PriceFormatter, vendorBuilder: VendorBuilder): Cart =
        toCart(getWebshopUrl(), cartConstraints!!, priceFormatter, vendorBuilder)

    /**
     * Every cart request goes through the cart cache, which merges the answer into the cached cart
     * so entries keep their local ids.
     */
    private suspend fun cartRequest(
        cartId: String,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
        request: suspend (String) -> Either<SCError, SCCart>,
    ): Either<Failure, Cart> =
        doRequestWithFreshToken {
            // The whole cache fetch is inside the retry, so after a forced refresh the cart
            // request is sent again. request gets the plain key of the cart id, and the !! assumes
            // a successful fetch holds a cart.
            cartCache.fetch(CartId(cartId), refresh) { id ->
                request(id.value).mapLeft(::handleCartError).map { it.mapCart(priceFormatter, vendorBuilder) }
            }.map { it!! }
        }

    // Entries are split per piece with local ids; the shop knows them by their remote key.
    private fun remoteEntryId(cartId: String, entryId: String): String =
        cartCache.find(CartId(cartId))?.entries?.find { it.id.value == entryId }?.remoteId?.value ?: entryId

    /**
     * Takes the first size present in the order EU, UK, US, plain size; a variant without
     * parameters or without any of them gets an empty SCParameter.
     */
    private fun SCVariant.sizeParameter(): SCParameter =
        parameters?.run { sizeEu ?: sizeUk ?: sizeUs ?: size } ?: SCParameter()

    /**
     * The shop creates carts locally with a new key; an old cart (a guest's, at login) is carried
     * over under its key.
     */
    override suspend fun createCart(
        oldCartId: String?,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> =
        if (!oldCartId.isNullOrEmpty()) getCart(oldCartId, true, priceFormatter, secondaryPriceFormatter, vendorBuilder)
        else connector.createCart().mapLeft(::handleCartError).flatMap { created ->
            cartRequest(created.key, true, priceFormatter, vendorBuilder) { Either.Right(created) }
        }

    /**
     * Only drops the cart from the local cache; no request is sent to the shop.
     */
    override suspend fun deleteCart(id: String): Either<Failure, Unit> =
        Either.catch { cartCache.clear(CartId(id)) }.mapLeft { Failure.Unhandled(it) }

    override suspend fun getCart(
        id: String,
        refresh: Boolean,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> =
        cartRequest(id, refresh, priceFormatter, vendorBuilder) { connector.getCart(it) }

    override suspend fun addProductToCart(
        cartId: String,
        productId: String,
        sku: String,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> =
        fetchScayleProduct(productId).flatMap { product ->
            // No matching SKU ends the call before any cart request is sent.
            val variant = product.variants.find { it.referenceKey == sku }
                ?: return@flatMap Either.Left(CartFailure.SizeVariantNotFound(SKU(sku)))
            // The product lookup runs before, and outside, the token retry; only the cart request
            // goes through doRequestWithFreshToken, with refresh false.
            cartRequest(cartId, false, priceFormatter, vendorBuilder) {
                connector.addItemToCart(it, variant.id, product.id, quantity, variant.sizeParameter())
            }
        }

    override suspend fun updateEntryOnCart(
        cartId: String,
        entryId: String,
        productId: String,
        sku: String,
        quantity: Int,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> =
        fetchScayleProduct(productId).flatMap { product ->
            val variant = product.variants.find { it.referenceKey == sku }
                ?: return@flatMap Either.Left(CartFailure.SizeVariantNotFound(SKU(sku)))
            // The entry id from the app is translated to the shop's key through the cached cart;
            // if the cart or entry is not cached, the given id is sent unchanged.
            cartRequest(cartId, false, priceFormatter, vendorBuilder) {
                connector.updateItemOnCart(it, remoteEntryId(cartId, entryId), variant.id, quantity)
            }
        }

    override suspend fun removeEntryFromCart(
        cartId: String,
        cartEntryId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Cart> =
        cartRequest(cartId, false, priceFormatter, vendorBuilder) {
            // The translation is evaluated inside the request, so a retried request reads the
            // cache again.
            connector.removeItemFromCart(it, remoteEntryId(cartId, cartEntryId))
        }

    /**
     * The shop offers no coupon requests; coupons are redeemed in the web checkout.
     */
    override suspend fun redeemCoupon(cartId: String, couponId: String, priceFormatter: PriceFormatter): Either<Failure, Cart> =
        Either.Left(Failure.NotImplemented)

    override suspend fun deleteCoupon(cartId: String, voucherId: String, priceFormatter: PriceFormatter): Either<Failure, Cart> =
        Either.Left(Failure.NotImplemented)

    // CHECKOUT AND ORDERS

    override suspend fun getCheckoutUrl(parameter: CheckoutParameter, priceFormatter: PriceFormatter): Either<Failure, Checkout> =
        ensureFreshToken(true).flatMap {
            // Forces a token refresh before every checkout for a logged-in user, while guests pass
            // unchanged. A parameter with a guest selects the guest checkout request, any other
            // the user checkout.
            val scayleParameter = parameter.toCheckoutParameter(priceFormatter)
            (if (parameter.guest != null) connector.getGuestCheckout(scayleParameter) else connector.getCheckout(scayleParameter))
                .mapLeft { errorHandler.handleError(it) }
        }.map { it.toCheckout() }

    /**
     * Every connector error collapses to ConfirmationError.InvalidUrl; on success the numeric
     * order id becomes text next to the success flag.
     */
    override suspend fun checkConfirmation(url: String): Either<Failure, CheckoutConfirmation> =
        connector.checkConfirmation(url)
            .mapLeft { ConfirmationError.InvalidUrl }
            .map { CheckoutConfirmation(OrderId(it.orderId.toString()), it.succeed) }

    /**
     * Not offered by the shop.
     */
    override suspend fun getMyAccountUrl(parameter: MyAccountParameter): Either<Failure, MyAccountUrl> =
        Either.Left(Failure.NotImplemented)

    /**
     * User data is fetched without cart or wishlist ids, and the order summaries are mapped from
     * it.
     */
    override suspend fun getOrderSummaries(): Either<Failure, List<OrderSummary>> =
        doRequestWithFreshToken { connector.getUserData().mapLeft(errorHandler::handleUserError) }.map { it.toOrderSummaries() }

    // Order requests name the user's email along with the order id.
    private suspend fun <T> withUserEmail(request: suspend (String) -> Either<SCError, T>): Either<Failure, T> =
        doRequestWithFreshToken {
            // Both steps run inside one retry, so an Unauthorized from either repeats both; a user
            // without email sends an empty string.
            connector.getUserData().mapLeft(errorHandler::handleUserError).flatMap { user ->
                request(user.email.orEmpty()).mapLeft { errorHandler.handleError(it) }
            }
        }

    /**
     * A non-numeric order id fails with UndefinedId before the user data is fetched.
     */
    override suspend fun getOrder(
        id: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Order> =
        convertId(OrderId(id)).flatMap { orderId -> withUserEmail { connector.getOrder(orderId, it) } }
            .map { it.toOrder(priceFormatter, vendorBuilder) }

    /**
     * Both label enums are converted with mapToScayleEnum before the request; a non-numeric order
     * id fails first.
     */
    override suspend fun generateOrderReturnLabel(
        orderId: String,
        labelType: ReturnLabelType,
        fileType: ReturnLabelFileType,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, OrderReturnLabel> =
        convertId(OrderId(orderId)).flatMap { id ->
            withUserEmail { connector.generateOrderReturnLabel(id, it, labelType.mapToScayleEnum(), fileType.mapToScayleEnum()) }
        }.map { it.toOrderReturnLabel() }

    // WISHLIST

    private suspend fun wishlistRequest(
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
        request: suspend () -> Either<SCError, SCWishlist>,
    ): Either<Failure, Wishlist> =
        doRequestWithFreshToken { request().mapLeft(errorHandler::handleWishlistError) }
            .map { it.toWishlist(getWebshopUrl(), priceFormatter, vendorBuilder, labelBuilder()) }

    /**
     * A non-numeric product id fails with UndefinedId before any token check.
     */
    override suspend fun addProductToWishlist(
        wishlistId: String,
        productId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> =
        convertId(ProductId(productId)).flatMap { id ->
            wishlistRequest(priceFormatter, vendorBuilder) { connector.addItemToWishlist(wishlistId, id) }
        }

    /**
     * The wishlist is fetched on each call; wishlists are not cached here.
     */
    override suspend fun getWishlist(
        wishlistId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> =
        wishlistRequest(priceFormatter, vendorBuilder) { connector.getWishlist(wishlistId) }

    /**
     * Unlike cart entries, the entry id is sent as given, with no translation to a remote key.
     */
    override suspend fun removeEntryFromWishlist(
        wishlistId: String,
        entryId: String,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> =
        wishlistRequest(priceFormatter, vendorBuilder) { connector.removeItemFromWishlist(wishlistId, entryId) }

    /**
     * syncWishlist uses the answer as the remote wishlist to add into.
     */
    override suspend fun createWishlist(
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> =
        wishlistRequest(priceFormatter, vendorBuilder) { connector.createWishlist() }

    /**
     * Products of the local wishlist that the remote one lacks are added one by one; the sync only
     * adds, and the last answer is the synced wishlist.
     */
    override suspend fun syncWishlist(
        wishlist: Wishlist,
        priceFormatter: PriceFormatter,
        secondaryPriceFormatter: PriceFormatter?,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Wishlist> =
        createWishlist(priceFormatter, secondaryPriceFormatter, vendorBuilder).flatMap { remoteWishlist ->
            val remoteIds = remoteWishlist.entries.map { it.product.id }
            // Missing ids are deduplicated and added in order. With local [A, B, B, C] and remote
            // [B], A is added, then C; the first failure skips the rest and is returned.
            wishlist.entries.map { it.product.id }.filter { it !in remoteIds }.distinct()
                .fold<ProductId, Either<Failure, Wishlist>>(Either.Right(remoteWishlist)) { result, productId ->
                    result.flatMap {
                        // The wishlist id comes from the previous step's answer, not from the
                        // local wishlist.
                        addProductToWishlist(it.id.value, productId.value, priceFormatter, secondaryPriceFormatter, vendorBuilder)
                    }
                }
        }

    // NOTIFICATIONS

    override suspend fun notificationRegistration(
        registration: NotificationRegistration,
        priceFormatter: PriceFormatter,
        vendorBuilder: VendorBuilder,
    ): Either<Failure, Unit> = when (registration) {
        is NotificationRegistration.BackInStock ->
            getProduct(registration.productId.value, false, priceFormatter, null, vendorBuilder).flatMap { product ->
                val variant = product.sizeVariants.find { it.id == registration.variantId }
                    ?: return@flatMap Either.Left(ProductFailure.NotFound(registration.variantId))
                // The variant is the product's size variant with the requested id, else
                // ProductFailure.NotFound. Missing SKUs and shop URL are sent as empty strings,
                // and a missing size as null.
                connector.notifyRegistration(
                    ScayleNotifyRegistration(
                        // The connector puts in the shop's own client id.
                        clientId = 0,
                        emailAddress = registration.mail,
                        productSKU = variant.sku?.value.orEmpty(),
                        productId = product.id.value,
                        productReferenceKey = product.sku?.value.orEmpty(),
                        variantId = variant.id.value,
                        variantReferenceKey = variant.sku?.value.orEmpty(),
                        productDetailUrl = product.shopUrl?.url.orEmpty(),
                        productName = product.name,
                        variantSize = variant.size?.value?.name,
                    ),
                ).mapLeft { errorHandler.handleError(it) }
            }
    }
}
