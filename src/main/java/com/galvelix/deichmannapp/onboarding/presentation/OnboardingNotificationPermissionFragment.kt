/*
 * Shows the onboarding step that asks for notification permission and turns user taps and view
 * model events into navigation. The back and decline actions go to the shared onboarding view
 * model. The allow action goes to a screen-scoped permission view model, whose events come back
 * through observeOutputs and either advance the flow or show a dialog. Routes from the shared view
 * model are consumed in initRouting: system routes run against the context, and onboarding routes
 * navigate. The permission manager is built in onCreate, before any view exists, so it is ready
 * before the allow button's click handler can pass it on.
 */
package com.galvelix.deichmannapp.onboarding.presentation

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.OnboardingNavigationDirections
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.presentation.navigation.navigateSafe
import com.galvelix.deichmannapp.core.presentation.permissions.AndroidPermissionManager
import com.galvelix.deichmannapp.core.presentation.permissions.PermissionManager
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.android.AndroidSystemInfo
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.OnboardingNotificationPermissionFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class OnboardingNotificationPermissionFragment : Hilt_OnboardingNotificationPermissionFragment(R.layout.onboarding_notification_permission_fragment) {
    private val binding by viewBinding(OnboardingNotificationPermissionFragmentBinding::bind)
    /**
     * Scoped to the onboarding navigation graph, so fragments in that graph share one instance and
     * its step position; the permission view model on the next line is scoped to this fragment
     * only.
     */
    private val onboardingViewModel: OnboardingViewModel by hiltNavGraphViewModels(R.id.onboarding_navigation)
    private val notificationPermissionViewModel: OnboardingNotificationPermissionViewModel by viewModels()

    @Inject
    lateinit var androidSystemInfo: AndroidSystemInfo

    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionManager = AndroidPermissionManager.from(this, androidSystemInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(binding)
        initRouting(onboardingViewModel)
        observeOutputs(notificationPermissionViewModel)
        // System back does the same as the on-screen back button. The callback is bound to
        // viewLifecycleOwner, so it is removed when the view is destroyed and is not stacked again
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onboardingViewModel.previousStep()
                }
            },
        )
    }

    private fun initRouting(viewModel: OnboardingViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        // Each event is peeked to choose a branch and then claimed with tryHandling. A null result
        // from tryHandling means the event was already handled, so its action is skipped rather
        // than repeated.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> {
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                }
                is OnboardingRoute -> {
                    (event.tryHandling() as OnboardingRoute?)?.let { onboardingRoute ->
                        when (onboardingRoute) {
                            // Authentication pops back up the stack instead of pushing a new
                            // destination.
                            OnboardingRoute.Authentication -> {
                                findNavController().navigateUp()
                            }

                            OnboardingRoute.Finished -> {
                                findNavController().navigateSafe(
                                    OnboardingNavigationDirections.actionOnboardingFinished(),
                                )
                            }

                            else -> {
                                // Other onboarding routes are not handled on this screen and are
                                // only logged as warnings.
                                Timber.w(onboardingRoute.toString())
                            }
                        }
                    }
                }
                else -> Timber.w(route.toString())
            }
        }
    }

    private fun initViews(binding: OnboardingNotificationPermissionFragmentBinding) {
        with(binding) {
            // Focus and an accessibility focus event are placed on the back button so that screen
            // readers begin there.
            onboardingNotificationPermissionBackButton.requestFocus()
            onboardingNotificationPermissionBackButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // Both numbers come from the shared view model; for example, page 3 of 5 formats the
            // step-count string with 3 and 5.
            onboardingNotificationPermissionStepCount.text =
                requireContext().getString(
                    R.string.onboarding_tracking_step_count,
                    onboardingViewModel.getCurrentPageNumber(),
                    onboardingViewModel.getTotalPageCount(),
                )

            onboardingNotificationPermissionBackButton.setOnClickListener {
                onboardingViewModel.previousStep()
            }

            onboardingNotificationAllowButton.setOnClickListener {
                notificationPermissionViewModel.onNotificationPermissionRequested(permissionManager)
            }

            // Declining requests nothing and only advances to the next step.
            onboardingNotificationDeclineButton.setOnClickListener {
                onboardingViewModel.nextStep()
            }
        }
    }

    private fun observeOutputs(viewModel: OnboardingNotificationPermissionViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, so no dialog or navigation is
            // triggered while the screen is in the background.
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { event ->
                val eventContent = event.peekContent()
                when (eventContent) {
                    is OnboardingNotificationPermissionEvents -> {
                        // Claiming the event here means a re-delivered wrapper, after the
                        // collector restarts, does not reshow a dialog or advance the step twice.
                        event.tryHandling()?.let { events ->
                            when (events) {
                                OnboardingNotificationPermissionEvents.NotificationPermissionGranted -> {
                                    onboardingViewModel.nextStep()
                                }

                                OnboardingNotificationPermissionEvents.ShowNotificationPermissionAlreadyGrantedDialog -> {
                                    showNotificationPermissionAlreadyGrantedDialog()
                                }

                                OnboardingNotificationPermissionEvents.ShowNotificationPermissionDeniedDialog -> {
                                    showNotificationPermissionDeniedDialog()
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The settings button asks the shared view model to open the app settings; the close button
     * has a null listener, so it only dismisses the dialog.
     */
    private fun showNotificationPermissionAlreadyGrantedDialog() {
        with(MaterialAlertDialogBuilder(requireActivity())) {
            setTitle(R.string.onboarding_welcome_notification_permission_alert_title_android)
            setMessage(getString(R.string.onboarding_welcome_notification_sharing_alert_first_description_android))
            setPositiveButton(R.string.alert_button_settings) { _, _ ->
                onboardingViewModel.navigateToAppSettings()
            }
            setNegativeButton(R.string.alert_button_close, null)
            show()
        }
    }

    /**
     * This builds the same dialog as the already-granted case, but with the second description
     * text, and is shown when the permission request is reported as denied.
     */
    private fun showNotificationPermissionDeniedDialog() {
        with(MaterialAlertDialogBuilder(requireActivity())) {
            setTitle(R.string.onboarding_welcome_notification_permission_alert_title_android)
            setMessage(getString(R.string.onboarding_welcome_notification_sharing_alert_second_description_android))
            setPositiveButton(R.string.alert_button_settings) { _, _ ->
                onboardingViewModel.navigateToAppSettings()
            }
            setNegativeButton(R.string.alert_button_close, null)
            show()
        }
    }
}
