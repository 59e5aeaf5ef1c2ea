/*
 * Holds the UI state of several product-list elements on one screen, keyed by
 * ProductListElementId, and turns clicks in those lists into navigation, tracking and wishlist
 * toggles. loadProducts either rebuilds a list from its cached state or chooses a loading flow for
 * the list type: plain list, recommendations looked up by campaign name, recommendation campaign,
 * or category list. It combines that flow with the product-reviews flag and collects it into
 * _state through LoadProductsCollector, keeping one coroutine Job per element id. The companion
 * object holds helpers that take every dependency as a parameter, so they need no view model
 * instance. Scroll positions are kept in the SavedStateHandle, and init supplies the base store
 * and the detail-page flag that later loads and clicks read.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist

import android.os.Parcelable
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.NonEmptyList
import arrow.core.Either.Right
import timber.log.Timber
import arrow.core.toNonEmptyListOrNull
import com.galvelix.deichmannapp.contentful.presentation.model.FeedRoute
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.DynamicCampaignUpdates
import com.galvelix.deichmannapp.dynamicelements.domain.interactors.GetProductsForCategory
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicCampaign
import com.galvelix.deichmannapp.dynamicelements.domain.models.DynamicElement
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailRoute
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Every dependency comes through the constructor; router is used only to build the route emitter,
 * so it is not kept as a property.
 */
