/*
 * Handles a smaller set of routes than observeRoutesOnRoute2: system routes, deeplinks, opening
 * another product detail and the simple product list. Every ProductDetailRoute goes through
 * tryHandling, but only those three subtypes lead to any action. Other route types are only
 * logged.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber

internal fun ProductDetailFragment.observeRoutesOnRoute4(ev: OneTimeEvent<Route>, context: Context) {
    when (val route = ev.peekContent()) {
        is Route.SystemRoute -> (ev.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
        is ProductDetailRoute -> (ev.tryHandling() as ProductDetailRoute?)?.let {
            // tryHandling has already run before this when, so any other ProductDetailRoute, such
            // as Gallery or Login, reaches the else branch and is dropped without navigation; only
            // routes outside ProductDetailRoute are left unhandled for another observer.
            when (it) {
                is ProductDetailRoute.Deeplink -> handleDeeplink(it.deeplink)
                is ProductDetailRoute.ProductDetail -> rootNavController.navigate(
                    R.id.product_detail, ProductDetailFragmentArgs(
                        it.colorVariantCode.id, transitionName = it.sharedElement?.second
                    ).toBundle(), null, it.sharedElement?.toExtras()
                )
                is ProductDetailRoute.SimpleProductList -> rootNavController.navigate(
                    ProductDetailFragmentDirections.actionPdpSimpleProductList(
                        it.productReferences.toTypedArray(),
                        it.title
                    )
                )
                else -> Unit
            }
        }
        else -> {
            // Route type not handled by this screen
            // Routes that are not ProductDetailRoute stay unconsumed for another observer.
            Timber.d(Objects.toString(route))
        }
    }
}
