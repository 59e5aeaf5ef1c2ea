/*
 * Backs the My Account screen: it exposes feature flags, login status, the chosen base store and
 * loading flags as LiveData, turns menu taps into routes, and loads the loyalty card state. Flags
 * and preferences are converted from flows with asLiveData, while the logout and location loading
 * flags are two StateFlows merged into a single fullscreen loading value. Logout reports its
 * outcome as a one-time event and, on success, reloads the loyalty state. Construction starts a
 * maintenance check. fetchLoyaltyState caches the user that showLoyaltyCard needs, so the card
 * route is only emitted after a fetch has found a loyalty card.
 */
package com.galvelix.deichmannapp.myaccount.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.utils.getLoyaltyCard
import com.galvelix.deichmannapp.core.utils.hasLoyaltyCard
import com.galvelix.deichmannapp.di.CountriesInCompany
import com.galvelix.deichmannapp.di.SupportedClients
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.myaccount.domain.getGreetingName
import com.galvelix.deichmannapp.myaccount.presentation.loyalty.model.LoyaltyState
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionTypeState
import com.galvelix.deichmannapp.tracking.CrashTracking
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.CustomKey
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.user.domain.GetUserData
import com.galvelix.deichmannapp.user.domain.LogoutUser
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.user.domain.model.LogoutEvent
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import com.galvelix.sdk.models.DSClientMetadata
import com.galvelix.sdk.models.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Navigation is delegated to a RouterRouteEmitter built from the injected router, so every
 * dispatchRoute call in this class goes through it.
 */
