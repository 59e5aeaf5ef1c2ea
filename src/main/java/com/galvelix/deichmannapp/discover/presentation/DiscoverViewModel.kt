/*
 * Drives the discover screen by keeping a DiscoverState flow in step with feature flags and login
 * state, and by turning clicks into routes. On creation it checks maintenance mode, mirrors the
 * scanner flag into the scanner fields, and combines the loyalty-card flag with login and auth
 * state. When that combination is true, user data is fetched with one retry and cached in
 * userData, which the loyalty-card click later reads to build its route. Click handlers only
 * dispatch routes through the delegated RouteEmitter.
 */
package com.galvelix.deichmannapp.discover.presentation

import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.getLoyaltyCard
import com.galvelix.deichmannapp.core.utils.hasLoyaltyCard
import com.galvelix.deichmannapp.discover.presentation.model.DiscoverRoute
import com.galvelix.deichmannapp.discover.presentation.model.DiscoverState
import com.galvelix.deichmannapp.filter.domain.PersistentFilterManager
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.AuthState
import com.galvelix.sdk.models.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DiscoverViewModel(
    private val featureFlags: FeatureFlags,
    private val loginStatusHolder: LoginStatusHolder,
    private val getUserData: GetUserData,
    private val persistentFilterManager: PersistentFilterManager,
    private val isInMaintenance: IsInMaintenance,
    router: Router
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {


    private val _discoverStateFlow = MutableStateFlow(DiscoverState())
    val discoverState: StateFlow<DiscoverState> = _discoverStateFlow

    /**
     * Set by each fetch in updateLoyaltyCardVisibility; stays null before the first fetch or after
     * a failed one, and while null handleLoyaltyCardClick dispatches nothing.
     */
    private var userData: User? = null

    init {
        checkForMaintenance()
        viewModelScope.launch {
            launch {
                // One flag value drives both the scanner button and its banner, so the two always
                // show or hide together.
                featureFlags.isScannerEnabledFlow().collect { scannerEnabled ->
                    _discoverStateFlow.update {
                        it.copy(
                            isScannerVisible = scannerEnabled,
                            isScannerBannerVisible = scannerEnabled
                        )
                    }
                }
            }
        }

        // The loyalty card is only shown to logged-in, unblocked users while the feature is enabled
        viewModelScope.launch {
            combine(
                featureFlags.isLoyaltyCardEnabledFlow(),
                loginStatusHolder.isLoggedInFlow(),
                loginStatusHolder.authStateFlow
            ) { isFeatureFlagEnabled, isLoggedIn, authState ->
                isFeatureFlagEnabled && isLoggedIn && authState is AuthState.LoggedIn && !authState.userBlocked
            }.collectLatest { isEnabledCombined ->
                if (isEnabledCombined) {
                    // The card is shown only after the fetched user data confirms a card; until
                    // then the state keeps its previous visibility value.
                    updateLoyaltyCardVisibility()
                } else {
                    _discoverStateFlow.update { it.copy(isLoyaltyCardVisible = false) }
                }
            }
        }
    }

    private fun checkForMaintenance() {
        viewModelScope.launch {
            // Only a successful result of true navigates; a failure (Left) is ignored and the user
            // stays on this screen.
            isInMaintenance.run(Unit).onRight { isInMaintenance ->
                if (isInMaintenance) {
                    dispatchRoute(DiscoverRoute.MaintenanceScreen)
                }
            }
        }
    }

    fun clearPersistentFilter() {
        viewModelScope.launch {
            persistentFilterManager.clearPersistentFilter()
        }
    }

    fun handleSearchClick() {
        dispatchRoute(DiscoverRoute.Search)
    }

    fun handleScannerClick() {
        dispatchRoute(DiscoverRoute.Scanner)
    }


    /**
     * Leads to the same route as the scanner button.
     */
    fun handleScannerBannerClick() {
        dispatchRoute(DiscoverRoute.Scanner)
    }

    fun handleLoyaltyCardClick() {
        // Customer and card numbers fall back to empty strings when absent.
        userData?.let { user ->
            dispatchRoute(
                DiscoverRoute.LoyaltyCard(
                    customerNumber = user.number?.value.orEmpty(),
                    cardNumber = user.getLoyaltyCard()?.number?.value.orEmpty(),
                    fullName = user.run { "$firstName $lastName" }
                )
            )
        }
    }

    /**
     * Loads the user data and shows the loyalty card if the user has one,
     * retrying the lookup once after a short delay before hiding it.
     */
    fun updateLoyaltyCardVisibility() {
        // This synchronous flag check skips the fetch entirely when the feature is off.
        if (!featureFlags.isLoyaltyCardEnabled()) {
            _discoverStateFlow.update { it.copy(isLoyaltyCardVisible = false) }
            return
        }

        viewModelScope.launch {
            // Two attempts. Attempt 0 fetches and, if no card is found, waits 500 ms. Attempt 1
            // fetches again and hides the card if it still fails. For example, if the first fetch
            // fails and the second returns a user with a card, the card appears about 500 ms
            // later.
            repeat(2) { attempt ->
                userData = getUserData.run(Unit).getOrNull()
                // The flag is read again after the suspending fetch, so a flag switched off during
                // the fetch keeps the card hidden.
                val hasLoyaltyCard =
                    userData?.hasLoyaltyCard() == true && featureFlags.isLoyaltyCardEnabled()

                if (userData != null && hasLoyaltyCard) {
                    _discoverStateFlow.update { it.copy(isLoyaltyCardVisible = true) }
                    // Leaves the whole coroutine, so no further attempt or delay runs.
                    return@launch
                }
                if (attempt < 1) {
                    // Retry after 500ms delay if not found
                    delay(500)
                } else {
                    _discoverStateFlow.update { it.copy(isLoyaltyCardVisible = false) }
                }
            }
        }
    }

}
