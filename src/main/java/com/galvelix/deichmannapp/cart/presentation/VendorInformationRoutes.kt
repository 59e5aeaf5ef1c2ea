package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.domain.LegalPageType

/**
 * Navigation actions from vendor information to other screens.
 */
sealed class VendorInformationRoutes : Route.AppRoute() {

    /**
     * Close vendor information.
     */
    object Close : VendorInformationRoutes()

    /**
     * Show legal information.
     * @property legalPageType Type of legal information to show.
     * @property titleRes Title resource id of legal information to show.
     */
    data class ShowInformation(val legalPageType: LegalPageType, val titleRes: Int) : VendorInformationRoutes()
}
