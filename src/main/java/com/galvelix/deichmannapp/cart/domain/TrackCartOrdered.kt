/*
 * After a successful checkout result, fetches the placed order through the SDK, sends a
 * cart-ordered tracking event with its id, total and currency, then deletes the stored cart total
 * and currency code. A null result or an unsuccessful transaction status returns success with no
 * tracking and no deletion.
 */
package com.galvelix.deichmannapp.cart.domain

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.deichmannapp.cart.presentation.checkout.CheckoutViewModel
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.core.interactor.Interactor
import com.galvelix.sdk.GalvelixSDK

/**
 * Tracks a successfully placed order and clears the stored cart totals afterwards.
 */

class TrackCartOrdered(
    private val appPreferences: AppPreferences,
    private val tracking: Tracking,
    private val galvelixSDK: GalvelixSDK,
) : Interactor<CheckoutViewModel.Companion.CheckoutResultParams?, Unit> {

    override suspend fun run(params: CheckoutViewModel.Companion.CheckoutResultParams?): Either<Failure, Unit> {
        if (params == null)
            return Right(Unit)

        // A null status counts as unsuccessful, because only an explicit true passes.
        val isSuccessfulPayment = params.checkoutTransactionStatusEnum?.isSuccessfulTransactionStatus() == true
        if (!isSuccessfulPayment)
            return Right(Unit)

        // If there is no order id or the order lookup fails, no event is sent, but the stored
        // totals are still cleared.
        params.orderId?.let { orderId ->
            when (val result = galvelixSDK.getOrder(orderId.value)) {
                is Right -> {
                    val order = result.value

                    tracking.trackEvent(
                        TrackingEvent.CartOrdered(
                            orderId = order.id,
                            total = order.totalPrice.value,
                            currencyCode = order.totalPrice.currency.id.value,
                        )
                    )
                }

                is Left -> {}
            }
        }

        // Only these two values are removed; the cart id and items saved earlier stay in
        // preferences.
        appPreferences.cartTotal.delete()
        appPreferences.cartTotalCurrencyCode.delete()

        return Right(Unit)
    }
}
