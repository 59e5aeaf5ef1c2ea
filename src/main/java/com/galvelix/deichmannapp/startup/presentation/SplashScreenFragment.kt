/*
 * Shows the launch screen: it animates the logo on entry, then turns the activity-scoped view
 * model's state and one-shot navigation events into actions. A success state hands control back to
 * the view model through finish, and an error state shows an indefinite snackbar whose retry
 * reloads the configuration. Each navigation event is peeked to pick a branch, then claimed with
 * tryHandling so it is acted on only once. System routes run their own action with the context,
 * and splash routes navigate to onboarding or dashboard.
 */
package com.galvelix.deichmannapp.startup.presentation

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.error.showErrorSnackbar
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SplashScreenFragmentBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashScreenFragment : Hilt_SplashScreenFragment(R.layout.splash_screen_fragment) {

    /**
     * Scoped to the activity, so this fragment shares one instance with anything else in the same
     * activity that asks for this view model.
     */
    private val viewModel: SplashScreenViewModel by activityViewModels()

    private val binding: SplashScreenFragmentBinding by viewBinding(SplashScreenFragmentBinding::bind)

    private var hasNavigated = false

    /**
     * Leaves the window unchanged for this screen.
     */
    override fun updateWindowParams(window: Window, fragmentRoot: View) { /* Do nothing */ }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animateSplashScreenEnter()

        viewModel.state.observe(viewLifecycleOwner) { state -> handleSplashScreenState(view, state) }

        // Read once here, while the view is being created, so the route collector does not call
        // requireContext later.
        val context = requireContext()
        // tryHandling is cast to a nullable type, so a null result, such as for an event already
        // handled, leads to no action.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, viewModel.navigationRoutes) { event ->
            when (val content = event.peekContent()) {
                is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                is SplashScreenRoute -> handleSplashScreenRoute(event.tryHandling() as SplashScreenRoute?)
                else -> Timber.tag("Invalid route: $content!")
            }
        }
    }

    private fun animateSplashScreenEnter() {
        val translationY = requireContext().resources.getDimension(R.dimen.logo_translation_on_y)
        val scaleRatio = ResourcesCompat.getFloat(requireContext().resources, R.dimen.logo_scale)
        val animationDuration = resources.getInteger(R.integer.transition_scayle_duration).toLong()

        // The offset is negated, so the logo moves up by the dimension's value.
        binding.logoImageView.animate()
            .translationY(-translationY)
            .setDuration(animationDuration)
            .start()

        // Uses the same duration as the translation, so the move and the scale finish together.
        binding.logoImageView.animate()
            .scaleX(scaleRatio)
            .scaleY(scaleRatio)
            .setDuration(animationDuration)
            .start()
    }

    /**
     * Passed as the snackbar's retry action, so a retry reloads the configuration.
     */
    private fun loadConfigurationAction() {
        viewModel.loadConfiguration()
    }

    private fun handleSplashScreenState(rootView: View, state: SplashScreenViewModel.SplashScreenState) {
        when (state) {
            is SplashScreenViewModel.SplashScreenState.Loading -> {}
            is SplashScreenViewModel.SplashScreenState.Success -> {
                hasNavigated = true
                viewModel.finish()
            }
            is SplashScreenViewModel.SplashScreenState.Error -> {
                // The current snackbar is passed in and the result is stored, so a later error
                // works from the latest snackbar. The indefinite duration keeps it on screen until
                // the user acts.
                snackbar = rootView.showErrorSnackbar(
                    snackbar,
                    state.failure,
                    duration = Snackbar.LENGTH_INDEFINITE,
                    retryAction = ::loadConfigurationAction
                )
            }
        }
    }

    private fun handleSplashScreenRoute(route: SplashScreenRoute?) {
        when (route) {
            SplashScreenRoute.Onboarding -> {
                NavHostFragment.findNavController(this).navigate(
                    SplashScreenFragmentDirections.actionSplashScreenToOnboarding()
                )
            }

            SplashScreenRoute.Dashboard -> {
                NavHostFragment.findNavController(this).navigate(
                    SplashScreenFragmentDirections.actionSplashScreenToDashboard()
                )
            }

            // Null comes from an event that tryHandling did not hand over, so nothing navigates.
            null -> { /* Do nothing */ }
        }
    }
}
