/*
 * Describes what the cart screen shows: nothing yet, an empty cart, a loading list, items with a
 * price summary, or a failure.
 */
package com.galvelix.deichmannapp.cart.presentation.model

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.Price

sealed class CartScreenContent {

    object Initial : CartScreenContent()

    /**
     * An empty cart still carries the order limit price, and refreshing defaults to false.
     */
    data class Empty(
        val isRefreshing: Boolean = false,
        val cartOrderLimit: Price
    ) : CartScreenContent()

    data class Loading(val screenItems: List<CartScreenItem>) : CartScreenContent()

    data class Filled(
        val screenItems: List<CartScreenItem>,
        val priceSummary: PriceSummary,
        val isRefreshing: Boolean = false,
    ) : CartScreenContent()

    data class Error(val failure: Failure) : CartScreenContent()
}
