/*
 * Shows the onboarding step where the user chooses whether to allow tracking and analytics data.
 * Both toggles live only in local Compose state until the save button copies them into the
 * screen's view model and advances the onboarding flow. The back button and system back both
 * return to the previous step. Route events from the shared onboarding view model are turned here
 * into navigation calls or system actions.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OnboardingTrackingPermissionsFragmentBinding
import com.galvelix.deichmannapp.information.presentation.InformationFragmentArgs
import com.galvelix.deichmannapp.myaccount.presentation.tracking.compose.TrackingSettingsScreenContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingTrackingPermissionsFragment : Hilt_OnboardingTrackingPermissionsFragment(
    R.layout.onboarding_tracking_permissions_fragment
) {

    private val binding by viewBinding(OnboardingTrackingPermissionsFragmentBinding::bind)
    /**
     * Scoped to the onboarding navigation graph, so this instance and its step position are shared
     * with the other fragments in that graph.
     */
    private val onboardingViewModel by hiltNavGraphViewModels<OnboardingViewModel>(R.id.onboarding_navigation)
    /**
     * Scoped to this fragment alone, so the stored permission choices do not outlive it through
     * this property.
     */
    private val onboardingTrackingPermissionsViewModel by viewModels<OnboardingTrackingPermissionsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)
        initRouting(onboardingViewModel)

        // Tied to viewLifecycleOwner so the callback is removed with the view; while active it
        // replaces the default back handling with a step back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onboardingViewModel.previousStep()
            }
        })
    }

    private fun initViews(binding: OnboardingTrackingPermissionsFragmentBinding) {
        with(binding) {
            // For example, with current page 2 and total 3, both numbers are passed into the
            // format string.
            onboardingTrackingStepCount.text = getString(
                R.string.onboarding_tracking_step_count,
                onboardingViewModel.getCurrentPageNumber(),
                onboardingViewModel.getTotalPageCount()
            )
            onboardingTrackingContent.compose {
                // Both toggles start off whenever this content is first composed; remember keeps
                // them across recompositions but not across a new composition.
                var analyticsEnabledState by remember { mutableStateOf(false) }
                var marketingEnabledState by remember { mutableStateOf(false) }

                // The change callbacks ignore any passed value and simply flip the matching state.
                TrackingSettingsScreenContent(
                    trackingEnabled = marketingEnabledState,
                    analyticalDataEnabled = analyticsEnabledState,
                    onTrackingIsEnabledChange = { marketingEnabledState = !marketingEnabledState },
                    onAnalyticalDataIsEnabledChange = { analyticsEnabledState = !analyticsEnabledState },
                    onDataPrivacyClicked = { onboardingViewModel.showLegalDataPrivacy() },
                    onImprintClicked = { onboardingViewModel.showImprint() }
                )

                // The listener reads the delegated state when clicked, so it saves the values
                // shown at that moment; it is reassigned on every recomposition.
                val onButtonClick = View.OnClickListener {
                    onboardingTrackingPermissionsViewModel.setPermissionStates(
                        trackingDataPermission = marketingEnabledState,
                        analyticalDataPermission = analyticsEnabledState
                    )
                    // Permissions are stored before advancing so they are set before the next
                    // step's routing runs.
                    onboardingViewModel.nextStep()
                }

                onboardingTrackingSaveSettingsButton.setOnClickListener(onButtonClick)
            }

            onboardingTrackingPermissionBackButton.setOnClickListener { onboardingViewModel.previousStep() }
        }
    }

    private fun initRouting(viewModel: OnboardingViewModel) = with(viewModel) {
        val context = requireContext()

        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) {
            // The event is peeked first to pick its type; tryHandling then yields null if it was
            // already handled, so each action runs at most once.
            val peekRoute = it.peekContent()
            when (peekRoute) {
                is Route.SystemRoute -> it.tryHandling<Route.SystemRoute>()
                    ?.routingAction?.invoke(context)

                is OnboardingRoute -> it.tryHandling<OnboardingRoute>()?.run {
                    // Only Authentication, Welcome and ShowInformation navigate; other onboarding
                    // routes are consumed with no effect.
                    when (this) {
                        is OnboardingRoute.Authentication -> findNavController().navigate(
                            OnboardingTrackingPermissionsFragmentDirections.actionOnboardingAuthentication()
                        )

                        is OnboardingRoute.Welcome -> findNavController().navigateUp()
                        is OnboardingRoute.ShowInformation -> rootNavController.navigate(
                            R.id.action_global_information_view_modal,
                            InformationFragmentArgs(
                                ToolbarConfig(
                                    getString(titleRes),
                                    R.drawable.close_icon_dark
                                ),
                                legalPageType,
                            ).toBundle()
                        )

                        else -> Unit
                    }
                }

                // Routes this screen does not handle are reported as errors
                else -> peekRoute.toString().assertError()
            }
        }
    }
}

/** Logs a route this screen has no handling for as an error. */
private fun String.assertError() = timber.log.Timber.e(this)
