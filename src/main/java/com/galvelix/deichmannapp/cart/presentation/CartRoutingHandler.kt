/*
 * Turns one-time route events from the cart screen into navigation. It peeks at the event to
 * choose between system routes, cart routes and unknown routes. It then takes the typed content
 * with tryHandling and does nothing when that returns null. Most cart routes navigate through
 * fragment.rootNavController. The maintenance route uses the fragment's own nav controller.
 * ShowInfo and Deeplink are left to handleCartInfoRoute.
 */
package com.galvelix.deichmannapp.cart.presentation

import android.content.Context
import androidx.navigation.fragment.findNavController
import timber.log.Timber
import com.galvelix.deichmannapp.MobileNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.cart.presentation.model.VendorInformationArguments
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.toExtras
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.product.detail.presentation.ProductDetailFragmentArgs
import com.galvelix.occ.bridge.android.core.OneTimeEvent

internal suspend fun CartFragment.handleCartRoute(
    messageEvent: OneTimeEvent<out Route>,
    context: Context,
    fragment: CartFragment) {
    when (val route = messageEvent.peekContent()) {
        is Route.SystemRoute -> {
            // A system route carries its own action, which is invoked with the context passed in.
            messageEvent.tryHandling<Route.SystemRoute>()?.routingAction?.invoke(context)
        }
        is CartRoute -> {
            messageEvent.tryHandling<CartRoute>()?.let { cartRoute ->
                when (cartRoute) {
                    is CartRoute.Authentication -> {
                        // Passing isCheckout = true separates this from the Login route, which
                        // navigates by the bare action id.
                        fragment.rootNavController.navigate(
                            MobileNavigationDirections.actionGlobalAuthentication(isCheckout = true)
                        )
                    }
                    is CartRoute.Checkout -> {
                        fragment.rootNavController.navigate(MobileNavigationDirections.actionCheckoutNavigation())
                    }
                    is CartRoute.ProductDetail -> {
                        // Navigates by destination id with a hand-built argument bundle so that
                        // navigator extras can be supplied. When sharedElement is null, both
                        // transitionName and the extras are null.
                        fragment.rootNavController.navigate(
                            R.id.product_detail,
                            ProductDetailFragmentArgs(
                                cartRoute.colorVariantCode.id,
                                transitionName = cartRoute.sharedElement?.second
                            ).toBundle(),
                            navOptions = null,
                            cartRoute.sharedElement?.toExtras()
                        )
                    }
                    is CartRoute.EditCartEntryRoute -> {
                        // Only the raw value of the entry id is passed as the navigation argument.
                        fragment.rootNavController.navigate(MobileNavigationDirections.actionGlobalCartEntryEdit(cartRoute.cartEntry.id.value))
                    }
                    is CartRoute.RedeemCouponRoute -> {
                        fragment.rootNavController.navigate(MobileNavigationDirections.actionGlobalCartRedeemCoupon())
                    }
                    is CartRoute.VendorInformation -> {
                        val vendor = cartRoute.vendor
                        // A vendor with a null id causes no navigation at all.
                        vendor.id?.let { vendorId ->
                            fragment.rootNavController.navigate(
                                MobileNavigationDirections.actionGlobalVendorInformation(
                                    vendorInformationArguments = VendorInformationArguments(
                                        vendorCode = vendorId.value,
                                        name = vendor.name,
                                        street =
                                            "${vendor.address?.streetName} ${vendor.address?.streetNumber}",
                                        city =
                                            "${vendor.address?.zipCode} ${vendor.address?.city}",
                                        country = vendor.address?.country?.name
                                    )
                                )
                            )
                        }
                    }
                    is CartRoute.Login -> {
                        // Navigates by the action id with no arguments, so the graph defaults apply.
                        fragment.rootNavController.navigate(R.id.action_global_authentication, null, null, null)
                    }
                    is CartRoute.SimpleProductList -> {
                        // The reference list is converted with toTypedArray because the generated
                        // direction takes an array.
                        fragment.rootNavController.navigate(
                            MobileNavigationDirections.actionCartSimpleProductList(
                                cartRoute.productReferences.toTypedArray(),
                                cartRoute.title
                            )
                        )
                    }
                    is CartRoute.ShippingCostsFaq -> {
                        // Opens the information modal on the delivery FAQ legal page, with the
                        // toolbar titled by the shipping costs label.
                        fragment.rootNavController.navigate(
                            MobileNavigationDirections.actionGlobalInformationViewModal(
                                toolBarConfig =
                                    ToolbarConfig(
                                        title = fragment.getString(R.string.my_order_details_shipping_costs_label)),
                                legalPageType = LegalPageType.FaqDelivery)
                        )
                    }
                    is CartRoute.ShowInfo,
                    is CartRoute.Deeplink -> { /* unused here */ }
                    is CartRoute.MaintenanceScreen -> {
                        // Unlike the other routes, this one uses the fragment's own nav controller
                        // rather than rootNavController.
                        fragment.findNavController().navigate(R.id.action_global_to_maintenance, null, null, null)
                    }
                }
            }
        }
        else -> {
            // This is reached for any route that is neither a system route nor a CartRoute, and it
            // only logs the route.
            Timber.w("Unknown OneTimeEvent route $route!")
        }
    }
}
