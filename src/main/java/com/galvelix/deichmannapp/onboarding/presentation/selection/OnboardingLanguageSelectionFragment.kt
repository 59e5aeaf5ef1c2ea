/*
 * Shows the onboarding language picker, applies the chosen language and then moves on to the
 * welcome screen. Three view models work together: the nav-graph scoped OnboardingViewModel
 * carries routes and the tracking cache, LanguageSelectorViewModel holds the list and the picked
 * language, and OnboardingSelectionViewModel runs the switch itself. A confirm tap leads to
 * LanguageSelectionCompleted, then setLanguageAndComplete, then LanguageSwitchCompleted, then
 * showWelcomeScreen, and finally a Welcome route that sets the activity locale and navigates. A
 * failure swaps the content for an error view, and its retry repeats whichever step failed, as
 * recorded in retryLanguageSwitch. Every collector is tied to the view lifecycle and runs only
 * while it is at least STARTED.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isGone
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class OnboardingLanguageSelectionFragment : Hilt_OnboardingLanguageSelectionFragment(R.layout.onboarding_selection_fragment) {

    /**
     * The destroy callback gets the outgoing binding, so a focus runnable still queued on its
     * title view is removed before that view is dropped.
     */
    private val binding by viewBinding(onDestroyViewBinding = { old -> clearAccessibilityRunnable(old) }) {
        OnboardingSelectionFragmentBinding.bind(it)
    }

    /**
     * This view model is scoped to the onboarding_navigation graph, so it is shared with the other
     * screens of that graph. The two view models below are created per fragment instance.
     */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.onboarding_navigation)

    private val onboardingSelectionViewModel: OnboardingSelectionViewModel by viewModels()
    private val languageSelectorViewModel: LanguageSelectorViewModel by viewModels()

    private val args: OnboardingClientSelectionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including a return from the back stack, so init and
        // getLanguages may be called more than once per fragment.
        onboardingViewModel.init(args.onboardingType)
        languageSelectorViewModel.getLanguages(requireContext())

        initViews()

        observeOutputs(languageSelectorViewModel)
        observeEvents(languageSelectorViewModel)

        observeOutputs(onboardingSelectionViewModel)
        observeEvents(onboardingSelectionViewModel)

        val navigationRoutes = onboardingViewModel.navigationRoutes
        val context = requireContext()
        // A route is first inspected with peekContent and acted on only when tryHandling hands
        // back its content. Routes of other kinds are only logged and stay unconsumed. An
        // OnboardingRoute that matches no branch is consumed but does nothing.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { singleEvent ->
            when (val route = singleEvent.peekContent()) {
                is Route.SystemRoute ->
                    (singleEvent.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is OnboardingRoute ->
                    (singleEvent.tryHandling() as OnboardingRoute?)?.let { routeContent ->
                        when (routeContent) {
                            is OnboardingRoute.Welcome -> {
                                (requireActivity() as MainActivity).setLocale(
                                    routeContent.selectedAppSupportedAcronym,
                                    routeContent.selectedLanguage
                                )

                                val action = OnboardingLanguageSelectionFragmentDirections
                                    .actionOnboardingLanguageSelectionToWelcome()
                                findNavController().navigate(action)
                            }
                            is OnboardingRoute.Dismiss -> findNavController().navigateUp()
                            is OnboardingRoute.MaintenanceScreen -> findNavController().navigate(R.id.action_global_to_maintenance)
                            else -> Unit
                        }
                    }
                else ->
                    Timber.w("Unhandled route: $route")
            }
        }

        initAccessibility()
    }

    /**
     * Because of flowWithLifecycle, collection stops below STARTED and starts again on return.
     * Whether an event is handled depends on tryHandling returning its content.
     */
    private fun observeEvents(viewModel: LanguageSelectorViewModel) = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
            if (event.peekContent() is LanguageSelectorViewModel.LanguageSelectorUiEvent) {
                (event.tryHandling() as LanguageSelectorViewModel.LanguageSelectorUiEvent?)?.let { uiEvent ->
                    when (uiEvent) {
                        is LanguageSelectorViewModel.LanguageSelectorUiEvent.LanguageSelectionCompleted -> {
                            // Tracking is recorded only for a changed language. Completion is
                            // requested either way, so confirming the current language still moves
                            // onboarding forward.
                            if (uiEvent.wasNewLanguageSelected) {
                                onboardingViewModel.addToTrackingCache(TrackingEvent.LanguageSwitchConfirmed(uiEvent.language))
                            }
                            onboardingSelectionViewModel.setLanguageAndComplete()
                        }
                        LanguageSelectorViewModel.LanguageSelectorUiEvent.NewLanguageSelected -> {
                            // The state collector also writes isEnabled, so the button shows
                            // whichever value was written last.
                            binding.onboardingStickyButton.isEnabled = true
                        }
                        LanguageSelectorViewModel.LanguageSelectorUiEvent.ShowLoading -> {
                            // The loading state stays on until the OnboardingSelectionViewModel
                            // state collector or handleCountrySelectionError turns it off.
                            binding.onboardingStickyButton.setLoading(true)
                        }
                    }
                }
            }
        }
    }

    private fun observeOutputs(viewModel: LanguageSelectorViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.languageUiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                binding.onboardingStickyButton.isEnabled = !uiState.selectedLanguage.isNullOrEmpty()

                binding.selectorListView.submitList(uiState.languageUiModels())
            }
        }
    }

    /**
     * Regular events and language events arrive on separate flows, each with its own collector in
     * the view lifecycle scope.
     */
    private fun observeEvents(viewModel: OnboardingSelectionViewModel) {
        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                if (event.peekContent() is OnboardingSelectionViewModel.UiEvent) {
                    (event.tryHandling() as OnboardingSelectionViewModel.UiEvent?)?.let { uiEvent ->
                        when (uiEvent) {
                            is OnboardingSelectionViewModel.UiEvent.ClientSwitchCompleted -> {
                                onboardingViewModel.addToTrackingCache(TrackingEvent.CountrySwitchCompleted)
                                onboardingViewModel.showWelcomeScreen()
                            }
                            is OnboardingSelectionViewModel.UiEvent.ClientSwitchFailed -> {
                                // Marks the client step as the one that failed, so a retry calls
                                // setClientAndComplete(true) instead of the language step.
                                retryLanguageSwitch = false
                                handleCountrySelectionError(uiEvent.failure)
                            }
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.languageEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                if (event.peekContent() is OnboardingSelectionViewModel.UiLanguageEvent) {
                    (event.tryHandling() as OnboardingSelectionViewModel.UiLanguageEvent?)?.let { languageEvent ->
                        when (languageEvent) {
                            is OnboardingSelectionViewModel.UiLanguageEvent.LanguageSwitchCompleted -> {
                                onboardingViewModel.addToTrackingCache(TrackingEvent.LanguageSwitchCompleted)
                                onboardingViewModel.showWelcomeScreen()
                            }
                            is OnboardingSelectionViewModel.UiLanguageEvent.LanguageSwitchFailed -> {
                                // Marks the language step as the one that failed, so a retry calls
                                // setLanguageAndComplete again.
                                retryLanguageSwitch = true
                                handleCountrySelectionError(languageEvent.failure)
                            }
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeOutputs(viewModel: OnboardingSelectionViewModel) {
        // A single flag drives both the button spinner and the overlay that covers the list while
        // the shop configuration runs.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { uiState ->
                binding.onboardingStickyButton.setLoading(uiState.isShopConfigurationRunning)

                binding.disableSelectionLayout.isVisible = uiState.isShopConfigurationRunning
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Hides the list and the sticky button area and stops the spinner before the error is shown.
     * The retry lambda reverses those visibility changes.
     */
    private fun handleCountrySelectionError(failure: Failure) {
        binding.apply {
            countrySelectionMain.isGone = true
            onboardingStickyContainer.isGone = true
            onboardingStickyButton.setLoading(false)

            // Retry restores the hidden views and repeats the step that failed.
            selectionErrorView.showCountrySelectionError(failure) {
                selectionErrorView.isGone = true
                countrySelectionMain.isVisible = true
                onboardingStickyContainer.isVisible = true

                if (retryLanguageSwitch) {
                    onboardingSelectionViewModel.setLanguageAndComplete()
                } else {
                    onboardingSelectionViewModel.setClientAndComplete(true)
                }
            }
        }
    }

    /**
     * The failure handlers write this flag before the error view appears, and it is read only when
     * retry is tapped. It starts out false.
     */
    private var retryLanguageSwitch = false

    /**
     * Kept so that clearAccessibilityRunnable can cancel a pending post when the binding is
     * destroyed.
     */
    private var accessibilityRunnable: Runnable? = null

    private fun initAccessibility() {
        val titleView = binding.selectionScreenTitle
        // Move accessibility focus to the title once the view is still attached and started.
        val runnable = Runnable {
            // The runnable runs later from the view's message queue, so it checks that the
            // fragment still has a view, is added and is at least STARTED before moving focus.
            if (view != null && isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                titleView.requestFocus()
                titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }
        }
        accessibilityRunnable = runnable
        // Posting delays the focus request until after onViewCreated has finished.
        titleView.post(runnable)
    }

    private fun initViews() {
        binding.apply {
            // The texts and visibility are reset on every view creation, and the shop info block
            // is always hidden on this screen.
            selectionScreenTitle.text = getString(R.string.language_selection_headline)
            onboardingStickyButton.setLoading(false)
            disableSelectionLayout.isVisible = false
            onboardingStickyButton.text = getString(R.string.my_data_button_title_accept_input)
            shopSelectionInfoContainer.isVisible = false

            // The selection is passed to the view model, and the updated list comes back through
            // the languageUiState collector.
            selectorListView.setOnItemSelectedListener { listItem ->
                languageSelectorViewModel.onItemSelected(listItem)
            }

            onboardingStickyButton.setOnClickListener {
                // The confirm tap starts the chain that ends in a LanguageSelectionCompleted
                // event.
                languageSelectorViewModel.onLanguageSwitchConfirmed(requireContext())
            }

            countrySelectionInfoToolbar.setNavigationOnClickListener {
                // Dismiss goes through the shared view model and comes back via the route
                // observer, which calls navigateUp.
                onboardingViewModel.dispatchRoute(OnboardingRoute.Dismiss)
            }
        }
    }

    private fun clearAccessibilityRunnable(old: OnboardingSelectionFragmentBinding) {
        // Cancels the queued focus request on the old title view and clears the field, so a later
        // initAccessibility starts fresh.
        accessibilityRunnable?.let { old.selectionScreenTitle.removeCallbacks(it) }
        accessibilityRunnable = null
    }

}
