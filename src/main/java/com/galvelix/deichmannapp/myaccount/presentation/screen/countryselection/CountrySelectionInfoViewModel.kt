/*
 * Backs the info screen by mapping the stored shop acronym to a Country. It also dispatches the
 * country-list route through the delegated router emitter, which the fragment observes.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.model.Country
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.model.toAppSupportedCountry
import javax.inject.Inject

class CountrySelectionInfoViewModel
    @Inject
    constructor(
        private val appPreferences: AppPreferences,
        router: Router,
    ) : BaseViewModel(),
        RouteEmitter by RouterRouteEmitter(router) {
        // A missing acronym, or one that toAppSupportedCountry maps to null, ends in
        // IllegalStateException, so a shop must be selected before this screen opens.
        fun getCurrentCountry(): Country =
            appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry()
                ?: error("User needs to have selected shop already when on this screen!")

        fun showCountrySelectionList() = dispatchRoute(MyAccountRoute.CountrySelectionList)
    }
