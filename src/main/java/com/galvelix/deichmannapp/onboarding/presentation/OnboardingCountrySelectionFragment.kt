/*
 * Runs the onboarding country-selection screen, where the user picks a country from a list,
 * confirms it with a sticky button, and waits while the shop is configured before moving on. Three
 * view models work together. CountrySelectorViewModel holds the list state and emits selection
 * events. OnboardingCountrySelectionViewModel performs the switch and reports success or failure.
 * OnboardingViewModel collects tracking events and emits the navigation routes this fragment acts
 * on. Each event is type-checked with peekContent and then consumed with tryHandling.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.BaseFragment
import com.galvelix.deichmannapp.core.presentation.error.showCountrySelectionError
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OnboardingCountrySelectionFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector.CountrySelectorViewModel
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import com.galvelix.occ.bridge.android.core.exception.Failure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import timber.log.Timber

@AndroidEntryPoint
class OnboardingCountrySelectionFragment :
    Hilt_OnboardingCountrySelectionFragment(R.layout.onboarding_country_selection_fragment) {

    private val binding: OnboardingCountrySelectionFragmentBinding by viewBinding { view ->
        OnboardingCountrySelectionFragmentBinding.bind(view)
    }
    /**
     * Scoped to the onboarding nav graph, so its tracking cache and routes are shared with the
     * other onboarding destinations. The two viewModels() below live only as long as this
     * fragment.
     */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.onboarding_navigation)
    private val onboardingCountrySelectionViewModel: OnboardingCountrySelectionViewModel by viewModels()
    private val countrySelectorViewModel: CountrySelectorViewModel by viewModels()
    private val args: OnboardingCountrySelectionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onboardingType = args.onboardingType
        // Runs on every view creation, including after a configuration change, using the
        // onboarding type passed in the navigation arguments.
        onboardingViewModel.init(onboardingType)

        initViews()

        // Each observer is bound to the view lifecycle, so all four are registered again with
        // every new view.
        observeOutputs(countrySelectorViewModel)
        observeEvents(countrySelectorViewModel)
        observeOutputs(onboardingCountrySelectionViewModel)
        observeEvents(onboardingCountrySelectionViewModel)

        val navigationRoutes = onboardingViewModel.navigationRoutes
        // Context is resolved once here and reused for system routes
        val context = requireContext()
        // The content is peeked before it is handled, so only SystemRoute and OnboardingRoute
        // events are consumed here; any other route is only logged.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val content = event.peekContent()) {
                is Route.SystemRoute -> event.tryHandling<Route.SystemRoute>()
                    ?.routingAction
                    ?.invoke(context)

                is OnboardingRoute -> {
                    // If tryHandling returns null, or returns any onboarding route other than
                    // Welcome, nothing happens.
                    when (val route = event.tryHandling<OnboardingRoute>()) {
                        is OnboardingRoute.Welcome -> {
                            (requireActivity() as MainActivity).setLocale(route.selectedAppSupportedAcronym, route.selectedLanguage)
                            findNavController().navigate(
                                OnboardingCountrySelectionFragmentDirections.actionOnboardingCountrySelectionToWelcome()
                            )
                        }

                        else -> {}
                    }
                }

                else ->
                    Timber.d("$content")
            }
        }
    }

    private fun observeEvents(viewModel: CountrySelectorViewModel): Job =
        viewModel.events
            .observeInViewLifecycle { event ->
                if (event.peekContent() is CountrySelectorViewModel.CountrySelectorUiEvent) {
                    when (val eventContent =
                        event.tryHandling<CountrySelectorViewModel.CountrySelectorUiEvent>()) {
                        is CountrySelectorViewModel.CountrySelectorUiEvent.CountrySelectionCompleted -> {
                            // ClientSwitchConfirmed is tracked only for a new country, but the
                            // switch view model is told about the completion either way, along
                            // with the flag.
                            if (eventContent.wasNewCountrySelected) {
                                onboardingViewModel.addToTrackingCache(
                                    TrackingEvent.ClientSwitchConfirmed(
                                        eventContent.countryName
                                    )
                                )
                            }
                            onboardingCountrySelectionViewModel
                                .onCountrySelected(eventContent.wasNewCountrySelected)
                        }

                        CountrySelectorViewModel.CountrySelectorUiEvent.NewCountrySelected -> {
                            // The uiState observer also writes this flag from selectedCountry, so
                            // whichever emission arrives last decides the button state.
                            binding.onboardingStickyButton.isEnabled = true
                        }

                        null -> {}
                    }
                }
            }

    private fun observeOutputs(viewModel: CountrySelectorViewModel) {
        viewModel.uiState
            .observeInViewLifecycle { uiState ->
                binding.onboardingStickyButton.isEnabled = uiState.selectedCountry != null
                binding.countrySelectorListView.submitList(uiState.countryUiModels(requireContext()))
            }
    }


    private fun observeEvents(viewModel: OnboardingCountrySelectionViewModel): Job =
        viewModel.events
            .observeInViewLifecycle {
                if (it.peekContent() is OnboardingCountrySelectionViewModel.UiEvent) {
                    when (val eventContent =
                        it.tryHandling<OnboardingCountrySelectionViewModel.UiEvent>()) {
                        is OnboardingCountrySelectionViewModel.UiEvent.CountrySwitchCompleted -> {
                            // Success is recorded in the tracking cache before the onboarding flow
                            // advances.
                            onboardingViewModel.addToTrackingCache(TrackingEvent.CountrySwitchCompleted)
                            onboardingViewModel.nextStep()
                        }

                        is OnboardingCountrySelectionViewModel.UiEvent.CountrySwitchFailed ->
                            handleCountrySelectionError(eventContent.failure)

                        null -> {}
                    }
                }
            }

    private fun observeOutputs(viewModel: OnboardingCountrySelectionViewModel) {
        viewModel.state
            .observeInViewLifecycle { uiState ->
                binding.onboardingStickyButton.setLoading(uiState.isShopConfigurationRunning)
                binding.disableSelectionLayout.isVisible = uiState.isShopConfigurationRunning
            }
    }

    /**
     * Replaces the screen content and the sticky button with the error view. Its retry callback
     * restores both and calls onCountrySelected(true), which repeats the switch as if a new
     * country had been chosen.
     */
    private fun handleCountrySelectionError(failure: Failure) {
        with(binding) {
            countrySelectionMain.isVisible = false
            onboardingStickyContainer.isVisible = false
            countrySelectionErrorView.showCountrySelectionError(failure) {
                countrySelectionErrorView.isVisible = false
                countrySelectionMain.isVisible = true
                onboardingStickyContainer.isVisible = true
                onboardingCountrySelectionViewModel.onCountrySelected(true)
            }
        }
    }

    private fun initViews() {
        with(binding) {
            // Clears the loading state and the overlay before any state emission arrives.
            onboardingStickyButton.setLoading(false)
            disableSelectionLayout.isVisible = false
            countrySelectorListView.setOnCountrySelectedListener {
                // List taps go only to the selector view model, which reports changes back through
                // NewCountrySelected and uiState.
                countrySelectorViewModel.onCountrySelected(it)
            }
            onboardingStickyButton.setOnClickListener {
                // Confirming starts the chain: the selector emits CountrySelectionCompleted, which
                // calls onCountrySelected on the switch view model.
                countrySelectorViewModel.onCountrySwitchConfirmed()
            }
        }
    }
}
