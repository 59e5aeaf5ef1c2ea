/*
 * Navigation target for showing an information page, given its page type and title string
 * resource.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc

import androidx.annotation.StringRes

import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.domain.LegalPageType

sealed class TandCRoute : Route.AppRoute() {
    data class ShowInformation(
        val legalPageType: LegalPageType,
        @StringRes val titleRes: Int
    ) : TandCRoute()
}
