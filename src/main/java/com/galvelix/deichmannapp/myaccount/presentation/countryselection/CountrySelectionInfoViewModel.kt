/*
 * Backs the country selection info screen. It sends the route to the country list through the
 * router that RouteEmitter is delegated to, and reads the current country from the stored shop
 * acronym.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.Country
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.model.toAppSupportedCountry
import javax.inject.Inject

class CountrySelectionInfoViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    fun showCountrySelectionList() = dispatchRoute(MyAccountRoute.CountrySelectionList)

    /**
     * Fails with IllegalStateException and the given message when no acronym is stored; a stored
     * acronym is mapped to a Country by toAppSupportedCountry.
     */
    fun getCurrentCountry(): Country = checkNotNull(appPreferences.selectedShopAcronym.get()) {
        "User needs to have selected shop already when on this screen!"
    }.toAppSupportedCountry()
}
