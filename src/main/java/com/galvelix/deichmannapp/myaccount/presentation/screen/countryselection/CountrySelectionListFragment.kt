/*
 * Lets the user pick a country from a list, passes the choice to a selector view model and reacts
 * to its outcome with either a confirmation dialog or a move to a transition splash screen. On
 * view creation it sets up toolbar navigation, starts the route observer, wires list clicks, binds
 * the selector's UI state to the list and then collects selector events. The selector view model
 * owns the selection and its outcomes. The list view model owns navigation, tracking and the
 * confirmation flag that the dialog sets.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CountrySelectionListFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector.CountrySelectorViewModel
import com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection.countryselector.CountrySelectorViewModel.CountrySelectorUiEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CountrySelectionListFragment : Hilt_CountrySelectionListFragment(R.layout.country_selection_list_fragment) {

    private val binding by viewBinding { CountrySelectionListFragmentBinding.bind(it) }
    private val viewModel by viewModels<CountrySelectionListViewModel>()
    /**
     * Both view models use the default viewModels() owner, so they are scoped to this fragment and
     * are not shared with other screens.
     */
    private val countrySelectorViewModel by viewModels<CountrySelectorViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.countrySelectionListToolbar)
        viewModel.initRouting()
        initViews()
        countrySelectorViewModel.observeOutputs()
        countrySelectorViewModel.events.observeInViewLifecycle { event ->
            if (event.peekContent() is CountrySelectorUiEvent) {
                event.tryHandling()?.let {
                    when (it as CountrySelectorUiEvent) {
                        is CountrySelectorUiEvent.CountrySelectionCompleted -> {
                            // Completion only hands off to the list view model, and this fragment
                            // navigates to the splash only in initRouting, on a TransitionSplash
                            // route.
                            viewModel.showTransitionSplashScreen()
                        }

                        CountrySelectorUiEvent.NewCountrySelected -> {
                            // Selecting a different country waits for an explicit answer in the
                            // dialog before the switch goes on.
                            showAlertDialog()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun CountrySelectionListViewModel.initRouting() {
        val context = requireContext()
        // The context is captured once at setup and reused by every system route action. Other
        // MyAccountRoute values are ignored and unknown routes are only logged.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { event ->
            when (val route = event.peekContent()) {
                is Route.SystemRoute -> {
                    (event.tryHandling() as Route.SystemRoute?)?.routingAction?.invoke(context)
                }
                is MyAccountRoute -> {
                    // A null from tryHandling falls into the else branch, so nothing navigates.
                    when (event.tryHandling() as MyAccountRoute?) {
                        is MyAccountRoute.TransitionSplash -> {
                            rootNavController.navigate(R.id.action_country_selection_list_to_transition_splash, null, null, null)
                        }
                        else -> {}
                    }
                }
                else -> Timber.d("Routing action is not handled. Route: $route")
            }
        }
    }

    private fun initViews() {
        // List clicks go straight to the selector view model, and the fragment keeps no selection
        // of its own.
        binding.countrySelectorListView.setOnCountrySelectedListener {
            countrySelectorViewModel.onCountrySelected(it)
        }
    }

    private fun showAlertDialog() {
        val builder = MaterialAlertDialogBuilder(requireActivity())
        builder.setTitle(R.string.shop_selection_alert_title)
        builder.setMessage(R.string.shop_selection_alert_body)
        builder.setPositiveButton(R.string.shop_selection_alert_button) { _, _ ->
            viewModel.countrySwitchConfirmed = true
            countrySelectorViewModel.onCountrySwitchConfirmed()
        }
        builder.setNegativeButton(R.string.search_cancel_button) { _, _ ->
            countrySelectorViewModel.onCountrySwitchAborted()
        }
        // Dismissing the dialog aborts the switch and tracks the country switch
        builder.setOnDismissListener {
            // A button press also dismisses the dialog, so this listener runs after either button
            // handler as well as on a plain dismiss.
            countrySelectorViewModel.onCountrySwitchAborted()
            viewModel.trackCountrySwitch()
        }
        builder.show()
    }

    private fun CountrySelectorViewModel.observeOutputs() {
        uiState.observeInViewLifecycle {
            // Each new UI state rebuilds the whole list through countryUiModels, which needs a
            // Context, and hands it to submitList.
            binding.countrySelectorListView.submitList(it.countryUiModels(requireContext()))
        }
    }
}
