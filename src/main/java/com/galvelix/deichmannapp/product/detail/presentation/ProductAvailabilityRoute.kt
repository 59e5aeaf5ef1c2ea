/*
 * Declares the navigation targets the availability view model can dispatch, all of them app
 * routes. Store searches carry the product's color variant code, and the results route also
 * carries the user's coordinates, already narrowed to Float.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class ProductAvailabilityRoute : Route.AppRoute() {
    data class StoreFinder(val colorVariantCode: ProductIdentifier.ColorVariantCode) :
        ProductAvailabilityRoute()

    /**
     * Carries no data, so a single object instance is dispatched each time.
     */
    object LocationPermissionRejected :
        ProductAvailabilityRoute()

    data class StoreSearchResults(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        val latitude: Float,
        val longitude: Float
    ) : ProductAvailabilityRoute()
}
