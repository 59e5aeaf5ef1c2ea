/*
 * Shows a splash screen while the view model configures the shop, then follows the routes the view
 * model emits. When the view is created, the logo is positioned, route and event observers are
 * attached and the loading indicator follows the configuration flag. Only after that is onInit
 * called. A mini-onboarding route sets the activity locale, records the country switch and opens
 * onboarding client selection. Back presses go to the view model, which can answer with an event
 * that finishes the activity.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection

import androidx.core.content.res.ResourcesCompat
import timber.log.Timber
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.activity.OnBackPressedCallback
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.StatusBarHelper
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SplashScreenFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.onboarding.presentation.OnboardingType
import com.galvelix.deichmannapp.onboarding.presentation.selection.OnboardingClientSelectionFragmentArgs
import com.galvelix.deichmannapp.tracking.Tracking
import com.galvelix.deichmannapp.tracking.model.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransitionSplashFragment :
    Hilt_TransitionSplashFragment(R.layout.splash_screen_fragment) {

    /**
     * Injected by Hilt and used only to record the country switch before navigating to onboarding.
     */
    @Inject
    lateinit var tracking: Tracking
    private val binding by viewBinding(viewBindingFactory = SplashScreenFragmentBinding::bind)
    private val viewModel: TransitionSplashViewModel by viewModels()

    private fun adaptViewPosition() {
        // Moves the logo up by the configured offset and scales it
        val logoScale = ResourcesCompat.getFloat(resources, R.dimen.logo_scale)
        with(resources) {
            val logoTranslationOffset = getDimension(R.dimen.logo_translation_on_y)
            val logoTranslationAddition = getDimension(R.dimen.spacing_triple)
            // The logo rises by the offset minus triple spacing: with an offset of 100px and
            // spacing of 24px, translationY becomes -76px.
            val mappedAlignmentTranslY = logoTranslationOffset - logoTranslationAddition
            with(binding.logoImageView) {
                translationY = -mappedAlignmentTranslY
                scaleX = logoScale
                scaleY = logoScale
            }
        }
    }

    /**
     * Written as an extension so navigationRoutes is read straight from the view model. It must
     * run from onViewCreated, since it needs viewLifecycleOwner and a context.
     */
    private fun TransitionSplashViewModel.initRouting() {
        val routeFlow = navigationRoutes
        // The context is captured once and passed to each system route's action.
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, routeFlow) { event ->
            when (val eventOccurrence = event.peekContent()) {
                is Route.SystemRoute -> {
                    // peekContent only picks the branch. The route's work runs only when
                    // tryHandling yields a value.
                    event.tryHandling<Route.SystemRoute>()?.let { routeHint ->
                        routeHint.routingAction?.invoke(context)
                    }
                }
                is MyAccountRoute -> {
                    // Any MyAccountRoute other than MiniOnboarding is taken by tryHandling but has
                    // no effect here.
                    event.tryHandling<MyAccountRoute>()?.let { routeHint ->
                        // Applies the chosen country and language, then opens the onboarding
                        if (routeHint is MyAccountRoute.MiniOnboarding) {
                            (requireActivity() as MainActivity).setLocale(
                                routeHint.selectedAppSupportedAcronym,
                                routeHint.selectedLanguage
                            )
                            tracking.trackEvent(TrackingEvent.SwitchedCountryViaAccount)
                            // The locale is set before navigating, and the target receives the
                            // MINI_ONBOARDING type as its arguments.
                            rootNavController.navigate(
                                R.id.action_transition_splash_to_onboarding,
                                OnboardingClientSelectionFragmentArgs(OnboardingType.MINI_ONBOARDING).toBundle(),
                                null,
                                null
                            )
                        }
                    }
                }
                else -> Timber.e("$eventOccurrence")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the status bar colours are applied again whenever the user
        // returns to this screen.
        StatusBarHelper.applyStatusBarColors(requireActivity(), 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adaptViewPosition()
        viewModel.initRouting()

        // The loading indicator is visible exactly while shop configuration is running.
        viewModel.state.observeInViewLifecycle { state ->
            binding.splashScreenLoadingIndicator.isVisible = state.isShopConfigurationRunning
        }

        viewModel.events
            .observeInViewLifecycle { event ->
                when (event.peekContent()) {
                    is TransitionSplashViewModel.TransitionSplashUiEvent -> {
                        // ConfigureShopFailed is consumed here but changes nothing on screen.
                        event.tryHandling<TransitionSplashViewModel.TransitionSplashUiEvent>()
                            ?.let { eventHint ->
                                when (eventHint) {
                                    is TransitionSplashViewModel.TransitionSplashUiEvent.ConfigureShopFailed -> {
                                    }
                                    is TransitionSplashViewModel.TransitionSplashUiEvent.UserNavigateBack -> {
                                        requireActivity().finish()
                                    }
                                }
                            }
                    }
                }
            }

        // Called after all observers are registered, so the state, routes and events it produces
        // reach the views.
        viewModel.onInit()

        // Tied to the view lifecycle, so the callback is removed with the view. Because it is
        // enabled, back never pops this screen directly: the view model decides, and
        // UserNavigateBack finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })
    }
}
