/*
 * Lets the user narrow one slider filter, chosen by the navigation argument's filter code, with a
 * two-thumb range slider. The filter list from the filter-graph view model seeds a fragment-scoped
 * slider view model. Thumb moves, reset and save go to that view model, and each state it emits is
 * drawn back onto the slider and labels. On save, the applied state's slider filter is written to
 * the shared view model and the sheet navigates up.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.core.utils.viewBinding
import com.galvelix.deichmannapp.databinding.FilterRangeSliderSideSheetBinding
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.google.android.material.slider.RangeSlider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SliderFilterSideSheetFragment : Hilt_SliderFilterSideSheetFragment() {

    @Inject
    lateinit var localeProvider: LocaleProvider

    private val args by navArgs<SliderFilterSideSheetFragmentArgs>()
    /**
     * Scoped to the filter navigation graph, so this instance is shared with that graph's other
     * destinations and outlives this sheet; the applied filter is written back here.
     */
    private val filterViewModel by navGraphViewModels<FilterViewModel>(R.id.filter)
    /**
     * Scoped to this fragment, so an unsaved selection is dropped when the sheet is left.
     */
    private val sliderFilterViewModel by viewModels<SliderFilterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.filter_range_slider_side_sheet, container, false)
    }

    private val binding by viewBinding(FilterRangeSliderSideSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Input

        with(binding) {
            // Whole-number steps and a minimum separation of one keep the thumbs on distinct
            // integers, which matches the toInt conversion in onRangeSliderChanged.
            rangeSlider.stepSize = 1f
            rangeSlider.setMinSeparationValue(1f)
            filterOverlayToolbar.setOnMenuItemClickListener(::onToolbarMenuItemClick)
            saveButton.setOnClickListener(::onSaveButtonClick)
            // fromUser is not checked, so value changes made in code are forwarded the same way as
            // drags.
            rangeSlider.addOnChangeListener(::onRangeSliderChanged)
        }


        // Output

        observeOutputs()
    }

    private fun onToolbarMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.filter_menu_item_delete) {
            sliderFilterViewModel.handleFilterReset()
        }
        // Returning true marks every menu item as handled, including ones other than delete.
        return true
    }

    private fun onSaveButtonClick(view: View) {
        sliderFilterViewModel.handleFilterApply(applyCallback = ::onFilterStateApplied)
    }

    /**
     * values[0] is the lower thumb and values[1] the upper. toInt truncates, so 12.0 becomes 12,
     * and with a step size of 1 nothing is lost.
     */
    private fun onRangeSliderChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        sliderFilterViewModel
            .updateSelection(
                low = slider.values[0].toInt(),
                high = slider.values[1].toInt(),
            )
    }

    /**
     * If the applied state holds no loaded filter, nothing is written to the shared view model,
     * but the sheet still closes.
     */
    private fun onFilterStateApplied(sliderUiState: SliderFilterUiState) {
        sliderUiState
            .filterUiState
            .getOrNull()
            ?.sliderFilter
            ?.also(filterViewModel::updateFilter)

        findNavController().navigateUp()
    }

    private fun observeOutputs() {
        viewLifecycleOwner.lifecycleScope.launch {
            val filters = filterViewModel.filters
            val filterCode = args.filterCode
            // Each emitted filter list is searched for the slider filter whose id equals the
            // navigation argument. Lists without it are skipped, so the slider view model is
            // initialised once a match appears and again on every later matching emission.
            filters
                .map { filterList ->
                    filterList
                        .filterIsInstance<Filter.SliderFilter>()
                        .firstOrNull { filter -> filter.id == filterCode }
                }
                .collect { filter ->
                    if (filter != null) {
                        sliderFilterViewModel.initWith(filter)
                    }
                }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED means collection runs from the view lifecycle's creation until it is
            // destroyed, so render also fires while stopped, not just when visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sliderFilterViewModel
                    .filter
                    .collect(::render)
            }
        }
    }

    private fun render(sliderFilterUiState: SliderFilterUiState) = with(binding) {

        // Without loaded state the screen is left as it is: bounds of 0 and 0 would give a slider
        // whose valueFrom equals valueTo, which the slider rejects when drawn.
        sliderFilterUiState.filterUiState.getOrNull() ?: return@with
        // Past the check above the state is loaded, so the zero fallbacks here and below are not
        // reached.
        val minValue = sliderFilterUiState.filterUiState.getOrNull()?.min?.toFloat() ?: 0f
        val maxValue = sliderFilterUiState.filterUiState.getOrNull()?.max?.toFloat() ?: 0f

        val selectedMinValue = sliderFilterUiState.filterUiState.getOrNull()?.lowValue?.toFloat() ?: 0f
        val selectedMaxValue = sliderFilterUiState.filterUiState.getOrNull()?.highValue?.toFloat() ?: 0f

        // Keep the selection inside the slider's bounds
        val clampedMinValue = if (selectedMinValue < minValue) minValue else selectedMinValue
        // For example, bounds of 20 to 80 with a selection of 10 to 90 put the thumbs at 20 and
        // 80.
        val clampedMaxValue = if (maxValue < selectedMaxValue) maxValue else selectedMaxValue

        rangeSlider.apply {
            // The bounds are set before setValues, so the new values are checked against the new
            // range rather than the previous one.
            valueFrom = minValue
            valueTo = maxValue
            setValues(
                listOf(
                    clampedMinValue.toFloat(),
                    clampedMaxValue.toFloat(),
                )
            )
        }

        // The labels show strings already prepared in the state rather than formatting the raw
        // numbers here.
        selectedRangeTextView.text = sliderFilterUiState.filterUiState.getOrNull()?.rangeText
        filterOverlayToolbar.title = sliderFilterUiState.filterUiState.getOrNull()?.displayTitle

        minValueTextView.text = sliderFilterUiState.filterUiState.getOrNull()?.minValueText
        maxValueTextView.text = sliderFilterUiState.filterUiState.getOrNull()?.maxValueText
    }
}
