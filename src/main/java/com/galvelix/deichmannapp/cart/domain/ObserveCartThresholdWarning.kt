package com.galvelix.deichmannapp.cart.domain

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.commerce.model.Cart
import com.galvelix.occ.bridge.android.core.interactor.BaseFlowInteractor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Emits whether the cart-value warning should show. It recomputes when the closed-warning id or
 * the cart changes; cart emissions are deduplicated so unrelated cart state updates don't
 * re-evaluate.
 */
class ObserveCartThresholdWarning(
    private val appPreferences: AppPreferences,
    private val cartRepository: CartRepository
) : BaseFlowInteractor<CartWarningState, Unit> {

    override fun run(params: Unit): Flow<CartWarningState> =
        appPreferences.cartWarningClosedCartId.asFlow()
            .combine(cartRepository.cartState.map { it.cart }
                .distinctUntilChanged(),
                ::Pair)
            .map { (warningId, cart) ->
                calculateWarningState(warningId, cart)
            }

    /**
     * The closed id is compared with the stored current cart id, not the cart object, so closing
     * the warning lasts until the cart id changes. Warning is shown once the total reaches the
     * limit, inclusive.
     */
    private fun calculateWarningState(warningId: String?, cart: Cart?): CartWarningState =
        when {
            // If there is no cart or the warning was already closed for this cart - Not warning
            cart == null || appPreferences.cartId.get() == warningId -> CartWarningState.NoWarning
            // If cart value exceeds threshold - we need to inform the user
            cart.totalPrice.value >= cart.cartWarningLimit.value -> CartWarningState.Warning(cart.cartOrderLimit)
            // Other situations are not considered as warnings
            else -> CartWarningState.NoWarning
        }
}
