/*
 * Drives the cart's coupon-redeem screen: the typed code is kept in the SavedStateHandle under
 * "coupon_bundle", and a validity Flow is derived from that key. Applying a valid code asks the
 * cart repository to redeem it, tagged with this screen's owner id. From init on, cart states are
 * watched for redeem effects with that id, and each becomes a Loading or Error coupon state or a
 * Close route.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.cart.data.ActualEffectState
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.cart.domain.CartState
import com.galvelix.deichmannapp.cart.domain.RedeemCouponEffectState
import com.galvelix.deichmannapp.cart.presentation.model.CouponState
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.occ.bridge.android.commerce.model.getCouponCode
import com.galvelix.occ.bridge.android.commerce.model.isCouponCodeValid
import com.galvelix.occ.bridge.android.commerce.model.toCouponBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

internal class CartRedeemCouponViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val cartRepository: CartRepository,
    router: Router,
) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    /**
     * The owner id tags each redeem request, so that only effects started by this view model are
     * handled later.
     */
    private val cartEffectOwnerId : String by savedEffectOwnerId(savedStateHandle, KEY_CART_EFFECT_OWNER_ID)

    private val _couponState = MutableStateFlow<CouponState>(CouponState.Initial)
    val couponState: StateFlow<CouponState> = _couponState

    /**
     * Re-emits whenever the setter of savedInputState writes the bundle; before any write, the
     * empty Bundle(0) default is what gets checked.
     */
    val isCouponCodeValid: Flow<Boolean> = savedStateHandle.getStateFlow("coupon_bundle", Bundle(0))
        .map { it.getCouponCode().isCouponCodeValid() }

    init {
        listenForCartUpdates()
    }

    /**
     * Effects from other owners are skipped, and the first match wins; the cast exposes the owner
     * id of each candidate.
     */
    private fun CartState.firstRedeemCouponEffectStateOwnedByMeOrNull(): RedeemCouponEffectState? =
        effectStates.filterIsInstance<RedeemCouponEffectState>()
            .find { (it as ActualEffectState<*, *>).state.ownerId == cartEffectOwnerId }

    private fun listenForCartUpdates() {
        viewModelScope.launch {
            // mapNotNull drops cart states holding no effect of this owner, so the collector sees
            // only relevant ones.
            cartRepository.cartState
                .mapNotNull { it.firstRedeemCouponEffectStateOwnedByMeOrNull() }
                .collect(CartUpdateCollector())
        }
    }

    fun applyCouponCode() {
        // An invalid code is ignored silently: no request is sent and couponState does not change.
        if (savedInputState.isCouponCodeValid()) {
            viewModelScope.launch {
                cartRepository.redeemCoupon(savedInputState, cartEffectOwnerId)
            }
        }
    }

    private inner class CartUpdateCollector : FlowCollector<RedeemCouponEffectState> {
        override suspend fun emit(value: RedeemCouponEffectState) {
            // The three lambdas are passed by position; the last one closes the screen through the
            // route emitter.
            value.state.handle(
                cartRepository,
                {
                    _couponState.value = CouponState.Loading
                },
                {
                    _couponState.value = CouponState.Error
                },
                {
                    dispatchRoute(CartRedeemCouponRoutes.Close)
                }
            )
        }
    }

    /**
     * Reads and writes the same key that isCouponCodeValid observes, converting between String and
     * Bundle.
     */
    var savedInputState: String
        get() = savedStateHandle.get<Bundle?>("coupon_bundle").getCouponCode()
        set(value) = savedStateHandle.set("coupon_bundle", value.toCouponBundle())

    fun onCloseClicked() {
        dispatchRoute(CartRedeemCouponRoutes.Close)
    }

    companion object {
        private const val KEY_CART_EFFECT_OWNER_ID = "cart_effect_owner_id"
    }
}
