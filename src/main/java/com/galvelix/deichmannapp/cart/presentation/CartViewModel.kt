/*
 * Turns the cart repository's state and the coupon feature flag into a LiveData screen state plus
 * one-time events, and turns user actions into repository calls or navigation routes. On creation
 * it starts coroutines that check maintenance, collect cart updates and collect temporary wishlist
 * updates. Every cart emission goes through buildScreenState, which chooses a failure, refresh,
 * loading, kept-error or content screen, and may remove handled effect states from the repository.
 * Each action this view model starts carries cartEffectOwnerId, so its own failures can be told
 * apart from other screens' failures. Last viewed products load separately into a StateFlow when
 * loadLastViewedProducts is called.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.cart.data.EffectState
import com.galvelix.deichmannapp.cart.domain.ActualCartEffectState
import com.galvelix.deichmannapp.cart.domain.AddProductEffectState
import com.galvelix.deichmannapp.cart.domain.CartAction
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.DeleteCouponEffectState
import com.galvelix.deichmannapp.cart.domain.MergeCartEffectState
import com.galvelix.deichmannapp.cart.domain.RemoveEntryEffectState
import com.galvelix.deichmannapp.cart.domain.UpdateCartEffectState
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenContent
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenEvent
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenItem
import com.galvelix.deichmannapp.cart.presentation.model.CartScreenState
import com.galvelix.deichmannapp.cart.presentation.model.isRefreshing
import com.galvelix.deichmannapp.cart.presentation.model.toScreenContent
import com.galvelix.deichmannapp.core.getPaymentImageUrlForCountry
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.di.MainDispatcher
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
import com.galvelix.deichmannapp.store.domain.model.ProductRecommendationsRequest
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.commerce.service.ShopConnector
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.CartEntryId
import com.galvelix.sdk.models.Currency
import com.galvelix.sdk.models.CurrencyId
import com.galvelix.sdk.models.Price
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VoucherId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.math.BigDecimal

/**
 * The router is handed to RouterRouteEmitter, which supplies the dispatchRoute used by every
 * navigation method below.
 */
