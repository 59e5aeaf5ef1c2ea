/*
 * Deferred navigation step, called with a NavController, that opens store search with the route's
 * latitude and longitude as the results fragment's arguments.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import androidx.navigation.NavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.store.presentation.StoreSearchResultsFragmentArgs

internal class StoreSearchResultsDestination(private val route: MyAccountRoute.StoreSearchResults) : (NavController) -> Unit {
    override fun invoke(navController: NavController) {
        // The action is the global store search, but the bundle comes from the results fragment's
        // args, with the dashboard as result destination.
        navController.navigate(
            R.id.action_global_store_search,
            StoreSearchResultsFragmentArgs(
                latitude = route.latitude,
                longitude = route.longitude,
                resultDestinationIdRes = R.id.dashboard_fragment
            ).toBundle()
        )
    }
}
