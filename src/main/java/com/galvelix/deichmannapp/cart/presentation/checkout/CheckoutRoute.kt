/*
 * Lists the navigation targets the checkout flow can request: closing with a flag for showing a
 * hint, the discover page, or a legal page with an optional title resource.
 */
package com.galvelix.deichmannapp.cart.presentation.checkout

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.domain.LegalPageType

sealed class CheckoutRoute: Route.AppRoute() {

    data class Close(val showHint: Boolean) : CheckoutRoute()
    object DiscoverPage : CheckoutRoute()

    data class LegalDoc(
        val legalPageType: LegalPageType,
        val titleRes: Int?
    ) : CheckoutRoute()

}
