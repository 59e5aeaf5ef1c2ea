/*
 * Drives a screen for editing one cart entry. init observes that entry from the cart repository
 * and publishes Loading, then Success or Error, as LiveData, together with a StateFlow that says
 * whether the entry's color variant is on the wishlist. User actions turn into routes sent through
 * the delegated router emitter: size selection, a plain close, or a close that carries deletion
 * data. Toggling the wishlist updates the local wishlist, flips the flag only on success and
 * queues the same change for logged-in users.
 */
package com.galvelix.deichmannapp.cart.presentation.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.tracking.model.TrackingLocation
import com.galvelix.deichmannapp.wishlist.domain.GetTempWishlistUpdates
import com.galvelix.deichmannapp.wishlist.domain.ToggleProductOnLocalWishlist
import com.galvelix.deichmannapp.wishlist.domain.model.ToggleProductIsOnWishlistParams
import com.galvelix.deichmannapp.wishlist.jobqueue.WishlistQueue
import com.galvelix.occ.bridge.android.commerce.model.CartEntry
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.SKU
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CartEntryEditViewModel(
    private val cartRepository: CartRepository,
    private val toggleProductOnLocalWishlist: ToggleProductOnLocalWishlist,
    private val wishlistQueue: WishlistQueue,
    private val getWishlistUpdates: GetTempWishlistUpdates,
    private val loginStatusHolder: LoginStatusHolder,
    private val featureFlags: FeatureFlags,
    router: Router,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    private val _cartEntryScreenState: MutableLiveData<CartEntryScreenState> = MutableLiveData()
    val cartEntryScreenState: LiveData<CartEntryScreenState> = _cartEntryScreenState

    private val _productOnWishlistState = MutableStateFlow(false)
    val productOnWishlistState: StateFlow<Boolean> = _productOnWishlistState
    /**
     * Both feature flags are read once, when the view model is constructed.
     */
    val isLoyaltyPriceEnabled = featureFlags.isLoyaltyPriceEnabled()
    val isLowestPrice = featureFlags.isLowestPriceEnabled()

    fun init(cartEntryId: String) {
        viewModelScope.launch {
            _cartEntryScreenState.value = CartEntryScreenState.Loading

            // collectLatest cancels work on an older emission, including a pending wishlist
            // lookup, when a newer entry arrives, so only the newest entry's state is published.
            cartRepository.cartEntryFlow(cartEntryId).collectLatest { cartEntry ->
                if (cartEntry == null) {
                    // A null emission leaves the wishlist flag at its previous value.
                    _cartEntryScreenState.value = CartEntryScreenState.Error
                    return@collectLatest
                }

                // Only the first wishlist snapshot is read for each cart emission, so later
                // wishlist changes do not update the flag until the cart entry emits again.
                val productIds = getWishlistUpdates.run(Unit).first()
                // Wishlist ids are matched against the color variant code's id, not the SKU.
                val productOnWishlist = productIds
                    .any { it.value == cartEntry.product.colorVariantCode.id }

                _cartEntryScreenState.value = CartEntryScreenState.Success(cartEntry)
                _productOnWishlistState.update { productOnWishlist }
            }
        }
    }

    fun isLoggedIn() = loginStatusHolder.isLoggedIn()

    fun onSizeSelectionClicked(cartEntry: CartEntry) {
        dispatchRoute(
            CartEntryEditRoutes.SizeSelection(
                cartEntryId = cartEntry.id.value,
                colorVariantCode = cartEntry.product.colorVariantCode,
                isShoe = cartEntry.product.isShoe(),
            ),
        )
    }

    /**
     * Removal does not touch the repository here; it packages the entry id, variant, SKU and
     * quantity into a Close route for whoever handles that route.
     */
    fun onRemoveFromCartClicked(cartEntry: CartEntry, quantity: Int) {
        val cartEntryDeletionData = CartEntryEditFragment.CartEntryDeletionData(
            cartEntry.id.value,
            cartEntry.product.colorVariantCode,
            SKU(cartEntry.product.sku!!.id),
            quantity,
        )
        dispatchRoute(CartEntryEditRoutes.Close(cartEntryDeletionData))
    }

    fun onWishlistStateToggled(cartEntry: CartEntry) {
        // Runs on IO in its own supervisor scope rather than viewModelScope, so it is not
        // cancelled when the view model is cleared.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val wasOnWishlist = productOnWishlistState.value
            val willBeOnWishlist = !wasOnWishlist

            // For example, if the flag is false, it builds an AddToWishlist and the target flag
            // becomes true.
            val params = if (!wasOnWishlist) {
                ToggleProductIsOnWishlistParams.AddToWishlist(
                    productId = ProductId(cartEntry.product.colorVariantCode.id),
                    trackingLocation = TrackingLocation.Cart,
                )
            } else {
                ToggleProductIsOnWishlistParams.RemoveFromWishlist(
                    productId = ProductId(cartEntry.product.colorVariantCode.id),
                    trackingLocation = TrackingLocation.Cart,
                )
            }

            toggleProductOnLocalWishlist.run(params)
                .onRight { _productOnWishlistState.update { willBeOnWishlist } }

            // The queue receives the params whether or not the local toggle succeeded, but only
            // for logged-in users.
            if (isLoggedIn()) {
                wishlistQueue.enqueue(params)
            }
        }
    }

    fun onCloseClicked() {
        dispatchRoute(CartEntryEditRoutes.Close())
    }
}
