package com.galvelix.deichmannapp.filter.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.filter.presentation.model.FilterOptionListElement
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterOption

/**
 * Holds the filter being edited in the side sheet; every change replaces the whole filter so
 * observers of the mapped LiveData fire.
 */
class MultiselectFilterViewModel : BaseViewModel() {
    private val _filter = MutableLiveData<Filter.MultiselectFilter>()

    /**
     * Each access creates a new mapped LiveData, so observers should fetch it once and keep the
     * instance.
     */
    val filterElements: LiveData<List<FilterOptionListElement>>
        get() = _filter.map {
            buildFilterElements(it)
        }
    val resetFilterEnabled: LiveData<Boolean>
        get() = _filter.map { filter -> isResetFilterEnabled(filter) }

    fun handleFilterApply(applyCallback: (Filter) -> Unit) {
        val currentFilter = _filter.value
        // Before initWith there is no filter, and apply does nothing.
        if (currentFilter != null) {
            applyCallback.invoke(currentFilter)
        }
    }

    /**
     * Does nothing before initWith; otherwise every option is unchecked while order and values are
     * kept.
     */
    fun handleFilterReset() {
        // Create a new list of filter options with isChecked set to false
        _filter.value?.let { currentFilter ->
            val uncheckedOptions = currentFilter.filterOptions.map { option ->
                option.copy(isChecked = false)
            }
            // Create a new filter copy with the unchecked options
            val resetFilter = currentFilter.copy(filterOptions = uncheckedOptions)
            // Update LiveData to trigger UI refresh
            _filter.value = resetFilter
        }
    }

    fun initWith(filter: Filter.MultiselectFilter) {
        _filter.value = filter
    }

    /**
     * Options are matched by value, so every option sharing that value is replaced and an unknown
     * value leaves the list unchanged.
     */
    fun updateSelection(updatedOption: FilterOption) {
        // Replace the option with the matching value by the updated one
        _filter.value?.let { currentFilter ->
            val updatedOptions = currentFilter.filterOptions.map { option ->
                if (option.value == updatedOption.value) {
                    updatedOption
                } else {
                    option
                }
            }
            // Create a new filter copy with the updated options
            val updatedFilter = currentFilter.copy(filterOptions = updatedOptions)
            // Update LiveData to trigger UI refresh
            _filter.value = updatedFilter
        }
    }

    companion object {
        private fun buildFilterElements(
            currentFilter: Filter.MultiselectFilter
        ): List<FilterOptionListElement> =
            currentFilter.filterOptions.map { option ->
                FilterOptionListElement.Item(
                    value = option
                )
            }

        /**
         * Reset is offered only while the filter has a selection.
         */
        private fun isResetFilterEnabled(currentFilter: Filter.MultiselectFilter): Boolean {
            return currentFilter.hasSelection()
        }
    }
}
