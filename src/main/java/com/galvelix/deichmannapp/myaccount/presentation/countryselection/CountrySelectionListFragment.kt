/*
 * Shows a country list and drives a confirm-or-abort switch flow through two fragment-scoped view
 * models. A tapped country goes to CountrySelectorViewModel, whose events either open a
 * confirmation dialog or ask CountrySelectionListViewModel for the transition splash. That view
 * model then emits a route that this fragment turns into navigation. The dialog buttons report the
 * user's choice back to both view models. All flows are collected on the view lifecycle and only
 * while the view is at least STARTED.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CountrySelectionListFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import com.galvelix.deichmannapp.myaccount.presentation.countryselection.countryselector.CountrySelectorViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class CountrySelectionListFragment : Hilt_CountrySelectionListFragment(R.layout.country_selection_list_fragment) {
    
    /**
     * The binding is bound to the inflated layout view, so it is only usable between onViewCreated
     * and view destruction.
     */
    private val binding by viewBinding { view -> CountrySelectionListFragmentBinding.bind(view) }
    
    private val viewModel: CountrySelectionListViewModel by viewModels()
    
    private val countrySelectorViewModel: CountrySelectorViewModel by viewModels()
    
    // -- INITIALIZATION ⬇
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.countrySelectionListToolbar
        setupToolbarNavigation(toolbar)
        
        // Routing is observed before the event collector is started, so the route produced by
        // showTransitionSplashScreen has a listener.
        initRouting(viewModel)
        
        initViews()
        
        observeOutputs(countrySelectorViewModel)
        
        // The type is checked with peekContent before tryHandling, so events of other types are
        // left unconsumed for other observers.
        countrySelectorViewModel.events.onEach { value ->
            if (value.peekContent() is CountrySelectorViewModel.CountrySelectorUiEvent) {
                // The branch runs only when tryHandling yields content, so an event that was
                // already handled is not acted on twice.
                value.tryHandling()?.let { content ->
                    when (content as CountrySelectorViewModel.CountrySelectorUiEvent) {
                        is CountrySelectorViewModel.CountrySelectorUiEvent.CountrySelectionCompleted -> viewModel.showTransitionSplashScreen()
                        CountrySelectorViewModel.CountrySelectorUiEvent.NewCountrySelected -> showAlertDialog()
                        else -> {}
                    }
                }
            }
        }.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    private fun initViews() {
        binding.countrySelectorListView.setOnCountrySelectedListener {
            countrySelectorViewModel.onCountrySelected(it)
        }
    }
    
    /**
     * Each route is peeked first and consumed only in the branches that handle it.
     */
    private fun initRouting(viewModel: CountrySelectionListViewModel) = with(viewModel) {
        val context = requireContext()
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { navigationEvent ->
            val route = navigationEvent.peekContent()
            when (route) {
                is Route.SystemRoute -> (navigationEvent.tryHandling() as Route.SystemRoute?)?.let { systemRouting ->
                    systemRouting.routingAction?.invoke(context)
                }
    
                is MyAccountRoute -> (navigationEvent.tryHandling() as MyAccountRoute?)?.let {
                    // Other MyAccountRoute values are consumed here but cause no navigation.
                    if (it is MyAccountRoute.TransitionSplash) {
                        rootNavController.navigate(R.id.action_country_selection_list_to_transition_splash)
                    }
                }
    
                // Any other route is not handled here and only logged
                else -> Timber.d(route.toString())
            }
        }
    }
    
    // -- INITIALIZATION ⬆

    // -- VIEW BEHAVIOR ⬇
    
    internal fun showAlertDialog() {
        val alert = MaterialAlertDialogBuilder(requireActivity()).apply {
            setTitle(R.string.shop_selection_alert_title)
            setMessage(R.string.shop_selection_alert_body)
            setPositiveButton(
                R.string.shop_selection_alert_button,
                onSwitchConfirmClicked()
            )
            setNegativeButton(
                R.string.search_cancel_button,
                onSwitchAbortClicked()
            )
            // Button clicks also dismiss an AlertDialog, so this listener runs after either button
            // as well as after back or outside taps. trackCountrySwitch therefore runs on every
            // close. It can tell a confirmed switch apart because the positive button sets
            // countrySwitchConfirmed before the dismissal.
            setOnDismissListener {
                countrySelectorViewModel.onCountrySwitchAborted()
                viewModel.trackCountrySwitch()
            }
        }
        alert.show()
    }
    
    // -- VIEW BEHAVIOR ⬆
    
    // -- INPUT ⬇
    
    private fun observeOutputs(countrySelectorViewModel: CountrySelectorViewModel) {
        // Each new state replaces the whole displayed list, with ui models built using the current
        // context.
        countrySelectorViewModel.uiState.onEach { state ->
            binding.countrySelectorListView.submitList(state.countryUiModels(requireContext()))
        }.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).launchIn(viewLifecycleOwner.lifecycleScope)
    }
    
    /**
     * Listener factory whose lambda sets the confirmation flag before notifying the selector view
     * model, so the flag is set when the dismiss listener's tracking runs.
     */
    private fun onSwitchConfirmClicked(): (dialog: DialogInterface, which: Int) -> Unit {
        return { _, _ ->
            viewModel.countrySwitchConfirmed = true
            countrySelectorViewModel.onCountrySwitchConfirmed()
        }
    }
    
    /**
     * Listener factory for the negative button. The dismiss listener that follows calls
     * onCountrySwitchAborted a second time.
     */
    private fun onSwitchAbortClicked(): (dialog: DialogInterface, which: Int) -> Unit {
        return { _, _ ->
            countrySelectorViewModel.onCountrySwitchAborted()
        }
    }
    
    // -- INPUT ⬆
}
