/*
 * Navigation routes for the outcome of adding a product to the cart or updating an existing cart
 * entry.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.commerce.model.Product

sealed class AddOrUpdateCartEntryRoute : Route.AppRoute() {

    /**
     * Carries the product that was added.
     */
    data class AddToCartSuccess(val product: Product) : AddOrUpdateCartEntryRoute()

    /**
     * A singleton route that carries no data.
     */
    object UpdateCartEntrySuccess : AddOrUpdateCartEntryRoute()
}
