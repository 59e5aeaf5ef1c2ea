/*
 * Holds the slider filter screen state in a state flow that stays uninitialised until initWith
 * supplies a filter. Both updateSelection and handleFilterReset rebuild the initialised state
 * through updateWithNewValues, and they do nothing before initWith has run. The derived texts are
 * recomputed on every change, and resetFilterEnabled follows the state flow. handleFilterApply
 * hands the current snapshot to the caller.
 */
package com.galvelix.deichmannapp.filter.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.core.presentation.GalvelixNumberFormatter
import com.galvelix.deichmannapp.core.utils.Initialisable
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.SliderFilterValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SliderFilterViewModel(
	private val appContext: Context,
	private val galvelixNumberFormatter: GalvelixNumberFormatter,
) : BaseViewModel() {
	private val _filter = MutableStateFlow(
		SliderFilterUiState(
			filterUiState = Initialisable.Uninitialised,
		),
	)
	val filter: StateFlow<SliderFilterUiState> = _filter
	/**
	 * False while uninitialised, otherwise the result of hasSelection on the current filter. The
	 * upstream stays collected for five seconds after the last subscriber leaves.
	 */
	val resetFilterEnabled: StateFlow<Boolean> = filter.map { filterUiState ->
		when (val state = filterUiState.filterUiState) {
			is Initialisable.Uninitialised -> false
			is Initialisable.Initialised -> state.value.sliderFilter.hasSelection()
		}
	}.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

	/**
	 * Low and high fall back to min and max when the filter has no value, so an unselected filter
	 * shows its full range.
	 */
	private fun createSelectedValuesText(sliderFilter: Filter.SliderFilter, context: Context) =
		context.getString(
			R.string.filter_slider_text_view_values,
			galvelixNumberFormatter.formatCurrencyAsInteger(sliderFilter.lowValue),
			galvelixNumberFormatter.formatCurrencyAsInteger(sliderFilter.highValue),
		)

	/**
	 * Replaces the filter's value with the new bounds and rebuilds all three texts from it. For
	 * example, low 20 and high 80 give a range text made from the formatted 20 and 80.
	 */
	private fun updateWithNewValues(
		currentFilterUiState: SliderFilterFilterUiState,
		low: Int,
		high: Int,
	): SliderFilterFilterUiState {
		val sliderFilter = currentFilterUiState.sliderFilter.copy(
			value = SliderFilterValue(
				low = low,
				high = high,
			),
		)
		return currentFilterUiState.copy(
			sliderFilter = sliderFilter,
			rangeText = createSelectedValuesText(sliderFilter, appContext),
			minValueText = galvelixNumberFormatter.formatCurrencyAsInteger(sliderFilter.min),
			maxValueText = galvelixNumberFormatter.formatCurrencyAsInteger(sliderFilter.max),
		)
	}

	fun handleFilterApply(applyCallback: (SliderFilterUiState) -> Unit) {
		applyCallback(_filter.value)
	}

	/**
	 * Selects the full range by setting low and high to the state's min and max.
	 */
	fun handleFilterReset() {
		_filter.update { filterUiState ->
			filterUiState.copy(
				filterUiState = (filterUiState.filterUiState as? Initialisable.Initialised)?.let { initialised ->
					Initialisable.Initialised(
						updateWithNewValues(
							currentFilterUiState = initialised.value,
							low = initialised.value.min,
							high = initialised.value.max,
						),
					)
				} ?: filterUiState.filterUiState,
			)
		}
	}

	/**
	 * Replaces any previous state outright, including one built by earlier updates.
	 */
	fun initWith(filter: Filter.SliderFilter) {
		_filter.value = SliderFilterUiState(
			filterUiState = Initialisable.Initialised(
				SliderFilterFilterUiState(
					sliderFilter = filter,
					rangeText = createSelectedValuesText(filter, appContext),
					minValueText = galvelixNumberFormatter.formatCurrencyAsInteger(filter.min),
					maxValueText = galvelixNumberFormatter.formatCurrencyAsInteger(filter.max),
				),
			),
		)
	}

	fun updateSelection(low: Int, high: Int) {
		_filter.update { filterUiState ->
			filterUiState.copy(
				filterUiState = (filterUiState.filterUiState as? Initialisable.Initialised)?.let { initialised ->
					Initialisable.Initialised(
						updateWithNewValues(
							currentFilterUiState = initialised.value,
							low = low,
							high = high,
						),
					)
				} ?: filterUiState.filterUiState,
			)
		}

	}
}
