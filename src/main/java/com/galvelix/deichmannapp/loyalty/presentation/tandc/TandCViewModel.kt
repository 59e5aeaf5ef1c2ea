/*
 * Backs the terms-and-conditions step of loyalty by running logout and loyalty-upgrade use cases
 * on viewModelScope and exposing each outcome as a state flow. It also dispatches routes that open
 * the privacy, terms or loyalty benefits pages. Each use case returns an Either. The flow is first
 * set to Loading, and the result is then folded into Error on the left or Success on the right.
 * Routes go out through the delegated RouterRouteEmitter built from the injected router.
 */
package com.galvelix.deichmannapp.loyalty.presentation.tandc

import androidx.lifecycle.viewModelScope

import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.loyalty.presentation.model.LogoutState
import com.galvelix.deichmannapp.loyalty.presentation.model.UpgradeLoyaltyState
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.user.domain.LogoutUser
import com.galvelix.deichmannapp.user.domain.SyncWishlistMergeCart
import com.galvelix.deichmannapp.user.domain.UpgradeUser

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class TandCViewModel(
    private val logoutUser: LogoutUser,
    private val upgradeUser: UpgradeUser,
    private val syncWishlistMergeCart: SyncWishlistMergeCart,
    private val tracking: Tracking,
    private val appPreferences: AppPreferences,
    router: Router
) : BaseViewModel(),
    RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Both flows hold null until the matching action is first called, then Loading followed by
     * Error or Success.
     */
    private val _logoutState = MutableStateFlow<LogoutState?>(null)
    val logoutState: StateFlow<LogoutState?> = _logoutState
    private val _upgradeLoyaltyState = MutableStateFlow<UpgradeLoyaltyState?>(null)
    val upgradeLoyaltyState: StateFlow<UpgradeLoyaltyState?> = _upgradeLoyaltyState

    /**
     * Returns the launched Job. A repeated call resets the state to Loading, and both coroutines
     * write to the same flow.
     */
    fun performLogoutWithoutClearUserData() =
        viewModelScope.launch {
            _logoutState.value = LogoutState.Loading
            // The logout event is tracked only on success, before Success is published.
            logoutUser.run(LogoutUser.Params(true)).fold(
                ifLeft = {
                    Timber.d(it.toString())
                    _logoutState.value = LogoutState.Error(it)
                },
                ifRight = {
                    tracking.trackEvent(TrackingEvent.Logout)
                    _logoutState.value = LogoutState.Success
                }
            )
        }

    fun sendAgree() =
        viewModelScope.launch {
            _upgradeLoyaltyState.value = UpgradeLoyaltyState.Loading
            // On success the wishlist and cart sync runs and returns before Success is published.
            // The sync's own result does not change the state.
            upgradeUser.run(true).fold(
                ifLeft = {
                    Timber.e(it.toString())
                    _upgradeLoyaltyState.value = UpgradeLoyaltyState.Error(it)
                },
                ifRight = {
                    syncWishlistMergeCart.run(Unit)
                    _upgradeLoyaltyState.value = UpgradeLoyaltyState.Success
                }
            )
        }

    /**
     * The page type comes from the shop acronym read at call time, so the currently selected shop
     * decides which page opens.
     */
    fun showLegalDataPrivacy() {
        dispatchRoute(
            TandCRoute.ShowInformation(
                LegalPageType.getDataPrivacy(appPreferences.selectedShopAcronym.get()),
                R.string.my_account_legal_tab_data_privacy_title
            )
        )
    }

    fun showLegalTermsAndConditions() {
        dispatchRoute(
            TandCRoute.ShowInformation(
                LegalPageType.getLegalTermsAndConditions(appPreferences.selectedShopAcronym.get()),
                R.string.my_account_legal_tab_terms_and_conditions_title
            )
        )
    }

    /**
     * Unlike the two legal pages, this page type does not depend on the selected shop.
     */
    fun showLoyaltyBenefits() {
        dispatchRoute(
            TandCRoute.ShowInformation(
                LegalPageType.LoyaltyBenefits,
                R.string.loyalty_benefit_headline
            )
        )
    }

}