class CartViewModel(
    private val loginStatusHolder: LoginStatusHolder,
    private val cartRepository: CartRepository,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher,
    private val featureFlags: FeatureFlags,
    private val savedStateHandle: SavedStateHandle,
    private val appPreferences: AppPreferences,
    private val getLastViewedProducts: GetLastViewedProducts,
    private val getLastViewedProductsFromWeldeVex: GetLastViewedProductsFromWeldeVex,
    private val toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
    private val wishlistQueue: WishlistQueue,
    private val getTempWishlistUpdates: GetTempWishlistUpdates,
    private val tracking: Tracking,
    private val shopConnector: ShopConnector,
    private val isInMaintenance: IsInMaintenance,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Backed by the saved state handle under KEY_CART_EFFECT_OWNER_ID. It is passed with every
     * repository action started here and compared with each effect state's ownerId in
     * getFirstCartFailure.
     */
    private val cartEffectOwnerId: String by savedEffectOwnerId(savedStateHandle, KEY_CART_EFFECT_OWNER_ID)
    /**
     * Starts with a default CartScreenState, so getSafeCartScreenState can require a non-null
     * value.
     */
    internal val _cartScreenState = MutableLiveData(CartScreenState())
    internal val _cartScreenEvents = MutableLiveData<OneTimeEvent<CartScreenEvent>>()
    /**
     * Null means there is nothing to show; only loadLastViewedProducts writes it.
     */
    internal val _lastViewedProducts = MutableStateFlow<DynamicElementProductListUiState?>(null)
    val lastViewedProducts: StateFlow<DynamicElementProductListUiState?> = _lastViewedProducts
    /**
     * Makes wishlist clicks that arrive while a toggle is still running do nothing. The check and
     * the set both run inside coroutines on viewModelScope's main dispatcher.
     */
    private var wishlistToggleProcessRunning = false

    /**
     * Both flags are read once, at construction, and do not follow later flag changes.
     */
    val isLoyaltyPriceEnabled = featureFlags.isLoyaltyPriceEnabled()
    val isLowestPriceEnabled = featureFlags.isLowestPriceEnabled()
    val cartScreenState: LiveData<CartScreenState> = _cartScreenState
    val cartScreenEvents: LiveData<OneTimeEvent<CartScreenEvent>> = _cartScreenEvents

    /**
     * Skeleton shown while the cart loads. The coupon placeholder depends on the flag value at
     * construction, even though listenForCartUpdates follows the flag as a flow.
     */
    private val initialLoadingContent = CartScreenContent.Loading(
        buildList {
            add(CartScreenItem.VendorHeader.Loading)
            add(CartScreenItem.Entry.Loading)
            add(CartScreenItem.PriceOverview.Loading)
            if (featureFlags.isCouponRedemptionEnabled()) {
                add(CartScreenItem.Coupon.Loading)
            }
            add(CartScreenItem.CouponInfoBanner)
            add(CartScreenItem.PaymentIcons)
        }
    )

    /**
     * All three start as soon as the view model is built, before any view observes it.
     */
    init {
        checkForMaintenance()
        listenForCartUpdates()
        listenForWishlistUpdates()
    }

    /**
     * Routes only when the check succeeds with true. A false or failed result leaves the screen as
     * it is.
     */
    private fun checkForMaintenance() {
        viewModelScope.launch {
            isInMaintenance.run(Unit)
                .map { currentlyInMaintenance ->
                    if (currentlyInMaintenance) {
                        dispatchRoute(CartRoute.MaintenanceScreen)
                    }
                }
        }
    }

    private fun listenForCartUpdates() {
        viewModelScope.launch {
            val couponRedemptionEnabled = featureFlags.isCouponRedemptionEnabledFlow()
            val cartState = cartRepository.cartState
            // combine first emits after both flows have emitted once, then again whenever either
            // one changes, so a flag change alone also rebuilds the screen.
            combine(couponRedemptionEnabled, cartState, ::Pair).collect { (enabled, state) ->
                val (newScreenState, events) =
                    buildScreenState(getSafeCartScreenState(), state, enabled)
                // LiveData.value may only be set on the main thread. Events are set one after
                // another, and an observer that is not active sees only the last one.
                withContext(mainDispatcher) {
                    _cartScreenState.value = newScreenState
                    events.forEach { event ->
                        _cartScreenEvents.value = OneTimeEvent(event)
                    }
                }
            }
        }
    }

    /**
     * Cases are checked in this order: a failure, then loading during a user refresh, then plain
     * loading, then a kept error screen, then content. For example, an Update effect that is
     * loading after refreshCart marked a Filled screen as refreshing keeps the cart visible with
     * isRefreshing true, where the same load without refreshCart shows the skeleton.
     */
    internal suspend fun buildScreenState(
        fromScreenState: CartScreenState,
        cartState: CartState,
        isCouponRedemptionEnabled: Boolean
    ): Pair<CartScreenState, List<CartScreenEvent>> {
        val isLoading = cartState.effectStates.any { it.state.isLoading }
        val failedEffectState = getFirstCartFailure(cartState)
        val previousErrorState = fromScreenState.screenContent is CartScreenContent.Error
        val containsCompletedEffects = cartState.effectStates.any { it.state is EffectState.Completed }

        // True only when refreshCart first set isRefreshing on Filled or Empty content.
        val treatLoadingAsRefresh = isLoading && fromScreenState.isRefreshing()
        return when {
            // A failure wins even if other effects are still loading.
            failedEffectState != null -> {
                val isRefreshing = fromScreenState.isRefreshing()
                handleFailure(failedEffectState, cartState, isRefreshing, isCouponRedemptionEnabled)
            }

            treatLoadingAsRefresh -> {
                val newScreenContent = when (cartState.cart) {
                    // With no cart to keep, a refresh falls back to the skeleton.
                    null -> initialLoadingContent
                    else -> cartState.cart.toScreenContent(
                        isRefreshing = true,
                        isCouponRedemptionEnabled = isCouponRedemptionEnabled,
                        isLoyaltyLoginVisible = isLoyaltyLoginVisible(cartState.cart)
                    )
                }
                getSafeCartScreenState().copy(cart = cartState.cart, screenContent = newScreenContent) to emptyList()
            }

            // A load that is not a refresh replaces the current content with the skeleton.
            isLoading -> {
                getSafeCartScreenState().copy(
                    cart = cartState.cart,
                    screenContent = initialLoadingContent
                ) to emptyList()
            }

            // An error screen stays until at least one effect completes. This keeps an emission
            // with only pending or unrelated states from hiding the error.
            previousErrorState && !containsCompletedEffects -> {
                fromScreenState to emptyList()
            }

            else -> {
                // When the constraints call fails, the fold's left branch falls back to the
                // zero-amount price from the companion.
                val cartOrderLimit = shopConnector.getCartConstraints()
                    .fold(
                        { NON_INITIALIZED_CART_LIMIT_PRICE },
                        { cartConstraints -> cartConstraints.orderLimit }
                    )

                val newState = when {
                    // An existing cart with no items is treated as empty, the same as a null cart.
                    cartState.cart != null && !cartState.cart.isEmpty() -> {
                        getSafeCartScreenState().copy(
                            cart = cartState.cart,
                            screenContent = cartState.cart.toScreenContent(
                                isCouponRedemptionEnabled = isCouponRedemptionEnabled,
                                isLoyaltyLoginVisible = isLoyaltyLoginVisible(cartState.cart)
                            )
                        )
                    }
                    else -> {
                        getSafeCartScreenState().copy(
                            cart = cartState.cart,
                            screenContent = CartScreenContent.Empty(cartOrderLimit = cartState.cart?.cartOrderLimit ?: cartOrderLimit)
                        )
                    }
                }

                // Removal success events are only produced in this branch, so they wait until no
                // effect is loading or failed.
                newState to createEntryRemovalSuccessEvents(cartState)
            }
        }
    }

    /**
     * Each completed RemoveEntry effect that takeUnlessHandledBefore lets through becomes one
     * RemoveFromCartSucceeded event, and its effect state is removed from the repository. Effects
     * it returns null for are skipped by mapNotNull. The action of such an effect is cast to
     * CartAction.RemoveEntry, and any other action type would throw ClassCastException.
     */
    private suspend fun createEntryRemovalSuccessEvents(cartState: CartState): List<CartScreenEvent.RemoveFromCartSucceeded> {
        return cartState.effectStates.mapNotNull { effectState ->
            ((effectState as? RemoveEntryEffectState)?.state as? EffectState.Completed)
                ?.takeUnlessHandledBefore(savedStateHandle)?.let {
                    cartRepository.removeEffectState(it.effectId)
                    CartScreenEvent.RemoveFromCartSucceeded(
                        (it.action as CartAction.RemoveEntry).productColorVariantCode,
                        (it.action as CartAction.RemoveEntry).sku,
                        (it.action as CartAction.RemoveEntry).quantity
                    )
                }
        }
    }

    /**
     * Passed as a function reference to generalHandleProductListMoreClick.
     */
    internal fun dispatchRouteMoreClick(title: String, productReference: List<ProductReference>) {
        dispatchRoute(CartRoute.SimpleProductList(title, productReference))
    }

    /**
     * Passed as a function reference to generalHandleProductClick.
     */
    internal fun dispatchRouteProductClick(colorVariantCode: ProductIdentifier.ColorVariantCode, sharedElement: Pair<View, String>) {
        dispatchRoute(CartRoute.ProductDetail(colorVariantCode, sharedElement))
    }

    /**
     * The fold keeps the first match it finds. Failed Update and MergeCart effects count whoever
     * owns them. Any other failure counts only if its ownerId matches this view model and its type
     * is one of the five cart effect types. For example, with [failed RemoveEntry owned by another
     * screen, failed Update], the first gives null and the second is returned.
     */
    private fun getFirstCartFailure(cartState: CartState): EffectState.Failed<CartAction>? {
        return cartState.effectStates.fold(
            null,
            { acc: EffectState.Failed<CartAction>?, effectState: ActualCartEffectState<*, *> ->
                when {
                    acc != null -> acc
                    (effectState is UpdateCartEffectState) && effectState.state is EffectState.Failed -> effectState.state
                    (effectState is MergeCartEffectState) && effectState.state is EffectState.Failed -> effectState.state
                    (effectState.state.ownerId == cartEffectOwnerId) -> {
                        val state = effectState.state
                        val isCartAction = (effectState is UpdateCartEffectState) ||
                            (effectState is RemoveEntryEffectState) ||
                            (effectState is DeleteCouponEffectState) ||
                            (effectState is MergeCartEffectState) ||
                            (effectState is AddProductEffectState)
                        if (state is EffectState.Failed && isCartAction) {
                            state
                        } else {
                            null
                        }
                    }
                    else -> null
                }
            })
    }

    /**
     * Throws IllegalArgumentException if the LiveData value has been set to null.
     */
    private fun getSafeCartScreenState() = requireNotNull(_cartScreenState.value)

    /**
     * Maps one failed effect to an optional event and new screen content. It removes the failed
     * effect from the repository unless that effect has to keep the error screen.
     */
    private suspend fun handleFailure(
        failedEffectState: EffectState.Failed<CartAction>,
        cartState: CartState,
        isRefreshing: Boolean,
        isCouponRedemptionEnabled: Boolean
    ): Pair<CartScreenState, List<CartScreenEvent>> {
        val failure = failedEffectState.failure
        val action = failedEffectState.action

        // A MergeCart failure, and any other action type, produces no event. MergeCart failures
        // are shown through the error screen instead.
        val event = when {
            action is CartAction.Update -> {
                when {
                    isRefreshing -> CartScreenEvent.CartRefreshFailed
                    // A failed load with no cart at all shows the error screen rather than an
                    // event.
                    cartState.cart == null -> null
                    else -> CartScreenEvent.CartLoadFailed(failure)
                }
            }

            action is CartAction.RemoveEntry -> {
                CartScreenEvent.RemoveFromCartFailed(failure)
            }

            action is CartAction.DeleteCoupon -> {
                CartScreenEvent.DeleteCouponFailed(failure)
            }

            // An AddProduct action here comes from undoing a removal via
            // onUndoRemoveEntryFromCart.
            action is CartAction.AddProduct -> {
                CartScreenEvent.UndoRemoveFromCartFailed(failure)
            }

            else -> null
        }

        val screenContent: CartScreenContent
        // These failures stay in the repository so that later emissions keep finding them and keep
        // the error screen. loadCart and clearMergeCartErrorAndReload remove them before retrying.
        val shouldKeepFailedEffectState = (action is CartAction.Update && cartState.cart == null)
            || action is CartAction.MergeCart
        if (shouldKeepFailedEffectState) {
            // Marks the failure through handle with ErrorKind.State, using the saved state handle.
            failedEffectState.handle(savedStateHandle) { FailedEffectHandler.ErrorKind.State }
            screenContent = CartScreenContent.Error(failure)
        } else {
            // For every other failure the screen keeps showing the current cart, or the empty
            // screen when there is none.
            val cartOrderLimit = shopConnector.getCartConstraints()
                .fold(
                    { NON_INITIALIZED_CART_LIMIT_PRICE },
                    { cartConstraints -> cartConstraints.orderLimit }
                )

            screenContent = cartState.cart?.toScreenContent(
                isCouponRedemptionEnabled = isCouponRedemptionEnabled,
                isLoyaltyLoginVisible = isLoyaltyLoginVisible(cartState.cart)
            ) ?: CartScreenContent.Empty(cartOrderLimit = cartState.cart?.cartOrderLimit ?: cartOrderLimit)
        }

        // Removing the failure stops getFirstCartFailure from returning the same effect on the
        // next emission, which would repeat the event.
        if (!shouldKeepFailedEffectState) {
            cartRepository.removeEffectState(failedEffectState.effectId)
        }
        return getSafeCartScreenState().copy(
            cart = cartState.cart,
            screenContent = screenContent
        ) to listOfNotNull(event)
    }

    /**
     * Hands each temporary wishlist update to a WishlistUpdatesCollector built with this view
     * model.
     */
    private fun listenForWishlistUpdates() {
        viewModelScope.launch {
            getTempWishlistUpdates.run(Unit)
                .collect(WishlistUpdatesCollector(this@CartViewModel))
        }
    }

    /**
     * Reads one snapshot and removes every failed MergeCart effect, which would otherwise keep the
     * error screen. loadCart then also removes failed Update effects before reloading.
     */
    fun clearMergeCartErrorAndReload() {
        viewModelScope.launch {
            cartRepository.cartState.first().effectStates.forEach { effectState ->
                if ((effectState is MergeCartEffectState) && (effectState.state is EffectState.Failed)) {
                    cartRepository.removeEffectState(effectState.state.effectId)
                }
            }
            loadCart()
        }
    }

    fun getPaymentImageUrl() = getPaymentImageUrlForCountry(appPreferences)

    fun handleProductClick(productListItem: DynamicElementProductListListItem.Success, sharedElement: Pair<View, String>) {
        generalHandleProductClick(
            productListItem,
            sharedElement,
            tracking,
            ::dispatchRouteProductClick
        )
    }

    fun handleProductListMoreClick(productListType: ProductListType) {
        generalHandleProductListMoreClick(productListType, null, ::dispatchRouteMoreClick)
    }

    /**
     * The launch happens first and the flag is checked inside it, so every click starts a
     * coroutine and clicks during a running toggle return at once.
     */
    fun handleProductWishlistButtonClick(listItem: DynamicElementProductListListItem.Success, addToWishlist: Boolean) {
        viewModelScope.launch {
            if (!wishlistToggleProcessRunning) {
                wishlistToggleProcessRunning = true
                DynamicElementProductListHelper().handleProductWishlistButtonClick(
                    toggleProductOnLocalWishlist,
                    wishlistQueue,
                    listItem.product.id.id,
                    addToWishlist,
                    loginStatusHolder.isLoggedIn()
                )
                wishlistToggleProcessRunning = false
            }
        }
    }

    fun isLoggedIn() = loginStatusHolder.isLoggedIn()

    /**
     * True only when the user is logged out, loyalty prices are enabled and at least one entry has
     * a loyalty price. Null entries count as none.
     */
    private fun isLoyaltyLoginVisible(cart: Cart): Boolean =
        (!loginStatusHolder.isLoggedIn() &&
            featureFlags.isLoyaltyPriceEnabled() &&
            cart.entries.orEmpty().any { it.product.loyaltyPrice != null })

    /**
     * Failed Update effects from the snapshot are removed before the new request, so an old
     * failure cannot win over the fresh load. The login check is passed as a function reference,
     * not as a value.
     */
    fun loadCart() {
        viewModelScope.launch {
            val state = cartRepository.cartState.first()
            state.effectStates.forEach { effectState ->
                if ((effectState is UpdateCartEffectState) && (effectState.state is EffectState.Failed)) {
                    cartRepository.removeEffectState(effectState.state.effectId)
                }
            }
            cartRepository.updateCart(
                loginStatusHolder::isLoggedIn,
                cartEffectOwnerId
            )
        }
    }

    /**
     * The local list takes precedence, then the tracking-based request; with both off the list is
     * cleared. A failed local fetch is only logged, and a failed tracking fetch leaves the
     * previous value in place.
     */
    fun loadLastViewedProducts() {
        viewModelScope.launch {
            if (featureFlags.isLocalLastViewedProductsEnabled()) {
                getLastViewedProducts.run("")
                    .map { recommendedProducts ->
                        _lastViewedProducts.value = recommendedProducts
                    }.mapLeft { error ->
                        Timber.d("$error")
                    }
            } else if (appPreferences.isTrackingEnabled.get()) {
                // Falls back to BaseStore.WOMEN when no base store is saved.
                val request = ProductRecommendationsRequest(
                    appPreferences.baseStore.get() ?: BaseStore.WOMEN,
                    listOf(""),
                    ProductDetailsProductRecommendations.CAMPAIGN_NAMES,
                    Page.PageType.PRODUCT,
                    "ProductDetailPage"
                )
                getLastViewedProductsFromWeldeVex.run(request)
                    .map { recommendedProducts ->
                        _lastViewedProducts.value = recommendedProducts
                    }
            } else {
                _lastViewedProducts.value = null
            }
        }
    }

    fun navigateToLogin() {
        dispatchRoute(CartRoute.Login)
    }

    /**
     * Leads to the same route as navigateToLogin.
     */
    fun onAuthenticationButtonClick() {
        dispatchRoute(CartRoute.Login)
    }

    /**
     * Logged-out users get the authentication route instead of checkout.
     */
    fun onCheckoutClick() {
        if (loginStatusHolder.isLoggedIn()) {
            dispatchRoute(CartRoute.Checkout)
        } else {
            dispatchRoute(CartRoute.Authentication)
        }
    }

    fun onDeleteCouponClick(voucherId: VoucherId) {
        viewModelScope.launch {
            cartRepository.deleteCoupon(voucherId.value, cartEffectOwnerId)
        }
    }

    fun onEditEntryClick(cartEntry: CartEntry) {
        dispatchRoute(CartRoute.EditCartEntryRoute(cartEntry))
    }

    fun onProductImageClick(product: Product, sharedElement: Pair<View, String>) {
        dispatchRoute(CartRoute.ProductDetail(product.colorVariantCode, sharedElement))
    }

    fun onRedeemCouponClick() {
        dispatchRoute(CartRoute.RedeemCouponRoute)
    }

    /**
     * The result comes back through cartRepository.cartState. A completed removal becomes
     * RemoveFromCartSucceeded, and a failure becomes RemoveFromCartFailed.
     */
    fun onRemoveEntryFromCart(
        id: String,
        colorVariantCode: ProductIdentifier.ColorVariantCode,
        sku: SKU,
        quantity: Int
    ) {
        viewModelScope.launch {
            cartRepository.removeEntryFromCart(id, colorVariantCode, sku, quantity, cartEffectOwnerId)
        }
    }

    fun onShippingCostsClick() {
        dispatchRoute(CartRoute.ShippingCostsFaq)
    }

    /**
     * Re-adds a removed entry. If that fails, handleFailure reports UndoRemoveFromCartFailed.
     */
    fun onUndoRemoveEntryFromCart(productVariantCode: ProductIdentifier.ColorVariantCode, sku: SKU, quantity: Int) {
        viewModelScope.launch {
            cartRepository.addProductToCart(
                loginStatusHolder::isLoggedIn,
                productVariantCode,
                sku,
                quantity,
                cartEffectOwnerId
            )
        }
    }

    fun onVendorClick(vendor: Vendor) {
        dispatchRoute(CartRoute.VendorInformation(vendor))
    }

    /**
     * Marks Filled or Empty content as refreshing before loading, so buildScreenState keeps the
     * content visible while loading. Loading and Error content stay unchanged, so their reload
     * shows the skeleton.
     */
    fun refreshCart() {
        val state = when (val content = getSafeCartScreenState().screenContent) {
            is CartScreenContent.Filled -> {
                _cartScreenState.value?.copy(screenContent = content.copy(isRefreshing = true))
            }
            is CartScreenContent.Empty -> {
                _cartScreenState.value?.copy(screenContent = content.copy(isRefreshing = true))
            }
            else -> {
                _cartScreenState.value
            }
        }
        _cartScreenState.value = state
        loadCart()
    }

    companion object {
        /**
         * Zero-amount euro price used as the order limit when cart constraints are unavailable.
         */
        private val NON_INITIALIZED_CART_LIMIT_PRICE = Price(BigDecimal(0), Currency(CurrencyId("EUR"), "€"))
        /**
         * Key under which the owner id is kept in the saved state handle.
         */
        private const val KEY_CART_EFFECT_OWNER_ID = "cart_effect_owner_id"
    }
}
