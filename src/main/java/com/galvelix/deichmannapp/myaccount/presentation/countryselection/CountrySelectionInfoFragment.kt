/*
 * Shows the country selection info screen. It wires toolbar navigation, fills a paragraph and a
 * country selector from the view model, and forwards selector clicks to the view model, which
 * dispatches a route. The route observer started in onViewCreated turns
 * MyAccountRoute.CountrySelectionList into navigation to the country list, runs the action of a
 * system route and logs any other route. Routing is started before the views are filled. The view
 * model must already hold a selected shop, or filling the views fails.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection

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
import com.galvelix.deichmannapp.core.utils.getDrawableCompat
import timber.log.Timber

@AndroidEntryPoint
class CountrySelectionInfoFragment :
    Hilt_CountrySelectionInfoFragment(R.layout.country_selection_info_fragment) {

    private val binding by viewBinding { view -> CountrySelectionInfoFragmentBinding.bind(view) }
    private val viewModel by viewModels<CountrySelectionInfoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.countrySelectionInfoToolbar)
        initRouting(viewModel)
        initViews()
        binding.countrySelector.setOnClickListener { viewModel.showCountrySelectionList() }
    }

    private fun initRouting(viewModel: CountrySelectionInfoViewModel) {
        val navigationRoutes = viewModel.navigationRoutes
        val fragmentContext = requireContext()
        // Routes are collected against viewLifecycleOwner. peekContent picks the branch without
        // consuming the event, and only a non-null result from tryHandling is acted on, so a route
        // that yields null there is skipped.
        LifecycleFlowObserver.startedObserver(viewLifecycleOwner, navigationRoutes) { routeEvent ->
            when (val route = routeEvent.peekContent()) {
                is Route.SystemRoute -> routeEvent.tryHandling<Route.SystemRoute>()
                    ?.routingAction?.invoke(fragmentContext)
                is MyAccountRoute -> routeEvent.tryHandling<MyAccountRoute>()?.let { handledRoute ->
                    when (handledRoute) {
                        is MyAccountRoute.CountrySelectionList -> rootNavController.navigate(
                            R.id.action_country_selection_list, null, null, null
                        )
                        else -> Unit
                    }
                }
                else -> Timber.d("$route")
            }
        }
    }

    private fun initViews() {
        // The red part is put in front of the rest with a space, and both spans target that same
        // string. For example, red part "Note:" and rest "text" give "Note: text", with "Note:"
        // bold and red.
        val paragraph = "${getString(R.string.shop_selection_second_paragraph_red_part)} ${getString(R.string.shop_selection_second_paragraph)}"
        val redPart = getString(R.string.shop_selection_second_paragraph_red_part)
        binding.countrySelectionSecondParagraph.text = paragraph
            .spanWithTypeface(redPart, Typeface.BOLD)
            .spanWithColor(
                redPart,
                requireActivity().getColor(R.color.sale_red)
            )
        // Throws IllegalStateException from the view model when no shop acronym is stored.
        val country = viewModel.getCurrentCountry()
        binding.countrySelector.valueText = getString(country.nameResId)
        binding.countrySelector.flag = requireContext().getDrawableCompat(country.flagResId)
    }
}
