/*
 * Runs the My Account screen: it wires each list item and button to a call on one of two view
 * models, and it renders what those view models publish. MyAccountViewModel is shared with the
 * hosting activity and drives login state, feature toggles, loading, logout feedback and app-level
 * routes. MyAccountStoresViewModel belongs to this fragment and drives the store block: either a
 * store finder start panel or the user's stores list, plus store navigation and error snackbars.
 * Results from other screens come back as keys on saved-state handles and are removed once read.
 * All listeners and observers are set up in onViewCreated, and onResume relies on that having
 * happened first.
 */
package com.galvelix.deichmannapp.myaccount.presentation.myaccount

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.BuildConfig
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.data.location.AndroidLocationProvider
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.getBackStackEntryOrNull
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.presentation.snackbar.SnackbarType
import com.galvelix.deichmannapp.core.presentation.snackbar.showSnackbar
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.concatStrings
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.databinding.MyAccountFragmentBinding
import com.galvelix.deichmannapp.store.domain.UserStoresContainer
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.user.domain.model.LogoutEvent
import com.galvelix.deichmannapp.user.presentation.model.AuthenticationRedirect
import com.galvelix.occ.bridge.android.core.OneTimeEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment(R.layout.my_account_fragment) {

    /**
     * Lazy, so requireActivity is only called on first use (onResume or the location button), when
     * the fragment is already attached.
     */
    private val locationProvider: AndroidLocationProvider by lazy {
        AndroidLocationProvider(
            requireActivity(),
        )
    }

    /**
     * Activity-scoped, so this instance is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    internal val viewModel: MyAccountViewModel by activityViewModels()

    /**
     * Fragment-scoped, so store state lives only as long as this fragment.
     */
    internal val storesViewModel: MyAccountStoresViewModel by viewModels()

    private val binding by viewBinding(MyAccountFragmentBinding::bind)

    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo

    /**
     * One-shot flag: observeBackFromStoreFinderResult sets it when the store finder reports a
     * return, and observeStoresState clears it after scrolling the finder panel to the top.
     */
    internal var backFromStoreFinder = false

    /**
     * Assigned in onViewCreated; onResume and the location button read it, which is valid because
     * onViewCreated always runs before onResume.
     */
    private lateinit var permissionManager: PermissionManager

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so store distances are requested again each time the screen comes
        // back into view, for example after the permission dialog or another screen.
        storesViewModel.requestLocationForStoreDistance(permissionManager, locationProvider)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Created per view, because it is bound to this fragment instance.
        permissionManager = AndroidPermissionManager.from(this, androidSystemInfo)

        // Both register on this fragment's own back stack entry, so values left there by the store
        // finder or account deletion flow are seen even if they were set before the view existed.
        observeBackFromStoreFinderResult()
        observeBackFromAccountDeletionResult()

        binding.myAccountLoginButton.setOnClickListener(::loginButtonClicked)

        // Two overloads: one maps AppRoute values for the account view model, the other maps store
        // routes through StoresNavigationCommandFactory.
        initRouting(viewModel)
        initRouting(storesViewModel)
        initCountrySelectionView()
        initTrackingAndPersonalisationView()
        initHelpView()
        initLegalView()
        initStoresView()
        initDataView()
        initInterestPreferences()
        observeOutputs(viewModel)

        // The orbit observe helper ties the collection of state and side effects to the view
        // lifecycle, so no updates reach a destroyed binding.
        storesViewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::observeStoresState,
            sideEffect = ::observeStoreSideEffects,
        )

        binding.myAccountToolbar.setOnMenuItemClickListener(::logoutMenuItemClicked)

        observeAuthenticationRedirection()
    }

    private fun observeStoresState(state: MyAccountStoresViewModel.State) {
        // Forwards only the coordinate-loading flag to the account view model. An Invisible stores
        // state, or a null in the chain, yields false. Example: Visible with
        // areUserCoordinatesForStoreSearchLoading = true yields true.
        viewModel.onStoreSearchLocationLoading(
            (state.storesUiState as? MyAccountStoresViewModel.StoresUiState.Visible)
                ?.storesState
                ?.areUserCoordinatesForStoreSearchLoading
                ?: false,
        )

        // The block waits until the lifecycle is at least STARTED. The two child coroutines update
        // views and scroll position independently.
        lifecycleScope.launchWhenStarted {
            launch {
                val myAccountStoreFinderStartView = binding.myAccountStoreFinderStartView
                val myAccountStoresView = binding.myAccountStoresView
                val myAccountStoreFinderStartViewContainer = binding.myAccountStoreFinderStartViewContainer

                // Invisible hides the whole store block. Visible picks between the finder panel
                // (no stores yet) and the stores list.
                when (val storesUiState = state.storesUiState) {
                    MyAccountStoresViewModel.StoresUiState.Invisible -> {
                        myAccountStoreFinderStartView.isVisible = false
                        myAccountStoresView.isVisible = false
                        myAccountStoreFinderStartViewContainer.isVisible = false
                    }

                    is MyAccountStoresViewModel.StoresUiState.Visible -> {
                        val storesState = storesUiState.storesState
                        // Empty means the user has no stores, so the embedded finder panel is
                        // shown in place of the list.
                        if (storesState is UserStoresContainer.State.Empty) {
                            myAccountStoreFinderStartViewContainer.isVisible = true
                            myAccountStoreFinderStartView.isVisible = true
                            myAccountStoresView.isVisible = false

                            val embeddedStoreFinderState =
                                storesState.embeddedStoreFinderState

                            // run makes the embedded finder state the receiver, so its flags,
                            // query and warning text feed the panel setters directly.
                            embeddedStoreFinderState.run {
                                myAccountStoreFinderStartView.setShowStoreId_Or_ZipSearch(
                                    isVisibleZipAnd_Or_IdSearch,
                                )
                                myAccountStoreFinderStartView.setIdZipSearchAndLocationSearchEnabled(
                                    isZipAnd_Or_IdSearchEnabled,
                                )
                                myAccountStoreFinderStartView.setSearchQuery(searchQuery)
                                myAccountStoreFinderStartView.setShowLocationSearch(
                                    isVisibleLocationSearch,
                                )
                                myAccountStoreFinderStartView.setLocationButtonEnabled(
                                    isLocationSearchEnabled,
                                )
                                myAccountStoreFinderStartView.setWarningText(warningText)
                            }
                        } else {
                            myAccountStoreFinderStartView.isVisible = false
                            myAccountStoresView.isVisible = true
                            myAccountStoresView.setStoresState(storesState)
                        }
                    }
                }
            }

            launch {
                // Resets the list to its first store only when the list is meant to be shown and
                // no loading, map view or store finder is active. This avoids jumping while
                // another flow is in progress.
                if (
                    state.shouldShowStoresList &&
                    !state.isLoading &&
                    !state.isShowingStoreOnMap &&
                    !state.shouldShowStoreFinder
                ) {
                    binding.myAccountStoresView.scrollToStart()
                }
                val storesUiState = state.storesUiState
                // After coming back from the store finder while still having no store, scroll the
                // finder panel to the top once. The flag is then cleared, so later state emissions
                // don't repeat the scroll.
                if (
                    (storesUiState is MyAccountStoresViewModel.StoresUiState.Visible) &&
                    (
                        storesUiState.storesState is UserStoresContainer.State.Empty
                    ) &&
                    backFromStoreFinder &&
                    !state.isLoading &&
                    !state.isShowingStoreOnMap &&
                    !state.shouldShowStoreFinder
                ) {
                    binding.myAccountStoreFinderStartViewContainer.smoothScrollTo(0, 0)
                    backFromStoreFinder = false
                }
            }
        }
    }

    /**
     * Each side effect replaces the current snackbar and keeps the one returned. The login button
     * container is used as anchor only while it is visible; otherwise null is passed.
     */
    private fun observeStoreSideEffects(sideEffect: MyAccountStoresViewModel.SideEffect) {
        snackbar =
            when (sideEffect) {
                is MyAccountStoresViewModel.SideEffect.StoreSearchLocationLoadFailed ->
                    binding.root.showSnackbar(
                        snackbar,
                        SnackbarType.Error,
                        R.string.location_search_error,
                        binding.myAccountLoginButtonContainer.takeIf { it.isVisible },
                    )

                is MyAccountStoresViewModel.SideEffect.ToggleFavoriteFailed ->
                    binding.root.showErrorSnackbar(
                        snackbar,
                        sideEffect.failure,
                        anchorView = binding.myAccountLoginButtonContainer.takeIf { it.isVisible },
                    )
            }
    }

    /**
     * Three observers collect the same route flow. Each one builds a command and navigates only
     * when the command matches its own type, so a route matching none of the three navigates
     * nowhere.
     */
    private fun initRouting(viewModel: MyAccountStoresViewModel) {
        // Each observer translates the emitted route into one kind of store navigation
        with(viewModel.navigationRoutes) {
            // The context is captured once at setup and reused for every route that this observer
            // receives.
            val storeFinderContext = requireContext()
            LifecycleFlowObserver.startedObserver(viewLifecycleOwner, this) { route ->
                val command =
                    StoresNavigationCommandFactory().createNavigationCommand(route, storeFinderContext)
                if (command is StoresNavigationCommand.RedirectToStoreFinder) {
                    findNavController().navigate(command.actionId)
                }
            }

            val storeFinderListTabContext = requireContext()
            LifecycleFlowObserver.startedObserver(viewLifecycleOwner, this) { route ->
                val command =
                    StoresNavigationCommandFactory().createNavigationCommand(route, storeFinderListTabContext)
                if (command is StoresNavigationCommand.RedirectToStoreFinderListTab) {
                    findNavController().navigate(command.actionId)
                }
            }

            val storeLocatorContext = requireContext()
            LifecycleFlowObserver.startedObserver(viewLifecycleOwner, this) { route ->
                val command =
                    StoresNavigationCommandFactory().createNavigationCommand(route, storeLocatorContext)
                if (command is StoresNavigationCommand.RedirectToStoreLocator) {
                    findNavController().navigate(command.actionId)
                }
            }
        }
    }

    /**
     * Maps each AppRoute to an action. Internal routes navigate the root controller by action id,
     * and BackToPreviousScreen navigates up. External honours the route's openInBrowser flag, Link
     * always passes useChrome = true, and Dial and Mail open the dialer and the mail app. Any
     * other route is ignored.
     */
    private fun initRouting(viewModel: MyAccountViewModel) {
        with(viewModel.navigationRoutes) {
            val routeContext = requireContext()
            LifecycleFlowObserver.startedObserver(viewLifecycleOwner, this) { route ->
                when (route) {
                    is AppRoute.Internal -> rootNavController.navigate(route.toActionId())
                    is AppRoute.BackToPreviousScreen -> rootNavController.navigateUp()
                    is AppRoute.External -> routeContext.openUrl(
                        route.url,
                        useChrome = route.openInBrowser,
                    )
                    is AppRoute.Link -> routeContext.openUrl(route.url, useChrome = true)
                    is AppRoute.Dial -> routeContext.openCallDialer(route.telNumber)
                    is AppRoute.Mail -> routeContext.openMailTo(route.mailTo)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Nests the version text inside the title format, then appends the subtitle on a new line.
     * Example: name "1.2" and code 34 are passed as "1.2" and "34" to the inner format, and that
     * result becomes the argument of the title.
     */
    private fun buildVersionDisplayText(): CharSequence {
        val appNameVersionTitleText =
            getString(
                R.string.app_version_title,
                getString(
                    R.string.version_name_and_code_display_text,
                    BuildConfig.VERSION_NAME,
                    BuildConfig.VERSION_CODE.toString(),
                ),
            )

        val appNameVersionSubtitleText =
            getString(R.string.app_version_subtitle)

        return appNameVersionTitleText + "\n" + appNameVersionSubtitleText
    }

    /**
     * Reads the redirect left on the dashboard entry's saved state. If the dashboard is not on the
     * back stack, nothing is observed.
     */
    private fun observeAuthenticationRedirection() =
        rootNavController.getBackStackEntryOrNull(R.id.dashboard_fragment)?.savedStateHandle?.run {
            getLiveData<AuthenticationRedirect>("shouldRedirectAfterLogin").observe(viewLifecycleOwner) { shouldRedirectAfterLogin ->
                when (shouldRedirectAfterLogin) {
                    // Only a redirect to the account web view triggers an action here; every other
                    // value is dropped.
                    AuthenticationRedirect.MyAccountWebView -> viewModel.showMyAccount()
                    else ->
                        // Nothing to redirect...
                        Unit
                }

                // The key is removed after each delivery, so a redirect is acted on once and not
                // replayed when the view is recreated.
                rootNavController.getBackStackEntry(R.id.dashboard_fragment).savedStateHandle.run {
                    remove<Any>("shouldRedirectAfterLogin")
                }
            }
        }

    private fun observeBackFromStoreFinderResult() {
        // Uses this fragment's own current entry, where the store finder leaves its result.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Boolean>("backFromStoreFinder").observeInViewLifecycle { isBackFromStoreFinder ->
                if (isBackFromStoreFinder) {
                    // Only true is acted on. The key is removed right away, so the same result
                    // doesn't set the flag again on a later view.
                    backFromStoreFinder = true
                    remove<Boolean>("backFromStoreFinder")
                }
            }
        }
    }

    private fun initInterestPreferences() {
        binding.myAccountInterestSettingsView.apply {
            // Each option maps to a fixed BaseStore value; the selected option is then drawn from
            // selectedBaseStore in observeOutputs.
            myAccountBaseStoreWomenOption.setOnClickListener(::womenBaseStoreClicked)
            myAccountBaseStoreMenOption.setOnClickListener(::menBaseStoreClicked)
            myAccountBaseStoreChildrenOption.setOnClickListener(::childrenBaseStoreClicked)
        }
    }

    private fun initHelpView() {
        binding.myAccountHelpView.apply {
            helpAllListItemView.setOnClickListener(::helpAllClicked)
            productInformationHelpListItemView.setOnClickListener(::productInformationHelpClicked)
            inStorePickupHelpListItemView.setOnClickListener(::inStorePickupHelpClicked)
        }
    }

    private fun initLegalView() {
        binding.myAccountLegalView.apply {
            legalImprintListItemView.setOnClickListener(::legalImprintClicked)
            legalDataPrivacyListItemView.setOnClickListener(::legalDataPrivacyClicked)
            legalTermsAndConditionsListItemView.setOnClickListener(::legalTermsAndConditionsClicked)
            legalAccountDeletionButton.setOnClickListener(::accountDeletionClicked)
            licenseListItemView.setOnClickListener(::licensesClicked)
            // Built once per view from build constants and string resources.
            currentAppVersionTextView.text = buildVersionDisplayText()
        }
    }

    private fun initTrackingAndPersonalisationView() {
        binding.myAccountSettingsView.trackingAndPersonalizationSettingsListItemView.setOnClickListener(
            ::trackingAndPersonalisationClicked,
        )
    }

    private fun initCountrySelectionView() {
        binding.myAccountSettingsView.countrySelectionSettingsListItemView.setOnClickListener(
            ::countrySelectionClicked,
        )
    }

    private fun initStoresView() {
        binding.myAccountStoreFinderStartView.apply {
            // The search button and the stores view's change button both call
            // onStoreFinderClicked, while the location button starts a location-based search.
            setOnStoreSearchButtonClickListener(::storeFinderClicked)
            setOnLocationButtonClickListener(::storesLocationClicked)
        }

        binding.myAccountStoresView.apply {
            // The favourite toggle goes straight to the stores view model; a failure comes back as
            // a ToggleFavoriteFailed side effect.
            setOnStoreFavoriteClickListener(storesViewModel::toggleFavorite)
            setOnStoreChangeButtonClickListener(::storeFinderViewClicked)
        }
    }

    private fun initDataView() {
        binding.myAccountDataView.apply {
            myDataItemView.setOnClickListener(::myDataClicked)
            returnItemView.setOnClickListener(::returnItemClicked)
        }
    }

    private fun observeBackFromAccountDeletionResult() {
        // Same one-shot pattern as the store finder result: the key is removed before the view
        // model is told, so a successful deletion is handled once.
        findNavController().currentBackStackEntry?.savedStateHandle?.run {
            getLiveData<Boolean>(
                "accountDeletionSuccessful",
            ).observeInViewLifecycle { accountDeletionSuccessful ->
                if (accountDeletionSuccessful) {
                    remove<Boolean>("accountDeletionSuccessful")
                    viewModel.onAccountDeleted()
                }
            }
        }
    }

    private fun observeOutputs(viewModel: MyAccountViewModel) {
        viewModel.run {
            // Login state controls the logout menu item, the login button container and the
            // deletion controls. When logged in the return subtitle is set to null; when logged
            // out it is set to a hint.
            isLoggedIn.observe(viewLifecycleOwner) { userIsLoggedIn ->
                binding.myAccountToolbar.menu.findItem(R.id.logout)?.isVisible = userIsLoggedIn
                binding.myAccountLoginButtonContainer.isVisible = !userIsLoggedIn
                binding.myAccountLegalView.legalAccountDeletionButton.isVisible = userIsLoggedIn
                binding.myAccountLegalView.legalAccountDeletionInfoTextView.isVisible = userIsLoggedIn
                binding.myAccountDataView.returnItemView.setSubtitleText(
                    if (userIsLoggedIn) {
                        null
                    } else {
                        getString(
                            R.string.my_account_without_account_hint,
                        )
                    },
                )
            }
            // Each logout event is handed to handleLogoutEvent, which shows at most one snackbar
            // per event.
            logoutEvents.observeInViewLifecycle { logoutEvent ->
                handleLogoutEvent(logoutEvent)
            }
            // In-app orders show an arrow icon; otherwise an external-link icon signals that the
            // page opens outside the app.
            isMyOrdersOpenInAppEnabled.observeInViewLifecycle { enableMyOrdersInApp ->
                val imageRes =
                    if (enableMyOrdersInApp) R.drawable.arrow_right_icon else R.drawable.external_link_icon

                binding.myAccountDataView.myDataItemView.setActionImage(
                    ContextCompat.getDrawable(requireContext(), imageRes),
                )
            }
            isProductReturnsEnabled.observeInViewLifecycle { isProductReturnEnabled ->
                binding.myAccountDataView.returnItemView.isVisible = isProductReturnEnabled
            }
            isClickAndCollectEnabled.observeInViewLifecycle { isClickAndCollectEnabled ->
                binding.myAccountHelpView.inStorePickupHelpListItemView.isVisible =
                    isClickAndCollectEnabled
            }
            // While loading fullscreen, the overlay is shown and logout, account deletion and
            // login are disabled, so these actions can't be started twice.
            isFullscreenLoading.observeInViewLifecycle { isFullscreenLoading ->
                binding.run {
                    myAccountToolbar.menu.findItem(R.id.logout)?.isEnabled =
                        !isFullscreenLoading
                    myAccountLegalView.legalAccountDeletionButton.isEnabled =
                        !isFullscreenLoading
                    progressbar.progressOverlay.isVisible = isFullscreenLoading
                    myAccountLoginButton.isEnabled = !isFullscreenLoading
                }
            }
            // Maps the stored base store to its radio option; a null value clears the selection.
            selectedBaseStore.observe(viewLifecycleOwner) { baseStore ->
                val myAccountBaseStoreSelection =
                    binding.myAccountInterestSettingsView.myAccountBaseStoreSelection

                when (baseStore) {
                    BaseStore.WOMEN ->
                        myAccountBaseStoreSelection.check(R.id.my_account_base_store_women_option)
                    BaseStore.MEN ->
                        myAccountBaseStoreSelection.check(R.id.my_account_base_store_men_option)
                    BaseStore.CHILDREN ->
                        myAccountBaseStoreSelection.check(R.id.my_account_base_store_children_option)
                    null ->
                        myAccountBaseStoreSelection.clearChecked()
                }
            }
        }
    }

    /**
     * tryHandling gives the wrapped event or null. Null shows nothing, and Success and Error each
     * show a snackbar joining a title and a text string.
     */
    private fun handleLogoutEvent(logoutEvent: OneTimeEvent<LogoutEvent>) {
        when (
            val event =
                logoutEvent.tryHandling()
        ) {
            is LogoutEvent.Success ->
                snackbar =
                    binding.root.showSnackbar(
                        snackbar,
                        SnackbarType.Success,
                        resources.concatStrings(
                            R.string.myaccount_logout_success_snackbar_title,
                            R.string.myaccount_logout_success_snackbar_text,
                        ),
                        binding.myAccountLoginButtonContainer.takeIf { it.isVisible },
                    )
            is LogoutEvent.Error ->
                snackbar =
                    binding.root.showSnackbar(
                        snackbar,
                        SnackbarType.Error,
                        resources.concatStrings(
                            R.string.myaccount_logout_no_success_snackbar_title,
                            R.string.myaccount_logout_no_success_snackbar_text,
                        ),
                        binding.myAccountLoginButtonContainer.takeIf { it.isVisible },
                    )
            null -> Unit
        }
    }

    private fun countrySelectionClicked(view: View) {
        viewModel.showCountrySelection()
    }

    private fun myDataClicked(view: View) {
        viewModel.showMyAccount()
    }

    private fun returnItemClicked(view: View) {
        viewModel.showReturnArticle()
    }

    private fun helpAllClicked(view: View) {
        viewModel.showHelpAll()
    }

    private fun productInformationHelpClicked(view: View) {
        viewModel.showProductInformationHelp()
    }

    private fun inStorePickupHelpClicked(view: View) {
        viewModel.showInStorePickupHelp()
    }

    private fun womenBaseStoreClicked(view: View) {
        viewModel.updateSelectedBaseStore(BaseStore.WOMEN)
    }

    private fun menBaseStoreClicked(view: View) {
        viewModel.updateSelectedBaseStore(BaseStore.MEN)
    }

    private fun childrenBaseStoreClicked(view: View) {
        viewModel.updateSelectedBaseStore(BaseStore.CHILDREN)
    }

    private fun legalImprintClicked(view: View) {
        viewModel.showLegalImprint()
    }

    private fun legalDataPrivacyClicked(view: View) {
        viewModel.showLegalDataPrivacy()
    }

    private fun legalTermsAndConditionsClicked(view: View) {
        viewModel.showLegalTermsAndConditions()
    }

    private fun accountDeletionClicked(view: View) {
        viewModel.deleteAccount()
    }

    private fun licensesClicked(view: View) {
        viewModel.showLicences()
    }

    private fun storeFinderClicked(view: View) {
        storesViewModel.onStoreFinderClicked()
    }

    private fun storesLocationClicked(view: View) {
        // Distinct from the resume-time distance request: this asks for a location to run a store
        // search.
        storesViewModel.requestLocationForStoreSearch(
            permissionManager,
            locationProvider,
        )
    }

    private fun storeFinderViewClicked(view: View) {
        storesViewModel.onStoreFinderClicked()
    }

    private fun trackingAndPersonalisationClicked(view: View) {
        viewModel.showTrackingAndPersonalization()
    }

    private fun loginButtonClicked(view: View) {
        viewModel.showLogin()
    }

    /**
     * Returns true only for the logout item, marking the click as consumed; other items return
     * false so they can be handled elsewhere.
     */
    private fun logoutMenuItemClicked(item: MenuItem): Boolean =
        if (item.itemId == R.id.logout) {
            viewModel.showLogout()
            true
        } else {
            false
        }

    companion object {
        private const val STORE_LIST_BACK_FROM_STORE_FINDER_SCROLL_TO_START_DELAY = 120L
    }
}
