/*
 * Shows the country-switch info screen: a paragraph whose leading part is bold and coloured, and a
 * selector showing the stored country's name and flag. Tapping the selector only asks the view
 * model to dispatch a list route. An observer on the view model's routes, tied to the view
 * lifecycle, turns that route into navigation to the country list. System routes run their own
 * action with the fragment's context.
 */
package com.galvelix.deichmannapp.myaccount.presentation.screen.countryselection

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.navigation.Route
import com.galvelix.deichmannapp.core.utils.LifecycleFlowObserver
import com.galvelix.deichmannapp.core.utils.spanWithColor
import com.galvelix.deichmannapp.core.utils.spanWithTypeface
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.CountrySelectionInfoFragmentBinding
import com.galvelix.deichmannapp.myaccount.presentation.MyAccountRoute
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber as AppLog
import androidx.core.content.ContextCompat as DrawableResources

@AndroidEntryPoint
class CountrySelectionInfoFragment : Hilt_CountrySelectionInfoFragment(R.layout.country_selection_info_fragment) {
    private val binding by viewBinding { CountrySelectionInfoFragmentBinding.bind(it) }
    private val viewModel by viewModels<CountrySelectionInfoViewModel>()

    private fun initRouting(viewModel: CountrySelectionInfoViewModel) {
        with(viewModel) {
            val context = requireContext()
            // The context is read once here and reused by every system route action. The observer
            // is bound to viewLifecycleOwner, so it ends with the view.
            LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { routingAction ->
                when (val route = routingAction.peekContent()) {
                    is Route.SystemRoute -> (routingAction.tryHandling() as? Route.SystemRoute)?.routingAction?.invoke(context)
                    is MyAccountRoute -> {
                        // The branch is picked from the peeked route, but only a tryHandling
                        // result that is CountrySelectionList navigates. Any other account route
                        // causes no navigation.
                        if (routingAction.tryHandling() is MyAccountRoute.CountrySelectionList) {
                            // Uses the same action id that CountrySelectionInfoFragmentDirections
                            // builds, with no arguments, options or extras.
                            rootNavController.navigate(
                                R.id.action_country_selection_list,
                                null,
                                null,
                                null,
                            )
                        }
                    }
                    else -> AppLog.d(route.toString())
                }
            }
        }
    }

    private fun initViews() {
        with(binding) {
            val firstPart = getString(R.string.shop_selection_second_paragraph_red_part)
            val secondPart = getString(R.string.shop_selection_second_paragraph)
            // The space-joined text contains firstPart, which both span helpers search for. With
            // parts "Note:" and "Pick." the text is "Note: Pick." and only "Note:" turns bold and
            // red.
            val text = "$firstPart $secondPart"
            countrySelectionSecondParagraph.text = text.spanWithTypeface(firstPart, Typeface.BOLD).spanWithColor(
                firstPart,
                requireActivity().getColor(R.color.sale_red),
            )

            // Throws when no shop is stored yet.
            val currentCountry = viewModel.getCurrentCountry()
            countrySelector.setValueText(getString(currentCountry.nameResId))
            countrySelector.setFlag(DrawableResources.getDrawable(requireContext(), currentCountry.flagResId))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbarNavigation(binding.countrySelectionInfoToolbar)

        initRouting(viewModel)

        initViews()

        binding.countrySelector.setOnClickListener {
            viewModel.showCountrySelectionList()
        }
    }
}
