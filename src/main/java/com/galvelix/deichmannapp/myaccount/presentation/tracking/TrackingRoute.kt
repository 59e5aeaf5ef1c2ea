/*
 * A sealed set of app routes; ShowInformation names a legal page and the string resource id for
 * its title.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking

import androidx.annotation.StringRes
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.information.domain.LegalPageType

sealed class TrackingRoute : Route.AppRoute() {
    /**
     * The title is a resource id, not text, so the screen resolves it.
     */
    data class ShowInformation(
        val legalPageType: LegalPageType,
        @StringRes val titleRes: Int,
    ) : TrackingRoute()
}
