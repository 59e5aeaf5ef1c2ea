/*
 * Runs a step-by-step onboarding flow. It builds an ordered page list, either a short two-page
 * variant or a regular sequence, from a type kept in SavedStateHandle, and turns each change of
 * the current page index into a navigation route. The init block first checks for maintenance; if
 * the app is in maintenance it routes to the maintenance screen and stops, otherwise it builds the
 * pages and collects the index flow, saving each index and dispatching that page's route. nextStep
 * and previousStep only move the index, so the collector does the navigating, and stepping past
 * the last page marks onboarding completed and opens the dashboard.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import androidx.lifecycle.SavedStateHandle
import arrow.core.getOrElse
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.RouteEmitter
import com.galvelix.deichmannapp.core.presentation.navigation.Router
import com.galvelix.deichmannapp.core.presentation.navigation.RouterRouteEmitter
import com.galvelix.deichmannapp.core.presentation.permissions.Permission
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionChecker
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionRequest
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.information.domain.LegalPageType
import com.galvelix.deichmannapp.maintenance.domain.IsInMaintenance
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val appPreferences: AppPreferences,
    private val androidSystemInfo: AndroidSystemInfo,
    private val savedStateHandle: SavedStateHandle,
    router: Router,
    private val permissionChecker: PermissionChecker,
    private val isInMaintenance: IsInMaintenance,
) : BaseViewModel(), RouteEmitter by RouterRouteEmitter(router) {

    /**
     * Restored from SavedStateHandle so the flow resumes on the same page after the process is
     * recreated; a StateFlow skips a value equal to the current one, so setting the same index
     * again dispatches nothing.
     */
    private val currentPageIndex: MutableStateFlow<Int> = MutableStateFlow(getSavedInputState())
    /**
     * Empty until updateOnboardingPages runs, and the methods that index it by the current page
     * need it filled first.
     */
    internal var onboardingPages: List<OnboardingPage> = emptyList()

    /**
     * Pages with isPageNumberVisible false are left out of both the page number and the total
     * count.
     */
    data class OnboardingPage(
        val route: OnboardingRoute,
        val isPageNumberVisible: Boolean = true
    )

    /**
     * Holds events only while tracking is switched off in preferences.
     */
    private val trackingCache: MutableList<TrackingEvent> = mutableListOf()

    init {
        viewModelScope.launch {
            // A failed maintenance check counts as not in maintenance, so onboarding goes on.
            if (checkForMaintenance()) {
                dispatchRoute(OnboardingRoute.MaintenanceScreen)
                return@launch
            }
            updateOnboardingPages()
            // Also receives the restored starting index, so the saved page is routed to as soon as
            // the pages exist.
            currentPageIndex.collect { pageIndex: Int ->
                setSavedInputState(pageIndex)
                dispatchRoute(onboardingPages[pageIndex].route)
            }
        }
    }

    fun addToTrackingCache(trackingEvent: TrackingEvent) {
        if (!appPreferences.isTrackingEnabled.get()) {
            trackingCache.add(trackingEvent)
        }
    }

    /**
     * 1-based position among numbered pages; with five regular pages and index 2 (account),
     * indexOfFirst gives 2, so the result is 3. On an unnumbered page indexOfFirst gives -1, so
     * the result is 0.
     */
    fun getCurrentPageNumber(): Int {
        return onboardingPages.filter { it.isPageNumberVisible }
            .indexOfFirst { onboardingPages[currentPageIndex.value].route == it.route } + 1
    }

    /**
     * Null when the current page is the last one.
     */
    fun getNextPage() = onboardingPages.getOrNull(currentPageIndex.value + 1)

    fun getTotalPageCount(): Int = onboardingPages.count { it.isPageNumberVisible }

    /**
     * A Left result from the use case is mapped to false.
     */
    private suspend fun checkForMaintenance(): Boolean = isInMaintenance.run(Unit).getOrElse { false }

    private fun closeApp() {
        dispatchRoute(OnboardingRoute.Dismiss)
    }

    /**
     * Both pages are unnumbered, so getTotalPageCount gives 0 for this flow.
     */
    private fun getMiniOnboardingPages(): List<OnboardingPage> {
        return listOfNotNull(
            OnboardingPage(
                OnboardingRoute.Welcome(
                    selectedAppSupportedAcronym = appPreferences.selectedShopAcronym.get(),
                    selectedLanguage = appPreferences.selectedShopLanguage.get(),
                ),
                isPageNumberVisible = false
            ),
            OnboardingPage(OnboardingRoute.Authentication, isPageNumberVisible = false)
        )
    }

    /**
     * Falls back to REGULAR when no type has been stored.
     */
    private fun getOnboardingType(): OnboardingType {
        return savedStateHandle[ONBOARDING_TYPE] ?: OnboardingType.REGULAR
    }

    /**
     * The order is fixed. Because the notification page may be dropped, the list has four or five
     * pages.
     */
    private fun getRegularOnboardingPages(): List<OnboardingPage> {
        val welcome = OnboardingPage(
            route = OnboardingRoute.Welcome(
                selectedAppSupportedAcronym = appPreferences.selectedShopAcronym.get(),
                selectedLanguage = appPreferences.selectedShopLanguage.get(),
            )
        )
        val tracking = OnboardingPage(route = OnboardingRoute.TrackingPermission)
        val account = OnboardingPage(route = OnboardingRoute.Authentication)
        // Only shown where notifications need a runtime permission that is not granted yet
        val notification = OnboardingPage(route = OnboardingRoute.NotificationPermission)
            .takeIf {
                // API level 33 is where posting notifications became a runtime permission.
                androidSystemInfo.versionSdkInt >= 33 &&
                    !permissionChecker.hasPermission(PermissionRequest.Single(Permission.Notification))
            }
        val finished = OnboardingPage(
            route = OnboardingRoute.Finished,
            isPageNumberVisible = false
        )
        return listOfNotNull(welcome, tracking, account, notification, finished)
    }

    private fun getSavedInputState(): Int {
        return savedStateHandle.get<Int?>(KEY_CURRENT_PAGE_INDEX) ?: 0
    }

    private fun setOnboardingType(value: OnboardingType) {
        savedStateHandle[ONBOARDING_TYPE] = value
    }

    internal fun setSavedInputState(value: Int) {
        savedStateHandle[KEY_CURRENT_PAGE_INDEX] = value
    }

    /**
     * Replaces the whole list without adjusting the current index.
     */
    private fun updateOnboardingPages() {
        onboardingPages = if (getOnboardingType() == OnboardingType.MINI_ONBOARDING) {
            getMiniOnboardingPages()
        } else {
            getRegularOnboardingPages()
        }
    }

    /**
     * Rebuilds the pages with the given type, which replaces any list the init block built from
     * the stored type; the mini flow also starts at the welcome screen.
     */
    fun init(onboardingType: OnboardingType) {
        setOnboardingType(onboardingType)
        updateOnboardingPages()
        if (onboardingType == OnboardingType.MINI_ONBOARDING) {
            showWelcomeScreen()
        }
    }

    fun isCurrentPageFirstPage() = currentPageIndex.value == 0

    fun isCurrentPageNumberVisible(): Boolean {
        return onboardingPages[currentPageIndex.value].isPageNumberVisible
    }

    /**
     * With five pages, index 3 gives true, because the next index, 4, is the last one.
     */
    fun isNextPageLastPage() = currentPageIndex.value == onboardingPages.size - 2 // account for 0 index

    fun navigateToAppSettings() {
        dispatchRoute(Route.SystemRoute.SettingsRoute)
    }

    /**
     * Moving past the final page completes onboarding here; otherwise the new index reaches the
     * collector, which routes to that page.
     */
    fun nextStep() {
        val nextPageIndex = currentPageIndex.value + 1
        if (nextPageIndex >= onboardingPages.size) {
            appPreferences.onboardingCompleted.set(true)
            dispatchRoute(OnboardingRoute.Dashboard)
            return
        }
        currentPageIndex.value = nextPageIndex
    }

    /**
     * On the first page, going back leaves onboarding through the Dismiss route.
     */
    fun previousStep() {
        val previousPageIndex = currentPageIndex.value
        if (previousPageIndex > 0) {
            currentPageIndex.value = previousPageIndex - 1
            return
        }
        if (previousPageIndex == 0) {
            closeApp()
        }
    }

    /**
     * The index is reset so the flow restarts at the first page.
     */
    fun showClientSelectionScreen() {
        currentPageIndex.value = 0
        dispatchRoute(OnboardingRoute.ClientSelection)
    }

    fun showImprint() {
        dispatchRoute(
            OnboardingRoute.ShowInformation(
                legalPageType = LegalPageType.Imprint,
                titleRes = R.string.my_account_legal_tab_impressum_title
            )
        )
    }

    fun showLanguageSelectionScreen() {
        currentPageIndex.value = 0
        dispatchRoute(OnboardingRoute.LanguageSelection)
    }

    fun showLegalDataPrivacy() {
        dispatchRoute(
            OnboardingRoute.ShowInformation(
                legalPageType = LegalPageType.getDataPrivacy(appPreferences.selectedShopAcronym.get()),
                titleRes = R.string.my_account_legal_tab_data_privacy_title
            )
        )
    }

    /**
     * The Welcome route is dispatched explicitly because setting an index of 0 when it is already
     * 0 emits nothing. A failed maintenance check dispatches nothing here.
     */
    fun showWelcomeScreen() {
        currentPageIndex.value = 0
        viewModelScope.launch {
            isInMaintenance.run(Unit).onRight { isInMaintenance ->
                if (isInMaintenance) {
                    dispatchRoute(OnboardingRoute.MaintenanceScreen)
                } else {
                    dispatchRoute(
                        OnboardingRoute.Welcome(
                            selectedAppSupportedAcronym = appPreferences.selectedShopAcronym.get(),
                            selectedLanguage = appPreferences.selectedShopLanguage.get(),
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Keys under which the page index and onboarding type are kept in SavedStateHandle.
         */
        private const val KEY_CURRENT_PAGE_INDEX = "onboarding_current_page_index"
        private const val ONBOARDING_TYPE = "onboarding_type"
    }
}
