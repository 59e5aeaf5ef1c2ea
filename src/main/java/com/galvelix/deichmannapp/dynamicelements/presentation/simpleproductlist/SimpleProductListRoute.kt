/*
 * Defines the navigation targets reachable from the simple product list: a ranking-hint
 * destination with no arguments and a product detail screen keyed by colour variant code.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist

import android.view.View

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.SharedElementProvider
import com.galvelix.deichmannapp.core.presentation.navigation.WeakRefSharedElementProvider
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier

import kotlin.Pair

sealed class SimpleProductListRoute : Route.AppRoute() {

    /**
     * An object is enough because this route carries no data.
     */
    object ProductRankingHint : SimpleProductListRoute()

    class ProductDetail(
        val colorVariantCode: ProductIdentifier.ColorVariantCode,
        sharedElement: Pair<out View, String>,
    ) : SimpleProductListRoute(),
        SharedElementProvider by WeakRefSharedElementProvider(sharedElement)
}
