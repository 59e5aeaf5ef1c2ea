/*
 * Defines the routes the cart entry edit screen emits as Route.AppRoute subtypes; being sealed, a
 * when over them can be exhaustive.
 */
package com.galvelix.deichmannapp.cart.presentation.edit

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

sealed class CartEntryEditRoutes : Route.AppRoute() {

    data class SizeSelection(
        val cartEntryId: String,
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        val isShoe: Boolean
    ) : CartEntryEditRoutes()

    /**
     * deletionData defaults to null, so Close() carries no deletion data.
     */
    data class Close(val deletionData: CartEntryEditFragment.CartEntryDeletionData? = null) :
        CartEntryEditRoutes()
}
