/*
 * Backs the my-account screen: each show or action method turns a user tap into a Route and hands
 * it to a RouterRouteEmitter, which exposes it again through navigationRoutes. Login status,
 * feature flags and the selected base store are read from flows and exposed to the view as
 * LiveData. Logout runs in viewModelScope, publishes a one-time success or error event and tracks
 * success. A combined flag keeps a fullscreen loader up during logout or a store location search.
 * Choosing a base store writes it to preferences and then updates tracking.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.domain.AppConfiguration
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.model.toAppSupportedCountry
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.deichmannapp.tracking.model.TrackingProperty
import com.galvelix.deichmannapp.user.domain.LogoutUser
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.user.domain.model.LogoutEvent
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.occ.bridge.android.user.service.LoginStatusHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MyAccountViewModel(
  private val appConfiguration: AppConfiguration,
  private val loginStatusHolder: LoginStatusHolder,
  private val logoutUser: LogoutUser,
  router: Router,
  private val tracking: Tracking,
  private val appPreferences: AppPreferences,
  featureFlags: FeatureFlags,
) : BaseViewModel(),
    RouteEmitter {

  /**
   * Both RouteEmitter members forward to this object, so routes dispatched here come out of
   * navigationRoutes.
   */
  private val routeEmitter = RouterRouteEmitter(router)

  override fun dispatchRoute(route: Route) {
    routeEmitter.dispatchRoute(route)
  }

  override val navigationRoutes: Flow<Route>
    get() = routeEmitter.navigationRoutes

  /**
   * distinctUntilChanged drops repeated equal login states, so observers are notified only when
   * the status actually changes.
   */
  val isLoggedIn = loginStatusHolder.isLoggedInFlow().distinctUntilChanged().asLiveData()

  val isMyOrdersOpenInAppEnabled = featureFlags.isMyOrdersOpenInAppEnabledFlow().asLiveData()
  val isProductReturnsEnabled = featureFlags.isReturnProductEnabledFlow().asLiveData()
  /**
   * True if click & collect is enabled in the app.
   */
  val isClickAndCollectEnabled = featureFlags.isClickAndCollectEnabledFlow().asLiveData()

  private val _logoutEvents = MutableLiveData<OneTimeEvent<LogoutEvent>>()
  val logoutEvents: LiveData<OneTimeEvent<LogoutEvent>> = _logoutEvents

  private val _isLogoutLoading = MutableStateFlow(false)
  private val _isLocationLoading = MutableStateFlow(false)
  /**
   * The loader shows while either source is busy: logout false with location true gives true, and
   * it hides only when both are false. Both flows start false, so the loader starts hidden.
   */
  val isFullscreenLoading = combine(_isLogoutLoading, _isLocationLoading) { isLogoutLoading, isLocationLoading -> isLogoutLoading || isLocationLoading }.asLiveData()


  val selectedBaseStore = appPreferences.baseStore.observe().asLiveData()

  private fun getExternalAccountAreaUrl(): Uri {
    // This is null when no shop acronym is stored or the acronym maps to no supported country, and
    // that null goes to resolveForLanguage as is.
    val language = appPreferences.selectedShopAcronym.get()?.toAppSupportedCountry()?.code
    return Uri.parse(
      appConfiguration.myAccountAreaConfiguration.myAccountExternalUrl.resolveForLanguage(language)
    )
  }

  private val faqLinksConfig get() = appConfiguration.faqLinksConfiguration

  fun deleteAccount() {
    dispatchRoute(MyAccountRoute.DeleteAccount)
  }


  fun showCountrySelection() {
    dispatchRoute(MyAccountRoute.CountrySelectionInfo)
  }

  fun showHelpAll() {
    val uri = Uri.parse(faqLinksConfig.allFaqUrl)
    dispatchRoute(Route.SystemRoute.OpenUrl(uri))
  }

  fun showInStorePickupHelp() {
    dispatchRoute(
      MyAccountRoute.ShowInformation(
        LegalPageType.StorePickup, R.string.my_account_store_pick_up_title
      )
    )
  }

  fun showLegalDataPrivacy() {
    dispatchRoute(
      MyAccountRoute.ShowInformation(
        LegalPageType.DataPrivacy,
        R.string.my_account_legal_tab_data_privacy_title
      )
    )
  }

  fun showLegalImprint() {
    dispatchRoute(
      MyAccountRoute.ShowInformation(
        LegalPageType.Imprint, R.string.my_account_legal_tab_impressum_title
      )
    )
  }

  fun showLegalTermsAndConditions() {
    dispatchRoute(
      MyAccountRoute.ShowInformation(
        LegalPageType.TermsAndConditions,
        R.string.my_account_legal_tab_terms_and_conditions_title
      )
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
   * There are three outcomes. With the in-app flag on, a logged-in user gets the web view and a
   * logged-out user gets login set to redirect there afterwards. Otherwise the external account
   * URL opens through the system. The flag is read from the LiveData value, which asLiveData fills
   * only while the LiveData has an active observer, so a null value takes the external branch.
   */
  fun showMyAccount() = if (isMyOrdersOpenInAppEnabled.value == true) {
    if (loginStatusHolder.isLoggedIn()) {
      dispatchRoute(MyAccountRoute.MyAccountWebView)
    } else {
      dispatchRoute(
        MyAccountRoute.Login(AuthenticationRedirect.MyAccountWebView)
      )
    }
  } else {
    dispatchRoute(Route.SystemRoute.OpenUrl(getExternalAccountAreaUrl()))
  }

  fun showProductInformationHelp() {
    dispatchRoute(
      MyAccountRoute.ShowInformation(
        LegalPageType.ProductInformation, R.string.my_account_product_information_title
      )
    )
  }

  fun showReturnArticle() {
    // Unlike showMyAccount, this opens the return URL with no language resolution and no login
    // check.
    val uri = Uri.parse(appConfiguration.myAccountConfiguration.myAccountReturnUrl)
    dispatchRoute(Route.SystemRoute.OpenUrl(uri))
  }

  fun showTrackingAndPersonalization() {
    dispatchRoute(MyAccountRoute.TrackingAndPersonalization)
  }

  /**
   * The caller passes in the store search's loading state, which feeds the fullscreen loader
   * together with the logout flag.
   */
  fun onStoreSearchLocationLoading(isLoading: Boolean) {
    _isLocationLoading.value = isLoading
  }

  /**
   * Returns the launched Job. viewModelScope runs on the main thread, so setting LiveData values
   * directly below is allowed.
   */
  fun performLogout() = viewModelScope.launch {

    // The flag is raised before the suspending call so the loader stays visible for the whole
    // logout, and each branch below lowers it again.
    _isLogoutLoading.value = true

    val result = logoutUser.run(Unit)

    when (result) {
      is Either.Left -> {
        val failure: Failure = result.value
        _logoutEvents.value = OneTimeEvent(LogoutEvent.Error(failure))
        _isLogoutLoading.value = false
      }
      is Either.Right -> {
        _logoutEvents.value = OneTimeEvent(LogoutEvent.Success)
        // Only a successful logout is tracked; a failure is reported solely through the error
        // event.
        tracking.trackEvent(TrackingEvent.Logout)
        _isLogoutLoading.value = false
      }
    }
  }

  /**
   * Handles the intention to set another base store as current/selected.
   */
  fun updateSelectedBaseStore(baseStore: BaseStore) {
    viewModelScope.launch {
      // The tracking property and event are updated only when set returns true; a false result
      // leaves tracking untouched.
      if (appPreferences.baseStore.set(baseStore)) {
        tracking.updateProperty(TrackingProperty.UserBaseStore(baseStore))
        tracking.trackEvent(TrackingEvent.BaseStoreEvent(baseStore))
      }
    }
  }
}
