/*
 * Hosts the tracking settings Compose screen inside a view-binding layout and turns the view
 * model's navigation events into actions. onViewCreated first starts observing
 * viewModel.navigationRoutes, then mounts TrackingSettingsScreen, which shares the same view
 * model. The screen's back callback pops this fragment's own nav controller. Each event is peeked
 * to pick a branch and only then claimed with tryHandling. System routes run their action with the
 * context, and TrackingRoute.ShowInformation opens the information destination on
 * rootNavController.
 */
package com.galvelix.deichmannapp.myaccount.presentation.tracking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.ToolbarConfig
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.compose
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.TrackingAndPersonalizationFragmentBinding
import com.galvelix.deichmannapp.information.presentation.InformationFragmentArgs
import com.galvelix.deichmannapp.myaccount.presentation.tracking.compose.TrackingSettingsScreen
import timber.log.Timber

class TrackingAndPersonalizationFragment : Hilt_TrackingAndPersonalizationFragment(R.layout.tracking_and_personalization_fragment) {

    /**
     * The binding is built from the view inflated from tracking_and_personalization_fragment.
     */
    private val binding: TrackingAndPersonalizationFragmentBinding by viewBinding { view ->
        TrackingAndPersonalizationFragmentBinding.bind(view)
    }

    private val viewModel: TrackingAndPersonalizationViewModel by viewModels()

    /**
     * The context is read once, when observation starts, and reused by every system route action.
     */
    private fun initRouting(viewModel: TrackingAndPersonalizationViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        val context = requireContext()
        // peekContent lets the route type choose a branch without claiming the event; tryHandling
        // can return null, and then the ?. chain does nothing.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute ->
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)

                is TrackingRoute -> (event.tryHandling() as TrackingRoute?)?.let { trackingRoute ->
                    when (trackingRoute) {
                        is TrackingRoute.ShowInformation ->
                            rootNavController.navigate(
                                R.id.global_action_information,
                                InformationFragmentArgs(
                                    ToolbarConfig(getString(trackingRoute.titleRes)),
                                    trackingRoute.legalPageType
                                ).toBundle(),
                                null,
                                null
                            )
                    }
                }

                else -> {
                    // This branch never calls tryHandling, so an unmatched route is logged but
                    // left unclaimed.
                    Timber.e("#TODO Implement navigation for route=$route")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer uses viewLifecycleOwner, which only exists once the view is created, so
        // routing starts here rather than in onCreate.
        initRouting(viewModel)
        binding.trackingScreenContent.compose {
            TrackingSettingsScreen(
                viewModel = viewModel,
                onBack = {
                    findNavController().popBackStack()
                }
            )
        }
    }

}
