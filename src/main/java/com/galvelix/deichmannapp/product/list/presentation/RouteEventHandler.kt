/*
 * Turns a peeked navigation Route into an action. System routes run their routingAction with the
 * stored context. Product list routes either navigate, through the fragment's own nav controller
 * (filter screen, another product list page) or its rootNavController (product detail, info texts,
 * maintenance), or hand a deeplink to the fragment. A route is consumed with tryHandling only
 * inside a matched branch, and a null result from tryHandling ends handling with no action.
 */
package com.galvelix.deichmannapp.product.list.presentation

import android.content.Context

import androidx.navigation.fragment.findNavController

import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ParcelableWrapper
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import com.galvelix.occ.bridge.android.core.OneTimeEvent

import java.util.Objects
import timber.log.Timber

class RouteEventHandler(
    private val context: Context,
    private val fragment: ProductListFragment,
) {
    /**
     * Call this only while the fragment is attached, because the branches use findNavController,
     * requireContext and the fragment's view models.
     */
    fun handle(event: OneTimeEvent<out Route>) {
        val route = event.peekContent()
        when (route) {
            is Route.SystemRoute -> {
                (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
            }
            is ProductListRoute -> {
                // A null from tryHandling is matched first, so none of the branches below
                // navigates or resets data.
                when (val handledEvent = event.tryHandling() as ProductListRoute?) {
                    null -> return
                    is ProductListRoute.Filter ->
                        fragment.findNavController().navigateSafe(
                            ProductListFragmentDirections.actionProductListFragmentToFilterFragment(),
                        )
                    is ProductListRoute.ProductDetail -> {
                        // Opens product detail by destination id, passing the color variant id and
                        // the shared element's name as args, no nav options, and the shared
                        // element as navigator extras. When sharedElement is null, both the
                        // transitionName and the extras are null.
                        fragment.rootNavController.navigateSafe(
                            R.id.product_detail,
                            ProductDetailFragmentArgs(
                                handledEvent.colorVariantCode.id,
                                transitionName = handledEvent.sharedElement?.second,
                            ).toBundle(),
                            null,
                            handledEvent.sharedElement?.toExtras(),
                        )
                    }
                    is ProductListRoute.BannerInformation ->
                        fragment.rootNavController.navigateSafe(
                            MobileNavigationDirections.actionGlobalInfoText(
                                handledEvent.information.title,
                                ParcelableWrapper(handledEvent.information.infoText),
                            ),
                        )
                    is ProductListRoute.ProductRankingInfoText ->
                        fragment.rootNavController.navigateSafe(
                            MobileNavigationDirections.actionGlobalProductRankingInfoText(),
                        )
                    is ProductListRoute.ProductListPage -> {
                        // Both view models drop their contentful data before the new page opens
                        // with the event's content id and title.
                        fragment.viewModel.resetContentfulData()
                        fragment.contentfulPLPDataViewModel.resetContentfulData()
                        fragment.findNavController().navigateSafe(
                            ProductListFragmentDirections.actionOpenPlp(
                                handledEvent.contentId,
                                handledEvent.pageTitle,
                            ),
                        )
                    }
                    is ProductListRoute.ShowInfo -> {
                        // Unlike the banner case, the title comes from a string resource and only
                        // the info text comes from the event; this branch calls navigate, not
                        // navigateSafe.
                        fragment.rootNavController.navigate(
                            MobileNavigationDirections.actionGlobalInfoText(
                                fragment.requireContext().getString(R.string.home_cms_campaign_info_modal_title),
                                ParcelableWrapper(handledEvent.infoText),
                            ),
                        )
                    }
                    is ProductListRoute.Deeplink -> {
                        // The fragment decides how to open the deeplink; nothing is navigated
                        // here.
                        fragment.handleDeeplink(handledEvent.deeplink)
                    }
                    is ProductListRoute.MaintenanceScreen -> {
                        // Opens the maintenance screen by action id with no arguments, options or
                        // extras, using plain navigate.
                        fragment.rootNavController.navigate(R.id.action_global_to_maintenance, null, null, null)
                    }
                }
            }
            else -> {
                // Routes of any other type are not handled here
                // Unmatched routes are peeked but never consumed, so another handler can still
                // take them.
                Timber.d(Objects.toString(route))
            }
        }
    }
}
