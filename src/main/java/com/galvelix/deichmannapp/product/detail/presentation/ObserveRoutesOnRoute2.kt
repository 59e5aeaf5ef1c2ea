/*
 * Dispatches one route event for the product detail screen. System routes run their action with
 * the given context. Each ProductDetailRoute goes through tryHandling and then maps to one of
 * three outcomes: a deeplink handler, a navigation call, or nothing, which is the case for
 * ShowInfo. Gallery, Login and ProductInfo use this fragment's own navigation controller with
 * navigateSafe. ProductDetail, SimpleProductList and MaintenanceScreen call navigate on
 * rootNavController, while VendorInformation calls navigateSafe on it. Other route types are only
 * logged.
 */
package com.galvelix.deichmannapp.product.detail.presentation

import android.content.Context
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import java.util.Objects
import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment

internal fun ProductDetailFragment.observeRoutesOnRoute2(ev: OneTimeEvent<Route>, context: Context) {
    // The route is peeked first so that only types this screen knows reach tryHandling; the result
    // is cast back to the peeked type, and a null result skips every branch below.
    when (val route = ev.peekContent()) {
        is Route.SystemRoute -> (ev.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
        is ProductDetailRoute -> (ev.tryHandling() as ProductDetailRoute?)?.let {
            // ShowInfo passes through tryHandling but triggers nothing here. ProductDetail opens
            // product_detail again with the color variant id; when a shared element is given, its
            // second value becomes transitionName and it also supplies the extras, which are null
            // otherwise. Login falls back to AuthenticationRedirect.None when no redirect is set.
            // VendorInformation navigates only if the vendor has an id, and it builds two
            // space-joined lines from street name with street number and from zip code with city.
            when (it) {
                is ProductDetailRoute.Deeplink -> handleDeeplink(it.deeplink)
                is ProductDetailRoute.Gallery -> NavHostFragment.findNavController(this).navigateSafe(
                    ProductDetailFragmentDirections.actionProductDetailToProductImageGallery(
                        it.imageIndex
                    ),
                    it.sharedElement.toExtras()
                )
                is ProductDetailRoute.Login -> NavHostFragment.findNavController(this).navigateSafe(
                    ProductDetailFragmentDirections.actionProductDetailToAuthentication(
                        it.redirect ?: AuthenticationRedirect.None
                    )
                )
                is ProductDetailRoute.ProductDetail -> rootNavController.navigate(
                    R.id.product_detail, ProductDetailFragmentArgs(
                        it.colorVariantCode.id, transitionName = it.sharedElement?.second
                    ).toBundle(), null, it.sharedElement?.toExtras()
                )
                is ProductDetailRoute.ProductInfo -> NavHostFragment.findNavController(this).navigateSafe(
                    ProductDetailFragmentDirections.actionProductDetailToProductInfo(
                        it.colorVariantCode, it.page
                    )
                )
                is ProductDetailRoute.ShowInfo -> Unit
                is ProductDetailRoute.SimpleProductList -> rootNavController.navigate(
                    ProductDetailFragmentDirections.actionPdpSimpleProductList(
                        it.productReferences.toTypedArray(),
                        it.title
                    )
                )
                is ProductDetailRoute.MaintenanceScreen -> rootNavController.navigate(R.id.action_global_to_maintenance, null, null, null)
                is ProductDetailRoute.VendorInformation -> it.vendor.id?.let { vendorId ->
                    rootNavController.navigateSafe(
                        MobileNavigationDirections.actionGlobalVendorInformation(
                            VendorInformationArguments(
                                vendorId.value,
                                it.vendor.name,
                                "${it.vendor.address?.streetName} ${it.vendor.address?.streetNumber}",
                                "${it.vendor.address?.zipCode} ${it.vendor.address?.city}",
                                it.vendor.address?.country?.name
                            )
                        )
                    )
                }
            }
        }
        else -> {
            // Route type not handled by this screen
            // Unmatched routes stay unconsumed, leaving them for another observer.
            Timber.d(Objects.toString(route))
        }
    }
}
