/*
 * Waits on the repository's cart state flow for the first state holding a cart, then copies that
 * cart's id, total, currency code and mapped entries into app preferences. It reports success even
 * when no such state arrives, and then writes nothing.
 */
package com.galvelix.deichmannapp.cart.domain

import arrow.core.toNonEmptyListOrNull

import kotlinx.coroutines.flow.firstOrNull

import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.cart.data.CartTracking.Companion.toTrackingCartItem
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor

/**
 * Saves tracking data about the first cart state that holds a cart in the app preferences.
 */

class SaveCartTrackingData(
    private val cartRepository: CartRepository,
    private val appPreferences: AppPreferences,
) : Interactor<Unit, Unit> {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // Suspends until a matching emission; if the flow completes first, the result is null.
        val state = cartRepository.cartState
            .firstOrNull { it.cart != null }

        state?.cart?.let { cart ->
            appPreferences.lastPurchasedCartId.set(cart.id.value)
            appPreferences.cartTotal.set(cart.totalPrice.value.toString())
            appPreferences.cartTotalCurrencyCode.set(cart.totalPrice.currency.id.value)
            // Entries that fail to map are dropped, and an empty or missing list is passed on as
            // null.
            appPreferences.cartItems.set(
                cart.entries?.mapNotNull { it.toTrackingCartItem() }
                    ?.toNonEmptyListOrNull()
            )
        }

        return Right(Unit)
    }

}
