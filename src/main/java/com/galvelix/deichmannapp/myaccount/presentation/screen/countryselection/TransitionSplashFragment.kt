/*
 * Shows a splash screen while a shop configuration runs, then reacts to what the view model emits.
 * A loading indicator follows the view model's state, and routes arrive through a lifecycle-bound
 * observer. A mini-onboarding route is tracked as a country switch and opens onboarding. The back
 * button is passed to the view model, and a UserNavigateBack event finishes the host activity. The
 * observers are registered before onInit is called, and each flow is only collected while the view
 * is at least STARTED.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.getThemeColor
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.TransitionSplashFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.TransitionSplashViewModel.TransitionSplashUiEvent
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingCountrySelectionFragmentArgs
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingType
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransitionSplashFragment : Hilt_TransitionSplashFragment(R.layout.transition_splash_fragment) {

    @Inject
    lateinit var tracking: Tracking

    private val binding by viewBinding(TransitionSplashFragmentBinding::bind)

    private val viewModel: TransitionSplashViewModel by viewModels()

    /**
     * peekContent picks a branch without consuming the event. Only the matched branches call
     * tryHandling, and they act only on a non-null result. Any other route is logged and left
     * untouched.
     */
    private fun initRouting(viewModel: TransitionSplashViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { routeEvent ->
            when (val route = routeEvent.peekContent()) {
                is Route.SystemRoute -> (routeEvent.tryHandling() as Route.SystemRoute?)?.let { systemRoute -> systemRoute.routingAction?.invoke(context) }
                is MyAccountRoute -> (routeEvent.tryHandling() as MyAccountRoute?)?.let {
                    when (it) {
                        is MyAccountRoute.MiniOnboarding -> {
                            // The event is tracked before navigating, so the switch is recorded
                            // even if navigation fails. The route's arguments are discarded, and
                            // only the MINI_ONBOARDING type is passed to the onboarding screen.
                            tracking.trackEvent(TrackingEvent.SwitchedCountryViaAccount)
                            rootNavController.navigate(
                                R.id.action_transition_splash_to_onboarding,
                                OnboardingCountrySelectionFragmentArgs(OnboardingType.MINI_ONBOARDING).toBundle(),
                                null,
                                null
                            )
                        }
                        else -> Unit
                    }
                }
                else -> logw(route)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs in onResume, so the colour is applied again each time the fragment comes back
        // to the foreground.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // statusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set,
            // which is why the flag is added first.
            statusBarColor = requireContext().getThemeColor(R.attr.colorSecondary)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // region initialization
        initRouting(viewModel)

        viewLifecycleOwner.lifecycleScope.launch {
            // The loading indicator is visible exactly while isShopConfigurationRunning is true.
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { uiState ->
                binding.transitionSplashScreenLoadingIndicator.isVisible = uiState.isShopConfigurationRunning
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { uiEventEvent ->
                uiEventEvent.tryHandling<TransitionSplashUiEvent>()?.let {
                    // Each event is consumed through tryHandling, so a given event triggers its
                    // action at most once here.
                    when (it) {
                        is TransitionSplashUiEvent.UserNavigateBack -> requireActivity().finish()

                        is TransitionSplashUiEvent.ConfigureShopFailed -> Unit // we don't need to show anything
                    }
                }
            }
        }

        viewModel.onInit()

        // handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is bound to viewLifecycleOwner, so it is removed with the view. It
            // replaces the default back behaviour rather than popping the back stack.
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
        // endregion
    }
}
