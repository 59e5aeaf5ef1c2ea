/*
 * Drives the wishlist screen, exposing the wishlist contents, an error state and the last-viewed
 * products as state flows. On creation it checks for maintenance. A logged-in user's wishlist is
 * synced first and listened to afterwards, while a guest's local updates are listened to right
 * away. Add and remove clicks change the local wishlist and, when logged in, are also enqueued on
 * the wishlist queue. A shared flag drops clicks that arrive while a toggle is still running. All
 * navigation goes through dispatchRoute, which the router-backed emitter delegation supplies.
 */
package com.galvelix.deichmannapp.wishlist.presentation

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListHelper
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListListItem
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListType
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.generalHandleProductClick
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.generalHandleProductListMoreClick
import com.galvelix.deichmannapp.weldevex.data.models.Page
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.product.domain.GetLastViewedProducts
import com.galvelix.deichmannapp.product.list.domain.GetLastViewedProductsFromWeldeVex
import com.galvelix.deichmannapp.product.list.domain.model.ProductDetailsProductRecommendations
import com.galvelix.deichmannapp.product.list.presentation.model.WishlistErrorState
import com.galvelix.deichmannapp.store.domain.model.ProductRecommendationsRequest
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.wishlist.domain.GetLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.SyncWishlist
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.domain.toWishlistProduct
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.deichmannapp.wishlist.presentation.model.WishlistState
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.model.toProductEither
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import timber.log.Timber
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WishlistViewModel(
    private val toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
    private val wishlistQueue: WishlistQueue,
    private val loginStatusHolder: LoginStatusHolder,
    private val tracking: Tracking,
    private val syncWishlist: SyncWishlist,
    private val featureFlags: FeatureFlags,
    private val appPreferences: AppPreferences,
    private val getLastViewedProducts: GetLastViewedProducts,
    private val getLastViewedProductsFromWeldeVex: GetLastViewedProductsFromWeldeVex,
    private val getTempWishlistUpdates: GetTempWishlistUpdates,
    private val getLocalWishlist: GetLocalWishlist,
    private val isInMaintenance: IsInMaintenance,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {
    /**
     * Holds the running sync coroutine so that syncWishlist can skip a call while a previous sync
     * is still active.
     */
    private var loadWishlistItemsJob: Job? = null

    /**
     * Shared by both toggle handlers: set before a toggle starts and cleared once the local toggle
     * has finished, so clicks in between are ignored rather than queued.
     */
    @VisibleForTesting
    var wishlistToggleProcessRunning = false

    /**
     * Stays Loading until the listener or a failed sync writes a real state.
     */
    private val _state = MutableStateFlow<WishlistState>(WishlistState.Loading)
    val state = _state.asStateFlow()

    private val _wishlistError = MutableStateFlow<WishlistErrorState>(WishlistErrorState.Initial)
    val wishlistError: StateFlow<WishlistErrorState> = _wishlistError.asStateFlow()

    /**
     * Null means there is nothing to show for recently viewed products; only
     * loadLastViewedProducts writes it.
     */
    private val _lastViewedProducts = MutableStateFlow<DynamicElementProductListUiState?>(null)
    val lastViewedProducts: StateFlow<DynamicElementProductListUiState?> = _lastViewedProducts

    /**
     * Cached login status, read by the toggle handlers and by syncWishlist.
     */
    var isLoggedIn = false

    init {
        // Must be set before syncWishlist() below, because that method returns without doing
        // anything while isLoggedIn is false.
        isLoggedIn = loginStatusHolder.isLoggedIn()
        checkForMaintenance()
        // Logged-in users start listening only after a successful sync, which happens inside
        // syncWishlist; guests listen at once.
        if (loginStatusHolder.isLoggedIn()) {
            syncWishlist()
        } else {
            listenForLocalWishlistUpdates()
        }
        // Keeps the cached status current after creation; this only updates the field and does not
        // start a sync on login.
        viewModelScope.launch {
            loginStatusHolder.isLoggedInFlow()
                .distinctUntilChanged()
                .collect {
                    isLoggedIn = it
                }
        }
    }

    fun handleProductClick(
        product: Product,
        sharedElement: Pair<View, String>,
    ) {
        // Tracking and navigation happen only when the product converts to an identifier; a Left
        // result is dropped silently.
        product.toProductEither().onRight { productIdentifier ->
            tracking.trackEvent(
                TrackingEvent.ProductSelected(
                    colorVariantCode = productIdentifier.colorVariantCode,
                    articleCode = productIdentifier.articleCode,
                    sku = productIdentifier.sku,
                ),
            )
            dispatchRoute(
                WishlistRoute.ProductDetail(
                    productIdentifier.colorVariantCode,
                    sharedElement,
                ),
            )
        }
    }

    fun handleWishlistProductButtonClick(
        product: Product,
        addToWishlist: Boolean,
    ) {
        // The check and set happen synchronously on the caller's thread, before any coroutine
        // starts.
        if (wishlistToggleProcessRunning.not()) {
            wishlistToggleProcessRunning = true
            val params: ToggleProductIsOnWishlistParams =
                if (addToWishlist) {
                    ToggleProductIsOnWishlistParams.AddToWishlist(
                        productId = com.galvelix.sdk.models.ProductId(product.id.value),
                        trackingLocation = TrackingLocation.Wishlist,
                    )
                } else {
                    ToggleProductIsOnWishlistParams.RemoveFromWishlist(
                        productId = com.galvelix.sdk.models.ProductId(product.id.value),
                        trackingLocation = TrackingLocation.Wishlist,
                    )
                }
            // The flag is cleared after run returns, on both Left and Right results, so a failed
            // toggle does not block later clicks.
            viewModelScope.launch {
                toggleProductOnLocalWishlist.run(params)
                    .onLeft {
                        Timber.e(it.throwable)
                    }
                wishlistToggleProcessRunning = false
            }
            // Enqueueing does not wait for the local toggle to complete; guests only change the
            // local wishlist.
            if (isLoggedIn) {
                wishlistQueue.enqueue(params)
            }
        }
    }

    //region Recently Viewed Products
    fun handleProductClick(
        productListItem: DynamicElementProductListListItem.Success,
        sharedElement: Pair<View, String>,
    ) {
        // Clicks in the recently viewed list go through the shared helper, with the routing
        // callback opening product detail.
        generalHandleProductClick(
            productListItem,
            sharedElement,
            tracking = tracking,
            doRouting = ::dispatchRouteProductClick
        )
    }

    fun handleWishlistProductButtonClick(
        listItem: DynamicElementProductListListItem.Success,
        addToWishlist: Boolean,
    ) {
        // Unlike the Product overload, the flag is checked inside the coroutine, so two quick
        // clicks may both launch before either one returns.
        viewModelScope.launch {
            if (wishlistToggleProcessRunning) return@launch
            wishlistToggleProcessRunning = true
            // A fresh helper is created for every click; the login status is passed in as a
            // snapshot.
            val productListHelper = DynamicElementProductListHelper()
            productListHelper.handleProductWishlistButtonClick(
                toggleProductOnLocalWishlist = toggleProductOnLocalWishlist,
                wishlistQueue = wishlistQueue,
                productId = listItem.product.id.id,
                addToWishlist = addToWishlist,
                isLoggedIn = isLoggedIn
            )
            wishlistToggleProcessRunning = false
        }
    }

    /**
     * Passes no product list state, so the helper routes using the list type alone.
     */
    fun handleProductListMoreClick(
        productListType: ProductListType
    ) = generalHandleProductListMoreClick(
        productListType,
        productListsState = null,
        doRouting = ::dispatchRouteMoreClick
    )

    private fun dispatchRouteMoreClick(
        title: String,
        productReference: List<ProductReference>
    ) {
        dispatchRoute(WishlistRoute.SimpleProductList(title, productReference))
    }

    private fun dispatchRouteProductClick(
        colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<View, String>
    ) {
        dispatchRoute(
            WishlistRoute.ProductDetail(
                colorVariantCode,
                sharedElement
            )
        )
    }

    /**
     * Returned as a flow so the screen can react when the flag changes.
     */
    fun isLowestPriceEnabled(): Flow<Boolean> {
        return featureFlags.isLowestPriceEnabledFlow()
    }

    /**
     * A one-time read, unlike the lowest-price flag.
     */
    fun isLoyaltyPriceEnabled(): Boolean {
        return featureFlags.isLoyaltyPriceEnabled()
    }
    //endregion

    private fun checkForMaintenance() {
        // Routes only when the check succeeds with true; a failure or false leaves the screen as
        // it is.
        viewModelScope.launch {
            isInMaintenance.run(Unit).onRight {
                if (it) {
                    dispatchRoute(WishlistRoute.MaintenanceScreen)
                }
            }
        }
    }

    /**
     * Reads the local wishlist and retries while it lags behind the pending updates. Starting at
     * 0, each mismatch waits 1500 ms before the next try: reads 0 to 3 each wait, and at read 3
     * nextRetry becomes 4, which equals MAX_RETRY, so the state becomes Error after four reads and
     * about 6 s.
     */
    private fun getWishlistEntries(retryCount: Int = 0) {
        // Guards only calls that start at or above the limit; the retry path below stops before
        // reaching it.
        if (retryCount >= MAX_RETRY) return
        viewModelScope.launch {
            // first() takes a single snapshot of the pending updates rather than collecting them.
            val currentWishlistItems = getTempWishlistUpdates.run(Unit).first()
            getLocalWishlist.run(Unit).fold(
                ifRight = { wishlist ->
                    if (currentWishlistItems.size == wishlist.entries.size) {
                        val products =
                            wishlist.entries.map { wishlistEntry -> wishlistEntry.product.toWishlistProduct() }
                        _state.value = WishlistState.WishlistItems(products)
                    } else {
                        // The local wishlist is not in sync with the pending updates yet; retry later
                        delay(1500L)
                        val nextRetry = retryCount + 1
                        if (nextRetry >= MAX_RETRY) {
                            _state.value = WishlistState.Error
                        } else {
                            // Each retry launches a new coroutine instead of looping in this one.
                            getWishlistEntries(retryCount = nextRetry)
                        }
                    }
                },
                ifLeft = {
                    _state.value = WishlistState.Error
                },
            )
        }
    }

    private fun listenForLocalWishlistUpdates() {
        viewModelScope.launch {
            // Every distinct emission triggers handling. An empty list sets Empty without reading
            // the local wishlist; a non-empty one starts a new read-and-retry chain.
            getTempWishlistUpdates.run(Unit).distinctUntilChanged().collect { tempWishlistUpdates ->
                if (tempWishlistUpdates.isEmpty()) {
                    _state.value = WishlistState.Empty
                } else {
                    getWishlistEntries()
                }
            }
        }
    }

    /**
     * Tries sources in order: the local last-viewed products if that flag is on, then
     * recommendations if tracking is allowed, otherwise it clears the section.
     */
    fun loadLastViewedProducts() {
        viewModelScope.launch {
            if (featureFlags.isLocalLastViewedProductsEnabled()) {
                getLastViewedProducts.run("")
                    .onRight { _lastViewedProducts.value = it }
                    .onLeft {
                        Timber.d(it.toString())
                    }
                // Returns even on Left, so the recommendation source is never tried once the local
                // feature is on.
                return@launch
            }
            if (appPreferences.isTrackingEnabled.get()) {
                // Falls back to BaseStore.WOMEN when no base store preference is stored.
                val request = ProductRecommendationsRequest(
                    baseStore = appPreferences.baseStore.get() ?: BaseStore.WOMEN,
                    productSKU = listOf(""),
                    campaignName = ProductDetailsProductRecommendations.CAMPAIGN_NAMES,
                    pageType = Page.PageType.PRODUCT,
                    location = "ProductDetailPage"
                )
                getLastViewedProductsFromWeldeVex.run(request)
                    .onRight { _lastViewedProducts.value = it }
                return@launch
            }
            // Reached only when both sources are disabled.
            _lastViewedProducts.value = null
        }
    }

    fun navigateToLogin() {
        dispatchRoute(WishlistRoute.Login)
    }

    /**
     * Re-reads the local wishlist from a fresh retry count without syncing with the server.
     */
    fun refreshScreen() {
        viewModelScope.launch {
            getWishlistEntries(0)
        }
    }

    /**
     * Puts the error flow back to Initial, for example after the screen has shown an error.
     */
    fun resetWishlistState() {
        _wishlistError.value = WishlistErrorState.Initial
    }

    /**
     * Does nothing for guests or while an earlier sync job is active.
     */
    fun syncWishlist() {
        if (loadWishlistItemsJob?.isActive == true) return
        if (isLoggedIn) {
            loadWishlistItemsJob =
                viewModelScope.launch {
                    // Listening starts only after a successful sync. A failed sync sets the
                    // state to Error.
                    syncWishlist.run(Unit).onRight {
                        listenForLocalWishlistUpdates()
                    }.onLeft {
                        Timber.e(it.throwable)
                        _state.value = WishlistState.Error
                    }
                }
        }
    }

    companion object {
        /**
         * The number of local wishlist reads allowed before getWishlistEntries gives up and sets
         * Error.
         */
        private const val MAX_RETRY = 4
    }
}
