/*
 * Drives a simple product list screen: product references arrive through saved state, are fetched
 * from the shop connector, and are turned into list states that the UI observes. Loading starts
 * when the saved-state references change, because that LiveData is a source of the mediator that
 * holds the screen state. A successful fetch then keeps emitting new states whenever the product
 * reviews flag or the wishlist changes. Product clicks are tracked before navigating to the detail
 * route. Wishlist toggles update the local wishlist and are queued for sync when the user is
 * logged in, with a flag that blocks overlapping toggles until the result arrives.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import arrow.core.toNonEmptyListOrNull
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.NonEmptyList
import arrow.core.Ior
import arrow.core.Either.Right
import timber.log.Timber
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.dynamicelements.domain.models.ProductReference
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.FailureTrackingException
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.run
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.ProductId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * Route dispatching is delegated to a RouterRouteEmitter built from the given router, so the
 * dispatchRoute calls below go through that router.
 */
class SimpleProductListViewModel(
    private val toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
    private val wishlistQueue: WishlistQueue,
    private val loginStatusHolder: LoginStatusHolder,
    private val getWishlistUpdates: GetTempWishlistUpdates,
    private val featureFlags: FeatureFlags,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val shopConnector: ShopConnector,
    router: Router,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    // to debounce not to trigger twice wishlist update
    private var wishlistToggleProcessRunning = false

    /**
     * Kept in the SavedStateHandle under KEY_PLP_PRODUCT_IDENTIFIERS, so the references written by
     * init stay available to this LiveData when the handle is restored.
     */
    private val _savedStateQueryParams = savedStateHandle.getLiveData<List<ProductReference>>(KEY_PLP_PRODUCT_IDENTIFIERS)

    private val savedStateQueryParams: LiveData<List<ProductReference>> = _savedStateQueryParams

    /**
     * Holds the screen state. As a MediatorLiveData it forwards source changes only while it has
     * an active observer, so loading starts once the UI observes simpleProductListState.
     */
    private val _simpleProductListState = MediatorLiveData<SimpleProductListState>()

    /**
     * Kept so that a new load can cancel the previous one; otherwise an earlier fetch, or its
     * still-running wishlist collection, could overwrite the newer state.
     */
    private var loadProductsJob: Job? = null

    /**
     * Read through a getter, so each emission of the combined flow below checks the feature flag
     * again.
     */
    private val shouldRankingHintBeShown: Boolean get() = featureFlags.isProductRankingEnabled()

    init {
        // Set before the source is added, so the requireNotNull in loadProducts never sees null.
        _simpleProductListState.value = SimpleProductListState.None
        _simpleProductListState.addSource(savedStateQueryParams) { loadProducts(it) }
    }

    fun loadProducts(productReferences: List<ProductReference>) {
        // Once a Success state exists, later reference changes are ignored. The same check is
        // repeated inside the coroutine before Loading is set.
        if (_simpleProductListState.value is SimpleProductListState.Success) return
        loadProductsJob?.cancel()
        loadProductsJob = viewModelScope.launch {
            when (requireNotNull(_simpleProductListState.value)) {
                is SimpleProductListState.Success -> return@launch
                else -> {
                    // One placeholder per reference, indexed by position; for example, three
                    // references give ProductLoading(0), (1) and (2).
                    _simpleProductListState.value = SimpleProductListState.Loading(
                        productReferences.indices.map { SimpleProductListItem.ProductLoading(it) }
                    )
                }
            }

            val productsIor = shopConnector.getProductsForIdsIor(productReferences.map { it.productId })
            // collect does not return while the combined flow stays active, so this job keeps
            // replacing the state on every wishlist or flag change until it is cancelled.
            productListsResultFlow(productReferences, productsIor)
                .collect { _simpleProductListState.value = it }
        }
    }

    private fun productListsResultFlow(
        productReferences: List<ProductReference>,
        productsIor: Ior<List<Failure>, List<Product>>
    ): Flow<SimpleProductListState> {
        // An Ior can carry products, failures or both; toNonEmptyListOrNull gives null for a missing
        // side, so an empty list also counts as absent.
        val products = productsIor.getOrNull()?.toNonEmptyListOrNull()
        val failures = productsIor.leftOrNull()?.toNonEmptyListOrNull()

        // Every failure is logged and reported, even when products also came back, because the Ior
        // may carry both sides.
        failures?.forEach { failure ->
            val exception = RuntimeException(
                "Failure occurred during loading product list: $failure",
                failure.throwable
            )
            Timber.e(exception)
            crashTracking.sendNonFatalError(exception)
        }

        // Products win over failures. With both, the list is shown and the failures are only
        // reported. With failures alone, the first one becomes the Error state. With neither, an
        // empty Success is emitted.
        return when {
            products != null -> flow {
                val areProductReviewsEnabledFlow = featureFlags.areProductReviewsEnabledFlow
                val wishlistFlow = getWishlistUpdates.run()

                // combine emits only after both flows have produced a value, then again whenever
                // either changes, and the whole list is rebuilt each time.
                combine(areProductReviewsEnabledFlow, wishlistFlow) { areRatingStarsEnabled, wishlist -> areRatingStarsEnabled to wishlist }
                    .collect { (areRatingStarsEnabled, wishlist) ->
                        val wishlistProductIds = wishlist.map { it.value }
                        // For example, with the hint on and three products, the hint sits at 0,
                        // the head at 1 and the tail at 2 and 3; with the hint off, the positions
                        // are 0, 1 and 2.
                        val productRankingHintOffset = if (shouldRankingHintBeShown) 1 else 0

                        // The wishlist mark is recomputed from the latest wishlist ids on each
                        // emission. recoSlotId comes from the first reference whose id matches the
                        // product, or is null if none matches.
                        val headProduct = products.head.copy(isOnWishlist = wishlistProductIds.contains(products.head.id.id))
                        val headItem = SimpleProductListItem.ProductSuccess(
                            product = headProduct,
                            recoSlotId = productReferences.firstOrNull { headProduct.matchesId(it.productId) }?.weldeVexRecommendationSlotId,
                            position = productRankingHintOffset,
                            areRatingStarsEnabled,
                            isLoyaltyEnabled(),
                            isLowestPriceEnabled()
                        )
                        // tail items follow the head, so their position is shifted by one
                        val tailItems = products.tail.mapIndexed { index, product ->
                            val productItem = product.copy(isOnWishlist = wishlistProductIds.contains(product.id.id))
                            SimpleProductListItem.ProductSuccess(
                                product = productItem,
                                recoSlotId = productReferences.firstOrNull { productItem.matchesId(it.productId) }?.weldeVexRecommendationSlotId,
                                position = index + 1 + productRankingHintOffset,
                                areRatingStarsEnabled,
                                isLoyaltyEnabled(),
                                isLowestPriceEnabled()
                            )
                        }

                        val result = buildList<SimpleProductListItem> {
                            // The hint is added at index 0, which matches the offset of 1 given to
                            // the products.
                            if (shouldRankingHintBeShown) add(SimpleProductListItem.ProductRankingHint(0))
                            // The head item ends up first, matching the positions computed above.
                            addAll(NonEmptyList(headItem, tailItems))
                        }

                        emit(SimpleProductListState.Success(result))
                    }
            }

            failures != null -> flowOf(SimpleProductListState.Error(failures.first()))

            else -> flowOf(SimpleProductListState.Success(emptyList()))
        }
    }

    val simpleProductListState: LiveData<SimpleProductListState> get() = _simpleProductListState

    /**
     * Tracks the selection, including the recommendation slot when the item has one, and then
     * dispatches the detail route with the shared element passed along.
     */
    fun handleProductClick(productListItem: SimpleProductListItem.ProductSuccess, sharedElement: Pair<View, String>) {
        val product = productListItem.product
        tracking.trackEvent(
            TrackingEvent.ProductSelected(
                colorVariantCode = product.colorVariantCode,
                articleCode = product.articleCode,
                sku = product.sku,
                dyRecommendation = productListItem.recoSlotId?.let { TrackingEvent.ProductSelected.WeldeVexRecommendation(it) }
            )
        )
        dispatchRoute(SimpleProductListRoute.ProductDetail(product.colorVariantCode, sharedElement))
    }

    fun handleProductWishlistButtonClick(listItem: SimpleProductListItem.ProductSuccess, addToWishlist: Boolean) {
        // Drops the click while an earlier toggle is waiting for its result; the flag is cleared
        // only in onWishlistToggleResult.
        if (wishlistToggleProcessRunning) return
        wishlistToggleProcessRunning = true
        val productId = ProductId(listItem.product.id.id)

        val params = if (addToWishlist) {
            // Both branches use TrackingLocation.Recommendations as the tracking location.
            ToggleProductIsOnWishlistParams.AddToWishlist(productId, TrackingLocation.Recommendations)
        } else {
            ToggleProductIsOnWishlistParams.RemoveFromWishlist(productId, TrackingLocation.Recommendations)
        }

        invoke(toggleProductOnLocalWishlist, params) { onWishlistToggleResult(this, it) }
        // Enqueued right after the local toggle is started, without waiting for its result;
        // logged-out users get only the local change.
        if (loginStatusHolder.isLoggedIn()) wishlistQueue.enqueue(params)
    }

    fun handleRankingHintClick() {
        dispatchRoute(SimpleProductListRoute.ProductRankingHint)
    }

    fun init(productIdentifiers: List<ProductReference>) {
        // Writes only on change, because setting an equal list would still notify the mediator
        // source and call loadProducts again.
        if (_savedStateQueryParams.value != productIdentifiers) _savedStateQueryParams.value = productIdentifiers
    }

    fun isLowestPriceEnabled() = featureFlags.isLowestPriceEnabled()

    fun isLoyaltyEnabled() = featureFlags.isLoyaltyCardEnabled()

    /**
     * Clears the running flag on both outcomes, so the next toggle is accepted. A Left is also
     * logged and reported along with its throwable.
     */
    private fun onWishlistToggleResult(model: SimpleProductListViewModel, result: Either<Failure, Boolean>) {
        if (result is Right) {
            model.wishlistToggleProcessRunning = false
        }
        if (result is Left) {
            val failure = result.value
            val message = buildString {
                "Error on toggling product favorite state".takeIf { it.isNotBlank() }?.let { appendLine(it) }
                append("Failure: $failure")
            }
            Timber.e(failure.throwable, message)
            model.crashTracking.sendNonFatalError(FailureTrackingException(message, failure.throwable))
            model.wishlistToggleProcessRunning = false
        }
    }

    companion object {
        /**
         * Saved-state key shared by the getLiveData read and the writes in init.
         */
        private const val KEY_PLP_PRODUCT_IDENTIFIERS = "plp_product_identifiers"
    }
}
