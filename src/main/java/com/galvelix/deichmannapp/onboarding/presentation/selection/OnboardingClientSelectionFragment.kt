/*
 * Runs the onboarding step where the user picks a client (country) and confirms it. Taps on the
 * list go to ClientSelectionViewModel. Confirming emits ClientSelectionConfirmed, which the
 * fragment passes to OnboardingSelectionViewModel.setClientAndComplete. That view model's
 * completion or failure event then either asks the nav-graph-scoped OnboardingViewModel to show
 * the welcome screen or replaces the content with a retryable error view. Navigation itself
 * happens only in the navigationRoutes collector. Every collector runs on the view lifecycle while
 * it is at least STARTED.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.error.showCountrySelectionError
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OnboardingSelectionFragmentBinding
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingRoute
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingViewModel
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
internal class OnboardingClientSelectionFragment :
    Hilt_OnboardingClientSelectionFragment(R.layout.onboarding_selection_fragment) {

    /**
     * Both selection view models are scoped to this fragment, while onboardingViewModel is shared
     * by every destination in the onboarding navigation graph.
     */
    private val onboardingSelectionViewModel by viewModels<OnboardingSelectionViewModel>()
    private val clientSelectionViewModel by viewModels<ClientSelectionViewModel>()
    private val onboardingViewModel by hiltNavGraphViewModels<OnboardingViewModel>(R.id.onboarding_navigation)
    /**
     * The first lambda gets the outgoing binding and removes any still-pending focus runnable from
     * its title view. It then clears the field so a later view posts its own runnable.
     */
    private val binding by viewBinding(
        { old: OnboardingSelectionFragmentBinding ->
            accessibilityRunnable?.let(old.selectionScreenTitle::removeCallbacks)
            accessibilityRunnable = null
        },
        OnboardingSelectionFragmentBinding::bind,
    )

    private val args: OnboardingClientSelectionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the observers start, because the onboarding type comes from the
        // navigation arguments.
        onboardingViewModel.init(args.onboardingType)

        initViews()
        // Kotlin picks the overload of observeOutputs/observeEvents by the argument's static type.
        // Each pair therefore starts separate collectors for one view model.
        observeOutputs(clientSelectionViewModel)
        observeEvents(clientSelectionViewModel)

        observeOutputs(onboardingSelectionViewModel)
        observeEvents(onboardingSelectionViewModel)

        val navigationRoutes = onboardingViewModel.navigationRoutes
        val context = requireContext()
        // peekContent is only used to inspect the route. tryHandling consumes it and yields null
        // if it was already handled, so an already-handled event is not run again.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> {
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                }
                is OnboardingRoute -> {
                    val onboardingRoute = event.tryHandling() as OnboardingRoute?
                    if (onboardingRoute != null) {
                        // Only Welcome, Dismiss, LanguageSelection and MaintenanceScreen act here.
                        // Any other OnboardingRoute is consumed and then ignored.
                        when (onboardingRoute) {
                            is OnboardingRoute.Welcome -> {
                                (requireActivity() as MainActivity).setLocale(
                                    onboardingRoute.selectedAppSupportedAcronym,
                                    onboardingRoute.selectedLanguage,
                                )
                                // The locale is set on MainActivity before navigating, so the
                                // welcome screen is created with the chosen client's language.
                                findNavController().navigate(
                                    OnboardingClientSelectionFragmentDirections.actionOnboardingSelectionToWelcome()
                                )
                            }
                            is OnboardingRoute.Dismiss -> findNavController().popBackStack()
                            is OnboardingRoute.LanguageSelection -> findNavController().navigate(
                                OnboardingClientSelectionFragmentDirections.actionOnboardingClientSelectionToLanguageSelection()
                            )
                            is OnboardingRoute.MaintenanceScreen -> findNavController().navigate(R.id.action_global_to_maintenance)
                            else -> Unit
                        }
                    }
                }
                else -> Timber.d("Unhandled route: $route")
            }
        }
    }

    /**
     * Handles the outcome of the client switch started by setClientAndComplete.
     */
    private fun observeEvents(viewModel: OnboardingSelectionViewModel) = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
            if (event.peekContent() !is OnboardingSelectionViewModel.UiEvent) return@collect
            when (val eventValue = event.tryHandling() ?: return@collect) {
                is OnboardingSelectionViewModel.UiEvent.ClientSwitchCompleted -> {
                    // The completed switch is recorded in the tracking cache before the welcome
                    // route is requested.
                    onboardingViewModel.addToTrackingCache(TrackingEvent.CountrySwitchCompleted)
                    onboardingViewModel.showWelcomeScreen()
                }
                is OnboardingSelectionViewModel.UiEvent.ClientSwitchFailed -> {
                    handleCountrySelectionError(eventValue.failure)
                }
            }
        }
    }

    private fun observeOutputs(viewModel: OnboardingSelectionViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
                binding.run {
                    // While shop configuration runs, the button shows loading and
                    // disableSelectionLayout is visible. Both are reset once the flag becomes
                    // false.
                    onboardingStickyButton.setLoading(state.isShopConfigurationRunning)
                    disableSelectionLayout.isVisible = state.isShopConfigurationRunning
                }
            }
        }
    }

    private fun observeEvents(viewModel: ClientSelectionViewModel) = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
            if (event.peekContent() !is ClientSelectionViewModel.SelectorUiEvent) return@collect
            when (val eventValue = event.tryHandling() ?: return@collect) {
                is ClientSelectionViewModel.SelectorUiEvent.OpenLanguageSelection -> {
                    onboardingViewModel.showLanguageSelectionScreen()
                }
                is ClientSelectionViewModel.SelectorUiEvent.ClientSelectionConfirmed -> {
                    // Tracking is recorded only for a real change of client. The switch is still
                    // run with the flag either way.
                    if (eventValue.wasNewClientSelected) {
                        onboardingViewModel.addToTrackingCache(TrackingEvent.ClientSwitchConfirmed(eventValue.client.name))
                    }
                    onboardingSelectionViewModel.setClientAndComplete(eventValue.wasNewClientSelected)
                }
                // This enables the button directly. The uiState collector also sets isEnabled from
                // selectedClient, so whichever emits last decides the state.
                ClientSelectionViewModel.SelectorUiEvent.NewClientSelected -> binding.onboardingStickyButton.isEnabled = true
            }
        }
    }

    private fun observeOutputs(viewModel: ClientSelectionViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { state ->
                binding.run {
                    // The button stays disabled until a client is selected.
                    onboardingStickyButton.isEnabled = state.selectedClient != null
                    selectorListView.submitList(state.clientUiModels(requireContext()))
                }
            }
        }
    }

    /**
     * Hides the selection content and sticky button so only the error view is visible.
     */
    internal fun handleCountrySelectionError(failure: Failure) {
        binding.also { safeBinding ->
            safeBinding.countrySelectionMain.isVisible = false
            safeBinding.onboardingStickyContainer.isVisible = false

            // Retry hides the error and restarts the client switch
            safeBinding.selectionErrorView.showCountrySelectionError(failure) {
                safeBinding.selectionErrorView.isVisible = false
                safeBinding.countrySelectionMain.isVisible = true
                safeBinding.onboardingStickyContainer.isVisible = true
                // Retry always passes true, even if the failed attempt was started with
                // wasNewClientSelected false.
                onboardingSelectionViewModel.setClientAndComplete(true)
            }
        }
    }

    /**
     * Keeps the posted runnable so the binding teardown can remove it from the title's queue.
     */
    private var accessibilityRunnable: Runnable? = null

    private fun initViews() {
        binding.let {
            // Clears any loading look left on the button from a previous view before the
            // collectors emit.
            it.onboardingStickyButton.setLoading(false)
            it.disableSelectionLayout.isVisible = false

            it.selectorListView.setOnItemSelectedListener { listItem -> clientSelectionViewModel.onItemSelected(listItem) }

            it.onboardingStickyButton.setOnClickListener {
                // Loading is shown at once on tap, before the confirm event comes back through
                // observeEvents.
                binding.onboardingStickyButton.setLoading(true)
                clientSelectionViewModel.onClientSwitchConfirmed()
            }

            it.countrySelectionInfoToolbar.setNavigationOnClickListener {
                onboardingViewModel.dispatchRoute(OnboardingRoute.Dismiss)
            }
            // setLoading is driven both here and by the shop configuration state, so the latest
            // emission from either flow wins.
            viewLifecycleOwner.lifecycleScope.launch {
                clientSelectionViewModel.stickyButtonState
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect { state ->
                        when (state) {
                            // DoneState and NextState change only the button label. LoadingState
                            // and NotLoadingState change only its loading look.
                            ClientSelectionViewModel.StickyButtonState.DoneState -> binding.onboardingStickyButton.text = getString(R.string.onboarding_shop_selection_button_title)
                            ClientSelectionViewModel.StickyButtonState.NextState -> binding.onboardingStickyButton.text = getString(R.string.onboarding_user_logged_in_continue_button)
                            ClientSelectionViewModel.StickyButtonState.LoadingState -> {
                                binding.onboardingStickyButton.setLoading(true)
                            }
                            ClientSelectionViewModel.StickyButtonState.NotLoadingState -> binding.onboardingStickyButton.setLoading(false)
                        }
                    }
            }

            // Moves accessibility focus to the screen title once the view is started
            accessibilityRunnable = Runnable {
                // The runnable may run after the fragment is detached or stopped, so it checks the
                // view, isAdded and the lifecycle state first. Otherwise it skips.
                if (view != null && isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    it.selectionScreenTitle.requestFocus()
                    it.selectionScreenTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            }
            // Posting defers the focus request until the title view's queued work runs, after the
            // current setup finishes.
            it.selectionScreenTitle.post(accessibilityRunnable)
        }
    }
}
