/*
 * Serves the dashboard screen: it exposes cart and wishlist count streams and sends navigation
 * routes through the route emitter delegate built on the injected router. On creation it first
 * starts a maintenance check. If the loyalty card flag is on, it also watches auth state and
 * routes logged-in, blocked users to terms and conditions.
 */
package com.galvelix.deichmannapp.dashboard.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.cart.domain.CartRepository
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.wishlist.domain.GetWishlistCountUpdates
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.AuthState
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val cartRepository: CartRepository,
    private val getWishlistCountUpdates: GetWishlistCountUpdates,
    private val loginStatusHolder: LoginStatusHolder,
    private val isInMaintenance: IsInMaintenance,
    featureFlags: FeatureFlags,
    router: Router,
) : BaseViewModel(), RouteEmitter by (RouterRouteEmitter(router)) {
    /**
     * The custom getter runs on every read, so each access calls getProductsCountFlow again
     * instead of reusing one stored flow.
     */
    val cartItemCount
        get() = cartRepository.getProductsCountFlow()

    val wishlistItemCount
        get() = getWishlistCountUpdates.run(Unit)

    init {
        checkForMaintenance()

        // The flag is read once, at construction, so a later change has no effect on this
        // instance.
        if (featureFlags.isLoyaltyCardEnabled()) {
            viewModelScope.launch {
                // Collection lasts as long as viewModelScope, so every later blocked, logged-in
                // emission dispatches the route again.
                loginStatusHolder.authStateFlow.collect { authState ->
                    if (authState is AuthState.LoggedIn && authState.userBlocked) {
                        showTermsAndConditions()
                    }
                }
            }
        }
    }

    private fun checkForMaintenance() {
        viewModelScope.launch {
            // Only a Right result can route; a Left result is dropped, and the dashboard stays
            // put.
            isInMaintenance.run(Unit).onRight { inMaintenance ->
                if (inMaintenance) {
                    dispatchRoute(DashboardRoute.MaintenanceScreen)
                }
            }
        }
    }

    fun navigateToMyAccount() {
        dispatchRoute(DashboardRoute.MyAccount)
    }

    private fun showTermsAndConditions() {
        dispatchRoute(DashboardRoute.TermsAndConditions(false))
    }
}