@Suppress("TooManyFunctions")
class MyAccountViewModel(
    private val appConfiguration: AppConfiguration,
    private val loginStatusHolder: LoginStatusHolder,
    private val logoutUser: LogoutUser,
    router: Router,
    private val tracking: Tracking,
    private val crashTracking: CrashTracking,
    private val featureFlags: FeatureFlags,
    private val appPreferences: AppPreferences,
    private val getUserData: GetUserData,
    private val isInMaintenance: IsInMaintenance,
    @SupportedClients private val clients: List<Client>,
    @CountriesInCompany private val dsClientMetadata: List<DSClientMetadata>,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {
    /**
     * Set only in fetchLoyaltyState when the fetched user has a loyalty card, and read only by
     * showLoyaltyCard.
     */
    private var userData: User? = null

    val isProductReturnsEnabled =
        featureFlags
            .isReturnProductEnabledFlow()
            .asLiveData()

    /**
     * distinctUntilChanged stops repeated equal login values from reaching observers, so they
     * react only when the status actually changes.
     */
    val isLoggedIn =
        loginStatusHolder
            .isLoggedInFlow()
            .distinctUntilChanged()
            .asLiveData()
    val isClickAndCollectEnabled =
        featureFlags
            .isClickAndCollectEnabledFlow()
            .asLiveData()

    /**
     * Each logout result is wrapped in a OneTimeEvent before it is posted, so observers can tell
     * whether it has already been handled.
     */
    private val _logoutEvents = MutableLiveData<OneTimeEvent<LogoutEvent>>()
    val logoutEvents: LiveData<OneTimeEvent<LogoutEvent>> = _logoutEvents
    /**
     * Written only by performLogout, and combined with the location flag below.
     */
    private val _isLogoutLoading = MutableStateFlow(false)

    private val _isLocationLoading = MutableStateFlow(false)
    /**
     * Emits true while either operation is loading. For example, logout false and location true
     * gives true. Both inputs are StateFlows with initial values, so combine emits from the start.
     */
    val isFullscreenLoading =
        _isLogoutLoading
            .combine(_isLocationLoading) { logout: Boolean, location: Boolean ->
                logout || location
            }.asLiveData()

    val selectedBaseStore =
        appPreferences
            .baseStore
            .asFlow()
            .asLiveData()

    fun getClients(): List<Client> = clients

    /**
     * Recomputed on every read. With exactly one client it is always LanguageSelection. Otherwise
     * it finds the metadata entry whose acronym matches the saved shop acronym. If that entry
     * lists more than one language the result is BothSelection, for example three clients and two
     * languages. Otherwise it is ClientSelection, which also covers no saved acronym or no match,
     * since orEmpty then gives an empty list. Zero clients also take the non-single branch.
     */
    val selectionType
        get(): SelectionTypeState {
            if (clients.size != 1) {
                val acronym =
                    appPreferences.selectedShopAcronym.get()
                val countriesInCompany =
                    dsClientMetadata.find {
                        it.acronym == acronym?.acronym
                    }
                val languagesPerCountry = countriesInCompany?.allLanguages.orEmpty()
                return if (languagesPerCountry.count() > 1) {
                    SelectionTypeState.BothSelection
                } else {
                    SelectionTypeState.ClientSelection
                }
            }
            return SelectionTypeState.LanguageSelection
        }

    /**
     * This getter builds a new LiveData on every access, unlike the fields above, which are
     * created once.
     */
    val isDiscountCenterEnabled: LiveData<Boolean>
        get() = featureFlags.isDiscountCenterEnabledFlow().asLiveData()

    val isLoyaltyCardEnabled: LiveData<Boolean>
        get() = featureFlags.isLoyaltyCardEnabledFlow().asLiveData()

    /**
     * Feeds the location half of isFullscreenLoading.
     */
    fun onStoreSearchLocationLoading(isLoading: Boolean) {
        _isLocationLoading.value = isLoading
    }

    /**
     * Sets the logout loading flag and runs logoutUser with a null parameter. Both outcomes post
     * an event and clear the flag. Only success tracks the logout and refetches the loyalty state,
     * which becomes NoUserData once loginStatusHolder no longer reports a login.
     */
    fun performLogout() =
        viewModelScope.launch {
            _isLogoutLoading.value = true

            when (val result = logoutUser.run(null)) {
                is Left -> {
                    _logoutEvents.value = (OneTimeEvent(LogoutEvent.Error(result.value)))
                    _isLogoutLoading.value = false
                }
                is Right -> {
                    _logoutEvents.value = (OneTimeEvent(LogoutEvent.Success))
                    tracking.trackEvent(TrackingEvent.Logout)
                    _isLogoutLoading.value = false
                    fetchLoyaltyState() // Reset loyalty card state upon logout
                }
            }
        }

    fun showClientSelection() {
        dispatchRoute(MyAccountRoute.ClientSelectionList)
    }

    fun showContactItemView() {
        dispatchRoute(
            MyAccountRoute.ShowInformation(LegalPageType.FAQContactUs, R.string.my_account_help_topic_contact),
        )
    }

    fun showCountrySelection() {
        dispatchRoute(MyAccountRoute.CountrySelectionInfo)
    }

    fun showCouponsItemView() {
        dispatchRoute(
            MyAccountRoute.ShowInformation(LegalPageType.FAQCoupons, R.string.my_account_help_topic_coupon),
        )
    }

    fun showDeliveryItemView() {
        dispatchRoute(
            MyAccountRoute.ShowInformation(LegalPageType.FaqDelivery, R.string.my_account_help_topic_delivery),
        )
    }

    /**
     * Logged-out users are sent to Login with a redirect naming the discount center, so the login
     * flow can return there.
     */
    fun showDiscountCenter() {
        if (loginStatusHolder.isLoggedIn()) {
            dispatchRoute(MyAccountRoute.DiscountCenter)
        } else {
            dispatchRoute(MyAccountRoute.Login(AuthenticationRedirect.MyAccountDiscountCenter))
        }
    }

    /**
     * The help page type is chosen from the currently saved shop acronym, which may be null.
     */
    fun showInStorePickupHelp() {
        dispatchRoute(
            MyAccountRoute.ShowInformation(
                LegalPageType.getStorePickup(appPreferences.selectedShopAcronym.get()),
                R.string.my_account_store_pick_up_title,
            ),
        )
    }

    fun showLanguageSelection() {
        dispatchRoute(MyAccountRoute.LanguageSelectionList)
    }

    fun showLegalDataPrivacy() {
        dispatchRoute(
            MyAccountRoute.ShowInformation(
                LegalPageType.getDataPrivacy(appPreferences.selectedShopAcronym.get()),
                R.string.my_account_legal_tab_data_privacy_title,
            ),
        )
    }

    fun showLegalImprint() {
        val selectedShopAcronym = appPreferences.selectedShopAcronym.get()

        dispatchRoute(
            MyAccountRoute.ShowInformation(
                LegalPageType.Imprint,
                R.string.my_account_legal_tab_impressum_title,
            ),
        )
    }

    fun showLegalTermsAndConditions() {
        dispatchRoute(
            MyAccountRoute.ShowInformation(
                LegalPageType.getLegalTermsAndConditions(appPreferences.selectedShopAcronym.get()),
                R.string.my_account_legal_tab_terms_and_conditions_title,
            ),
        )
    }

    fun showLicences() {
        dispatchRoute(MyAccountRoute.Licenses)
    }

    fun showLogin() {
        dispatchRoute(MyAccountRoute.Login())
    }

    fun showLogout() {
        dispatchRoute(MyAccountRoute.Logout)
    }

    /**
     * Does nothing while userData is null, so it has no effect before fetchLoyaltyState succeeds.
     * A missing customer or card number is passed as an empty string.
     */
    fun showLoyaltyCard() {
        userData?.let {
            dispatchRoute(
                MyAccountRoute.LoyaltyCard(
                    it.number?.value.orEmpty(),
                    it.getLoyaltyCard()?.number?.value.orEmpty(),
                    "${it.firstName} ${it.lastName}",
                    "MyAccount",
                ),
            )
        }
    }

    /**
     * Same login gate as showDiscountCenter, with a redirect to the orders view.
     */
    fun showMyOrders() {
        if (loginStatusHolder.isLoggedIn()) {
            dispatchRoute(MyAccountRoute.MyOrders)
        } else {
            dispatchRoute(MyAccountRoute.Login(AuthenticationRedirect.MyAccountMyOrdersView))
        }
    }

    fun showNotifications() {
        dispatchRoute(MyAccountRoute.Notifications)
    }

    fun showPaymentItemView() {
        dispatchRoute(MyAccountRoute.ShowInformation(LegalPageType.FAQPayment, R.string.my_account_help_topic_payment))
    }

    fun showReturnAndRefundItemView() {
        dispatchRoute(
            MyAccountRoute.ShowInformation(
                LegalPageType.FAQReturnsAndRefunds,
                R.string.my_account_help_topic_retoure,
            ),
        )
    }

    /**
     * Opens the configured return URL through a system route instead of an in-app MyAccountRoute.
     */
    fun showReturnArticle() {
        dispatchRoute(
            Route.SystemRoute.OpenUrl(
                Uri.parse(appConfiguration.myAccountConfiguration.myAccountReturnUrl),
            ),
        )
    }

    fun showTrackingAndPersonalization() {
        dispatchRoute(MyAccountRoute.TrackingAndPersonalization)
    }

    /**
     * Same login gate as the other account pages, with a redirect to user data.
     */
    fun showUserData() {
        if (loginStatusHolder.isLoggedIn()) {
            dispatchRoute(MyAccountRoute.UserData)
        } else {
            dispatchRoute(MyAccountRoute.Login(AuthenticationRedirect.UserData))
        }
    }

    /**
     * Tracking properties, the tracking event and the crash key are updated only when setAndCommit
     * reports that the store was written. On failure nothing else changes.
     */
    fun updateSelectedBaseStore(baseStore: BaseStore) {
        viewModelScope.launch {
            val isBaseStoreUpdated = appPreferences.baseStore.setAndCommit(baseStore)

            if (isBaseStoreUpdated) {
                tracking.updateProperty(TrackingProperty.UserBaseStore(baseStore))
                tracking.trackEvent(
                    TrackingEvent.BaseStoreEvent(baseStore),
                )
                crashTracking.setUserCustomKey(
                    CustomKey.UserBaseStore.value to baseStore.name,
                )
            }
        }
    }

    /**
     * Stays Loading until the first fetchLoyaltyState call settles it.
     */
    private val _loyaltyState = MutableStateFlow<LoyaltyState>(LoyaltyState.Loading)
    val loyaltyState: StateFlow<LoyaltyState> = _loyaltyState

    /**
     * Kotlin runs initializers and init blocks in textual order, so all fields above already exist
     * when the maintenance check is launched.
     */
    init {
        checkForMaintenance()
    }

    /**
     * Only a successful result of true routes to the maintenance screen. A failure or a false
     * result leaves the user on My Account.
     */
    private fun checkForMaintenance() {
        viewModelScope.launch {
            when (val result = isInMaintenance.run(Unit)) {
                is Right -> if (result.value) dispatchRoute(MyAccountRoute.MaintenanceScreen)
                is Left -> return@launch
            }
        }
    }

    fun deleteAccount(){
        dispatchRoute(MyAccountRoute.DeleteAccount)
    }
    /**
     * Without a login it sets NoUserData at once. Otherwise it makes up to two getUserData
     * attempts. A user with a loyalty card is cached and published as Success. A user without one
     * triggers one retry after 500 ms. If the second attempt also has no card, the loop ends and
     * the state falls through to NoUserData. Any failure ends the fetch at once, with no retry.
     */
    fun fetchLoyaltyState() {
        viewModelScope.launch {
            if (!loginStatusHolder.isLoggedIn()) {
                _loyaltyState.update { LoyaltyState.NoUserData }
                return@launch
            }

            repeat(2) { attempt ->
                val result = getUserData.run(Unit)
                if (result is Left) {
                    Timber.wtf("Failed to fetch loyalty state for user: ${result.value}")
                    // The failure is compared with a fresh NetworkConnection instance, so this
                    // branch depends on Failure's equals. On a network failure a state that is
                    // already Success is kept, so a previously loaded card stays visible offline.
                    // Any other state becomes Error.
                    if (result.value == Failure.NetworkConnection()) {
                        if (loyaltyState.value !is LoyaltyState.Success) {
                            _loyaltyState.update { LoyaltyState.Error }
                        }
                        return@launch
                    } else {
                        // Failures other than a lost network connection are shown as having no
                        // user data rather than as an error.
                        _loyaltyState.update { LoyaltyState.NoUserData }
                        return@launch
                    }
                } else {
                    val userData = if (result is Right) result.value else null
                    if (userData?.hasLoyaltyCard() == true) {
                        this@MyAccountViewModel.userData = userData
                        _loyaltyState.update {
                            LoyaltyState.Success(
                                hasLoyaltyState = true,
                                name = getGreetingName(userData),
                                customerNumber = userData.number?.value.orEmpty(),
                                gender = userData.gender,
                            )
                        }
                        return@launch
                    } else if (attempt < 1) {
                        delay(500)
                    }
                }
            }
            // All attempts returned no loyalty card
            _loyaltyState.update { LoyaltyState.NoUserData }
        }

    }
}
