/*
 * Shows a splash screen with a scaled, offset logo and a loading indicator while the view model's
 * shop configuration runs, then carries out what the view model decides. onViewCreated positions
 * the logo, subscribes to navigation routes, UI state and one-shot events, calls
 * viewModel.onInit(), and sends back presses to the view model. All collection is tied to the view
 * lifecycle and runs only while it is at least STARTED. Events and routes come wrapped:
 * peekContent checks the type without consuming, and tryHandling takes the content out.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SplashScreenFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.TransitionSplashViewModel
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingCountrySelectionFragmentArgs
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingType
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber as a_2

@AndroidEntryPoint
class TransitionSplashFragment : Hilt_TransitionSplashFragment(R.layout.splash_screen_fragment) {

    private val viewModel: TransitionSplashViewModel by viewModels()

    @Inject
    lateinit var tracking: Tracking
    private val binding by viewBinding(method = SplashScreenFragmentBinding::bind)

    /**
     * The bars are made transparent on every resume, so returning from another screen re-applies
     * it.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adaptViewPosition()
        // Routing is subscribed before onInit() is called below, so routes emitted from
        // initialization meet an active observer.
        initRouting(viewModel)

        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state ->
                binding.splashScreenLoadingIndicator.isVisible = state.isShopConfigurationRunning
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Peeking first leaves events of other types unconsumed for any other collector.
                if (it.peekContent() is TransitionSplashViewModel.TransitionSplashUiEvent) {
                    // The when has no else branch, so a null result from tryHandling matches
                    // nothing and is ignored.
                    when (it.tryHandling<TransitionSplashViewModel.TransitionSplashUiEvent>()) {
                        is TransitionSplashViewModel.TransitionSplashUiEvent.UserNavigateBack -> requireActivity().finish()
                        is TransitionSplashViewModel.TransitionSplashUiEvent.ConfigureShopFailed -> {
                            // A failed shop configuration is not handled here
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Called only after the state and event collectors are registered.
        viewModel.onInit()

        // Enabled from the start and bound to the view lifecycle, so it is removed with the view.
        // A back press goes to the view model, which can answer with UserNavigateBack to finish
        // the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })
    }

    private fun initRouting(viewModel: TransitionSplashViewModel) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(
            viewLifecycleOwner, viewModel.navigationRoutes
        ) { routeEvent ->
            when (val route = routeEvent.peekContent()) {
                is Route.SystemRoute -> routeEvent.tryHandling<Route.SystemRoute>()?.routingAction?.invoke(
                    context
                )

                is MyAccountRoute -> {
                    // Only MiniOnboarding is acted on; other MyAccountRoute subtypes, or null,
                    // fall through silently.
                    when (val myAccountRoute = routeEvent.tryHandling<MyAccountRoute>()) {
                        is MyAccountRoute.MiniOnboarding -> {
                            (requireActivity() as MainActivity).setLocale(myAccountRoute.selectedAppSupportedAcronym)
                            // Locale is switched and the event tracked before navigating, so
                            // onboarding opens in the chosen language.
                            tracking.trackEvent(TrackingEvent.SwitchedCountryViaAccount)
                            rootNavController.navigate(
                                R.id.action_transition_splash_to_onboarding,
                                OnboardingCountrySelectionFragmentArgs(OnboardingType.MINI_ONBOARDING).toBundle(),
                                null,
                                null
                            )
                        }
                    }
                }

                else -> {
                    // Unhandled route is only logged
                    Objects.toString(route)
                    a_2.b(arrayOf<Any>())
                }
            }
        }
    }

    /**
     * Scales the logo equally on both axes from a float resource and lifts it with a bottom
     * margin.
     */
    private fun adaptViewPosition() {
        val scale = ResourcesCompat.getFloat(requireContext().resources, R.dimen.logo_scale)
        binding.logoImageView.scaleX = scale
        binding.logoImageView.scaleY = scale
        // Example: logo_init_dimension 200.7px minus logo_translation_on_y 50px gives 150.7,
        // truncated by toInt() to a 150px bottom margin; a negative difference gives a negative
        // margin.
        val y = (requireContext().resources.getDimension(R.dimen.logo_init_dimension) -
                requireContext().resources.getDimension(R.dimen.logo_translation_on_y)).toInt()
        val layoutParams =
            binding.logoImageView.layoutParams as ConstraintLayout.LayoutParams
        // Left, top and right margins are reset to zero.
        layoutParams.setMargins(0, 0, 0, y)
        // Reassigning the params and requesting layout make the margin change take effect.
        binding.logoImageView.layoutParams = layoutParams
        binding.logoImageView.requestLayout()
    }
}