class ProductListsViewModel(
    private val toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
    private val wishlistQueue: WishlistQueue,
    private val getWishlistUpdates: GetTempWishlistUpdates,
    private val dynamicCampaignUpdates: DynamicCampaignUpdates,
    private val featureFlags: FeatureFlags,
    private val tracking: Tracking,
    internal val crashTracking: CrashTracking,
    private val shopConnector: ShopConnector,
    private val savedStateHandle: SavedStateHandle,
    private val loginStatusHolder: LoginStatusHolder,
    private val getProductsForCategory: GetProductsForCategory,
    router: Router
) : BaseViewModel(), RouteEmitter {

    /**
     * This class implements RouteEmitter by forwarding both dispatchRoute and navigationRoutes to
     * this instance, so all navigation goes through one stream.
     */
    private val routeEmitter = RouterRouteEmitter(router)

    /**
     * Set only by init and read when a recommendations load starts, so a load started before init
     * passes null to the campaign lookup.
     */
    private var baseStore: BaseStore? = null
    /**
     * Chooses between ProductDetailRoute and FeedRoute destinations in both click handlers, so the
     * same list can sit in the feed or on a detail page.
     */
    private var isOnProductDetailPage: Boolean = false
    /**
     * Guard against overlapping wishlist toggles: it is set before the interactor runs and cleared
     * in both the success and the failure branch of its result.
     */
    private var wishlistToggleProcessRunning = false

    /**
     * Holds one entry per loaded element. Every change replaces the whole map, because mutating
     * the current instance in place would compare equal to itself and the StateFlow would not
     * emit.
     */
    private val _state = MutableStateFlow<Map<ProductListElementId, DynamicElementProductListUiState>>(emptyMap())
    /**
     * One collector job per element. loadProducts checks isActive to skip duplicate loads and
     * cancels the old job before a fresh load, so two collectors never write the same entry.
     */
    private val _jobs = mutableMapOf<ProductListElementId, Job>()
    val state: StateFlow<Map<ProductListElementId, DynamicElementProductListUiState>> = _state

    /**
     * Holds the latest wishlist toggle failure until resetWishlistState sets it back to Initial.
     */
    private val _wishlistError = MutableStateFlow<WishlistErrorState>(WishlistErrorState.Initial)
    val wishlistError = _wishlistError.asStateFlow()

    /**
     * The route carries the title and the full reference list, so the destination can show every
     * product, not only the ones shown inline.
     */
    internal fun dispatchRouteMoreClick(title: String, productReference: List<ProductReference>) {
        if (isOnProductDetailPage) {
            dispatchRoute(ProductDetailRoute.SimpleProductList(title, productReference) )
        } else {
            dispatchRoute(FeedRoute.SimpleProductList(title, productReference))
        }
    }

    internal fun dispatchRouteProductClick(
        colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<View, String>
    ) {
        if (isOnProductDetailPage) {
            dispatchRoute(ProductDetailRoute.ProductDetail(colorVariantCode, sharedElement))
        } else {
            dispatchRoute(FeedRoute.ProductDetail(colorVariantCode, sharedElement))
        }
    }

    /**
     * Exposed as an override so the general helpers can use this view model as a RouteEmitter.
     */
    override fun dispatchRoute(route: Route) = routeEmitter.dispatchRoute(route)

    override val navigationRoutes: Flow<OneTimeEvent<out Route>> get() = routeEmitter.navigationRoutes

    /**
     * Tracking and the choice of route are left to generalHandleProductClick, which gets a
     * reference to dispatchRouteProductClick as its navigation callback.
     */
    fun handleProductClick(
        productListItem: DynamicElementProductListListItem.Success,
        sharedElement: Pair<View, String>
    ) {
        generalHandleProductClick(
            productListItem,
            sharedElement,
            tracking,
            ::dispatchRouteProductClick
        )
    }

    /**
     * Passes the live _state so the helper can look up the list data for this element before it
     * routes through dispatchRouteMoreClick.
     */
    fun handleProductListMoreClick(productListType: ProductListType) {
        generalHandleProductListMoreClick(
            productListType,
            _state,
            ::dispatchRouteMoreClick
        )
    }

    fun handleProductWishlistButtonClick(
        listItem: DynamicElementProductListListItem.Success,
        addToWishlist: Boolean
    ) {
        // A second click while a toggle is in flight is dropped silently, not queued.
        if (wishlistToggleProcessRunning) return
        wishlistToggleProcessRunning = true

        // Converts the product's identifier string into the ProductId type that the wishlist
        // params expect.
        val productId = ProductId(listItem.product.id.id)

        // Both variants are tagged TrackingLocation.Recommendations, whatever kind of list the
        // product comes from.
        val params = if (addToWishlist) ToggleProductIsOnWishlistParams.AddToWishlist(
            productId = productId,
            trackingLocation = TrackingLocation.Recommendations
        )
        else ToggleProductIsOnWishlistParams.RemoveFromWishlist(
            productId = productId,
            trackingLocation = TrackingLocation.Recommendations
        )

        // The result is an Either. Right only clears the guard, while Left also records the error
        // for the UI, logs it and sends it as a non-fatal error before clearing the guard.
        invoke(toggleProductOnLocalWishlist, params) { result ->
            result.onRight { wishlistToggleProcessRunning = false }
            result.onLeft {
                _wishlistError.value = WishlistErrorState.Error(it)
                Timber.i(it.throwable)
                crashTracking.sendNonFatalError(
                    FailureTrackingException(
                        "ProductListsViewModel: Failed to toggle Wishlist product.\nFailure: $it",
                        it.throwable
                    )
                )
                wishlistToggleProcessRunning = false
            }
        }
        // The sync queue is fed only for logged-in users. The enqueue does not sit inside the
        // result callback, so it does not depend on the outcome of the local toggle.
        if (loginStatusHolder.isLoggedIn()) {
            wishlistQueue.enqueue(params)
        }
    }

    /**
     * isOnProductDetailPage defaults to false, so callers on the feed can pass only the store.
     */
    fun init(baseStore: BaseStore?, isOnProductDetailPage: Boolean = false) {
        this.baseStore = baseStore
        this.isOnProductDetailPage = isOnProductDetailPage
    }

    /**
     * Read again at each load, so a changed flag only affects lists loaded after the change.
     */
    fun isLowestPriceEnabled(): Boolean {
        return featureFlags.isLowestPriceEnabled()
    }

    fun isLoyaltyPriceEnabled(): Boolean {
        return featureFlags.isLoyaltyPriceEnabled()
    }

    /**
     * Loads the products for the given [ProductListType]. If [requireFresh] is true, the products will be always fetched from the backend.
     * Otherwise, the products will be fetched from the backend only if the data is not already loaded.
     *
     * @param productListType The product list type.
     * @param requireFresh If true, the products will be always fetched from the backend.
     */
    fun loadProducts(
        productListType: ProductListType,
        requireFresh: Boolean = false
    ) {
        // A last-viewed list whose contents changed since it was stored is always treated as a
        // fresh load, even when the caller did not ask for one.
        val requireFresh = requireFresh || productListType.isLastViewedProductsAndChanged(state.value)
        if (requireFresh) {
            // The old job is cancelled first so its collector cannot overwrite the state the new
            // load writes.
            _jobs[productListType.elementId]?.cancel()
        } else {
            val job = _jobs[productListType.elementId]
            // Only an active job blocks the call. A finished or cancelled job falls through, and
            // the list is rebuilt from whatever state is stored.
            if (job != null && job.isActive) return
        }

        // This local shadows the public state property; from here on, state means this element's
        // stored entry, which may be null.
        val state = _state.value[productListType.elementId]
        val productStateFlow = when {
            // Cached success without a fresh request means no network call: the flow only
            // re-applies wishlist changes to the stored state, which the lambda hands over.
            state?.productListListUiState is DynamicElementProductListListUiState.Success && !requireFresh -> {
                observeProductsWishlistState(
                    getWishlistUpdates,
                    productListType,
                    { state },
                    crashTracking,
                    isLoyaltyPriceEnabled(),
                    isLowestPriceEnabled()
                )
            }

            // A stored error is kept. An empty flow makes the combine below complete without
            // emitting, so updateState is never reached and the error stays in place.
            state?.productListListUiState is DynamicElementProductListListUiState.Error && !requireFresh -> emptyFlow()
            else -> when (productListType) {
                is ProductListType.ProductList -> {
                    loadProductList(
                        shopConnector,
                        getWishlistUpdates,
                        productListType,
                        crashTracking,
                        isLoyaltyPriceEnabled(),
                        isLowestPriceEnabled(),
                    )
                }

                is ProductListType.ProductRecos -> {
                    // The campaign is fetched fresh when this element has no entry yet or a fresh
                    // load was requested; otherwise the cached campaign is used.
                    val reloadCampaign = _state.value[productListType.elementId] == null || requireFresh
                    loadProductRecommendations(
                        shopConnector, getWishlistUpdates, dynamicCampaignUpdates,
                        productListType, baseStore, reloadCampaign, crashTracking,
                        isLoyaltyPriceEnabled(), isLowestPriceEnabled()
                    )
                }

                is ProductListType.ProductRecommendationsCampaign -> {
                    loadProductRecommendationFromCampaign(
                        shopConnector,
                        getWishlistUpdates,
                        productListType,
                        crashTracking,
                        isLoyaltyPriceEnabled(),
                        isLowestPriceEnabled()
                    )
                }

                is ProductListType.ProductCategoryList -> {
                    loadProductCategoryList(
                        getWishlistUpdates,
                        productListType,
                        isLoyaltyPriceEnabled(),
                        isLowestPriceEnabled(),
                        getProductsForCategory
                    )
                }
            }
        }

        // The job is stored under the element id for the checks above. combine emits only after
        // both flows have emitted once, then again whenever either one changes, and each result
        // gets the current reviews flag.
        _jobs[productListType.elementId] = viewModelScope.launch {
            combine(featureFlags.areProductReviewsEnabledFlow, productStateFlow, ::Pair)
                .map { (areProductReviewsEnabled, productListLoadResult) ->
                    productListLoadResult.withProductReviewsEnabledState(areProductReviewsEnabled)
                }
                .collect(LoadProductsCollector(this@ProductListsViewModel, productListType))
        }
    }

    /**
     * Reloads all currently loaded product lists.
     */
    fun reloadLists() {
        // The values collection is taken from the old map before clearData swaps in an empty one,
        // so the list types to reload survive the clearing.
        _state.value.values.run {
            clearData()
            // Since the state is now empty and requireFresh is true, recommendation lists also
            // reload their campaign fresh.
            forEach { loadProducts(productListType = it.productListType, requireFresh = true) }
        }
    }

    fun resetWishlistState() {
        _wishlistError.value = WishlistErrorState.Initial
    }

    fun saveScrollState(productListElementId: ProductListElementId, state: Parcelable) {
        // Copy, insert, then store the map with String keys taken from the element id;
        // _scrollStatesMap converts them back when it reads.
        val result = _scrollStatesMap.toMutableMap()
        result[productListElementId] = state
        savedStateHandle[KEY_SCROLL_STATES] = result.toMap().mapKeys { it.key.id }
    }

    fun scrollStateForElementId(productListElementId: ProductListElementId) = _scrollStatesMap[productListElementId]

    /**
     * Emits only when this element's entry changes, not on updates to other elements.
     */
    fun stateForElementId(productListElementId: ProductListElementId) =
        _state.map { it[productListElementId] }.distinctUntilChanged()

    /**
     * Jobs are cancelled before the state is emptied so no running collector can write an entry
     * back afterwards. Saved scroll positions are dropped too, since the lists will be rebuilt.
     */
    private fun clearData() {
        _jobs.forEach { (_, job) -> job.cancel() }
        _jobs.clear()
        _state.value = emptyMap()
        savedStateHandle.remove<Any>(KEY_SCROLL_STATES)
    }

    /**
     * Rebuilt from the SavedStateHandle on each access; it is empty when nothing was saved.
     */
    private val _scrollStatesMap: Map<ProductListElementId, Parcelable>
        get() = savedStateHandle.get<Map<String, Parcelable>?>(KEY_SCROLL_STATES).orEmpty()
            .mapKeys { it.key.toProductListElementId() }

    /**
     * Copy-on-write insert, so StateFlow sees a new map instance and emits it.
     */
    internal fun updateState(
        productListElementId: ProductListElementId,
        state: DynamicElementProductListUiState
    ) {
        _state.value = _state.value
            .toMutableMap()
            .apply { put(productListElementId, state) }
            .toMap()
    }

    /**
     * Only a Success state changes: each item's shouldShowProductRating is set to the flag. Error
     * and other states pass through as they are.
     */
    internal fun ProductListLoadResult.withProductReviewsEnabledState(
        areProductReviewsEnabled: Boolean
    ): ProductListLoadResult {
        val productListUiState = when (val uiState = productListUiState) {
            is DynamicElementProductListListUiState.Success -> uiState.copy(
                productItems = uiState.productItems.map {
                    it.copy(shouldShowProductRating = areProductReviewsEnabled)
                }
            )

            else -> uiState
        }
        return copy(productListUiState = productListUiState)
    }

    companion object {
        private const val PRODUCT_LIST_MORE_ITEMS_THRESHOLD = 10
        private const val KEY_SCROLL_STATES = "scroll_states"

        /**
         * With a title or subtitle the list shows at most the threshold. For example, 25
         * references with a title give 10, and 25 references without a title give 25.
         */
        internal fun ProductListType.ProductList.numberOfDisplayedProductItems(): Int = when (hasTitleOrSubtitle) {
            false -> productList.productReferences.size
            true -> PRODUCT_LIST_MORE_ITEMS_THRESHOLD
        }

        /**
         * Same rule as for ProductList, but counted over the campaign's productRecommendations.
         */
        internal fun ProductListType.ProductRecommendationsCampaign.numberOfDisplayedProductItems(): Int = when {
            hasTitleOrSubtitle -> PRODUCT_LIST_MORE_ITEMS_THRESHOLD
            else -> recommendationsTwoLineHeader.productRecommendations.size
        }

        /**
         * With a title or subtitle, or when products is null or empty, the result is 10. For
         * example, 4 products and no title give 4, while null products give 10.
         */
        internal fun ProductListType.ProductRecos.numberOfDisplayedProductItems(products: List<ProductAndRecoSlotId>?): Int = when {
            recoCampaign.hasTitleOrSubtitle || products.isNullOrEmpty() -> PRODUCT_LIST_MORE_ITEMS_THRESHOLD
            else -> products.size
        }

        /**
         * A category list with an unknown product count shows 0.
         */
        internal fun ProductListType.ProductCategoryList.numberOfDisplayedProductItems(): Int = productList.numberOfProducts ?: 0

        internal fun extractProductReferencesFromCampaign(
            campaign: DynamicCampaign,
            recoCampaignName: String
        ): Either<ProductListsFailure.RecommendationNotOfSupportedType, List<ProductReference>> {
            // Only the first dynamic element of the campaign is read. No element gives an empty
            // list as success, Products and ProductsWithImage give their productRecos, and any
            // other type is a failure that names the campaign.
            val recommendationElement = campaign.dynamicElements.values.firstOrNull()
            return when (recommendationElement) {
                null -> Right(emptyList())
                is DynamicElement.Products -> Right(recommendationElement.data.productRecos)
                is DynamicElement.ProductsWithImage -> Right(recommendationElement.data.productRecos)
                else -> Left(
                    ProductListsFailure.RecommendationNotOfSupportedType(
                        recoCampaignName
                    )
                )
            }
        }

        /**
         * The flag picks fresh or cached params, and first() takes only the first emission of the
         * update flow, so this returns a single result rather than observing.
         */
        internal suspend fun loadCampaignForProductRecommendations(
            campaignUpdates: DynamicCampaignUpdates,
            baseStore: BaseStore?,
            recoCampaignName: String,
            reloadWeldeVexCampaign: Boolean
        ): Either<Failure, DynamicCampaign> = campaignUpdates.run(
            if (reloadWeldeVexCampaign) DynamicCampaignUpdates.CampaignUpdatesParams.FreshCampaignUpdatesParams(
                campaignName = CampaignName(recoCampaignName),
                baseStore = baseStore
            ) else DynamicCampaignUpdates.CampaignUpdatesParams.CachedCampaignUpdatesParams(
                campaignName = CampaignName(recoCampaignName),
                baseStore = baseStore
            )
        ).first()

        internal suspend fun loadProductListForProductRecommendations(
            productReferences: List<ProductReference>,
            shopConnector: ShopConnector,
            crashTracking: CrashTracking
        ): Either<Failure, Pair<List<ProductReference>, List<Product>>> {
            // Empty references return at once, without a call to the shop connector.
            if (productReferences.isEmpty()) {
                return Right(productReferences to emptyList())
            }

            // The result can carry products, failures or both. getOrNull reads the product side
            // and leftOrNull the failure side, each null when that side is absent.
            val productsAndFailures = shopConnector.getProductsForIdsIor(
                productReferences.map { it.productId }
            )
            val products = productsAndFailures.getOrNull()
            // An empty failure list turns into null here, so the checks below only see failures
            // that actually exist.
            val failures = productsAndFailures.leftOrNull()?.toNonEmptyListOrNull()

            failures?.forEach {
                val failureTrackingException = RuntimeException(
                    "Failure occurred during loading product list: $it",
                    it.throwable
                )

                when {
                    // A failure whose text contains ProductNotFound is logged as a warning, any
                    // other as an error; each one is sent to crash tracking either way.
                    it.toString().contains("ProductNotFound") -> Timber.w(failureTrackingException)
                    else -> Timber.e(failureTrackingException)
                }
                crashTracking.sendNonFatalError(failureTrackingException)
            }

            // Only a total failure returns Left. A partial result is a success, so 5 references
            // with 3 products found and 2 failures give Right, pairing all 5 references with the 3
            // products.
            return if (failures != null && products == null) {
                Left(failures.first())
            } else {
                Right(productReferences to (products ?: emptyList()))
            }
        }

        /**
         * Builds the message from the first flag that is true; when neither is set the message
         * part is empty.
         */
        internal fun logAndTrackIllegalWishlistObserveState(
            isProductListStateNotSuccess: Boolean,
            isProductListNull: Boolean,
            state: DynamicElementProductListUiState,
            productListType: ProductListType,
            crashTracking: CrashTracking
        ) {
            val errorMessage = when {
                isProductListStateNotSuccess -> "ProductListState was not Success but: ${state.productListListUiState::class.simpleName}"
                isProductListNull -> "ProductListState.products was null."

                else -> ""
            }

            // Includes the element id, so the report shows which list had the invalid state.
            val illegalStateException = IllegalStateException(
                "Wishlist observe - Invalid ProductUiState for ${productListType.elementId}: $errorMessage"
            )

            Timber.e(illegalStateException)

            crashTracking.sendNonFatalError(illegalStateException)
        }

        /**
         * Products take priority over failures, and when neither is present the list is an empty
         * success.
         */
        internal fun productListResultsFlowForProductRecommendationFromCampaign(
            products: NonEmptyList<Product>?,
            getWishlistUpdates: GetTempWishlistUpdates,
            productListType: ProductListType.ProductRecommendationsCampaign,
            failures: NonEmptyList<Failure>?,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean
        ): Flow<ProductListLoadResult> = when {
            products != null -> productsWithWishlistUpdatesFlowForProductRecommendationFromCampaign(
                getWishlistUpdates,
                products,
                productListType,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled
            )

            // Only the first failure is turned into the error state.
            failures != null -> flowOf(
                ProductListLoadResult(
                    productListElementId = productListType.elementId,
                    productListUiState = DynamicElementProductListListUiState.Error(
                        failure = failures.first()
                    ),
                    null
                )
            )

            else -> flowOf(
                ProductListLoadResult(
                    productListElementId = productListType.elementId,
                    productListUiState = DynamicElementProductListListUiState.Success(
                        productItems = emptyList()
                    ),
                    null
                )
            )
        }

        /**
         * Wraps the current wishlist update flow together with the products, so the list follows
         * wishlist changes.
         */
        internal fun productsWithWishlistUpdatesFlowForProductList(
            getWishlistUpdates: GetTempWishlistUpdates,
            products: NonEmptyList<Product>,
            productListType: ProductListType.ProductList,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean
        ) = ProductListWishlistUpdatesFlow(
                getWishlistUpdates.run(),
                products,
                productListType,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled
            )

        private fun productsWithWishlistUpdatesFlowForProductRecommendationFromCampaign(
            getWishlistUpdates: GetTempWishlistUpdates,
            products: NonEmptyList<Product>,
            productListType: ProductListType.ProductRecommendationsCampaign,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean
        ) = ProductRecommendationsCampaignWishlistFlow(
                getWishlistUpdates.run(),
                products,
                productListType,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled
            )

        /**
         * The recommendation flow also gets the references, so the list can be matched against the
         * products that were found.
         */
        internal fun wishlistUpdatesFlowForProductRecommendations(
            getWishlistUpdates: GetTempWishlistUpdates,
            products: List<Product>,
            productReferences: List<ProductReference>,
            productRecos: ProductListType.ProductRecos,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean
        ) = WishlistRecommendationsFlow(
                getWishlistUpdates.run(),
                products,
                productRecos,
                productReferences,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled
            )

        /**
         * Each load function here builds a cold flow. No work starts until loadProducts' job
         * collects it, and cancelling that job stops the work. The body hands the FlowCollector to
         * the overload with the same name.
         */
        internal fun loadProductCategoryList(
            getWishlistUpdates: GetTempWishlistUpdates,
            productListType: ProductListType.ProductCategoryList,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean,
            getProductsForCategory: GetProductsForCategory,
        ) = flow {
            loadProductCategoryList(
                this,
                productListType,
                getProductsForCategory,
                getWishlistUpdates,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled
            )
        }

        /**
         * A cold flow like the others; the shop connector is only called once the flow is
         * collected.
         */
        internal fun loadProductList(
            shopConnector: ShopConnector,
            getWishlistUpdates: GetTempWishlistUpdates,
            productListType: ProductListType.ProductList,
            crashTracking: CrashTracking,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean,
        ) = flow {
            loadProductList(
                this,
                productListType,
                shopConnector,
                getWishlistUpdates,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled,
                crashTracking
            )
        }

        internal fun loadProductRecommendationFromCampaign(
            shopConnector: ShopConnector,
            getWishlistUpdates: GetTempWishlistUpdates,
            productListType: ProductListType.ProductRecommendationsCampaign,
            crashTracking: CrashTracking,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean
        ) = flow {
            this.loadProductRecommendationFromCampaign(
                productListType,
                shopConnector,
                getWishlistUpdates,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled,
                crashTracking
            )
        }

        /**
         * A cold flow carrying the store, the campaign reload flag and the crash tracker on to the
         * collector-based overload.
         */
        internal fun loadProductRecommendations(
            shopConnector: ShopConnector,
            getWishlistUpdates: GetTempWishlistUpdates,
            campaignUpdates: DynamicCampaignUpdates,
            productRecos: ProductListType.ProductRecos,
            baseStore: BaseStore?,
            reloadWeldeVexCampaign: Boolean,
            crashTracking: CrashTracking,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean
        ) = flow {
            this.loadProductRecommendations(
                productRecos,
                campaignUpdates,
                baseStore,
                reloadWeldeVexCampaign,
                shopConnector,
                crashTracking,
                getWishlistUpdates,
                isLoyaltyPriceEnabled,
                isLowestPriceEnabled
            )
        }

        /**
         * Used on the cached path. The provider lambda defers reading the stored state until the
         * flow runs, and the flow then follows wishlist updates from getWishlistUpdates.
         */
        internal fun observeProductsWishlistState(
            getWishlistUpdates: GetTempWishlistUpdates,
            productListType: ProductListType,
            productListStateProvider: () -> DynamicElementProductListUiState,
            crashTracking: CrashTracking,
            isLoyaltyPriceEnabled: Boolean,
            isLowestPriceEnabled: Boolean
        ): Flow<ProductListLoadResult> {
            return flow {
                observeProductsWishlistStateTransform(
                    this,
                    getWishlistUpdates.run(),
                    productListStateProvider,
                    productListType,
                    crashTracking,
                    isLoyaltyPriceEnabled,
                    isLowestPriceEnabled
                )
            }
        }
    }
}
