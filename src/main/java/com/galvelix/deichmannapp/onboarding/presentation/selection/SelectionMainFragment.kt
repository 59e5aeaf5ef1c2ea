/*
 * Hosts the selection flow: onViewCreated first subscribes to the view model's navigationRoutes,
 * then renders SelectionNavigation into the layout's compose container. Routes from the view model
 * are sent either to a system action run with the fragment's context or to a nav-graph
 * destination. The composable sends back presses to this fragment's NavController and passes the
 * reload request after a language change to the view model.
 */
package com.galvelix.deichmannapp.onboarding.presentation.selection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.SelectionMainFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionNavigation
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionRoutingIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import androidx.navigation.fragment.NavHostFragment

/**
 * Onboarding screen that hosts the selection flow.
 */
@AndroidEntryPoint
class SelectionMainFragment :
    Hilt_SelectionMainFragment(R.layout.selection_main_fragment) {

    private val binding by viewBinding { view -> SelectionMainFragmentBinding.bind(view) }
    private val viewModel: SelectionViewModel by viewModels()

    @Suppress("UnsafeRepeatOnLifecycleDetector")
    private fun SelectionViewModel.initRouting() {
        // Context is resolved once when routing is set up
        val context = requireContext()
        // The subscription is bound to viewLifecycleOwner, so it belongs to the view created in
        // onViewCreated rather than to the fragment instance.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            val systemRoute = event.peekContent()
            // The content is peeked first to pick a branch, then tryHandling claims the event; the
            // nullable cast with ?. skips the action whenever tryHandling yields null.
            when {
                systemRoute is Route.SystemRoute -> (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                systemRoute is MyAccountRoute -> (event.tryHandling() as MyAccountRoute?)?.let {
                    // Only Dashboard and TransitionSplash navigate; any other MyAccountRoute is
                    // claimed here and ignored.
                    when (it) {
                        is MyAccountRoute.Dashboard -> {
                            // Dashboard goes through the NavController found from this fragment,
                            // while the splash transition uses rootNavController instead.
                            NavHostFragment.findNavController(this@SelectionMainFragment)
                                .navigate(R.id.action_selection_to_dashboard, null, null, null)
                        }
                        is MyAccountRoute.TransitionSplash -> {
                            rootNavController.navigate(R.id.action_selection_to_splash, null, null, null)
                        }
                        else -> {}
                    }
                }
                else -> Timber.e("Unknown route $systemRoute")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routing is wired before the composable is built.
        viewModel.initRouting()
        // Uses the key that SelectionMainFragmentArgs writes; a null arguments bundle or a missing
        // key both give false.
        val isDeeplinkRequest = arguments?.getBoolean("forwardToLanguage") ?: false

        binding.selectionContent.compose {
            SelectionNavigation(
                viewModel = viewModel,
                forwardToLanguage = isDeeplinkRequest,
                onBack = { NavHostFragment.findNavController(this@SelectionMainFragment).navigateUp() },
                onTriggerReloadAfterLanguageChange = { viewModel.onIntent(SelectionRoutingIntent.GoToDashboard) },
            )
        }
    }
}
