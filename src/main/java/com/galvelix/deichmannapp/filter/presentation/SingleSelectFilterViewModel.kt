/*
 * Holds one single-select filter under edit in LiveData and swaps in a rebuilt copy on every
 * change. initWith must run first: until then the held value is null, so the update, apply and
 * reset calls do nothing. filterElements wraps each option as a list item, and resetFilterEnabled
 * follows hasSelection. Both are derived from the held filter, so each replacement refreshes them.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.deichmannapp.filter.presentation.model.FilterOptionListElement
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.Filter.SingleSelectFilter
import com.galvelix.occ.bridge.android.commerce.model.FilterOption

class SingleSelectFilterViewModel: BaseViewModel() {

    private val _filter = MutableLiveData<SingleSelectFilter>()

    val filterElements = _filter.map { singleSelectFilter ->
        singleSelectFilter.filterOptions.map { FilterOptionListElement.Item(it) }
    }
    val resetFilterEnabled = _filter.map { singleSelectFilter -> singleSelectFilter.hasSelection() }

    fun initWith(filter: SingleSelectFilter) {
        _filter.value = filter
    }

    /**
     * Replaces the option whose value matches, keeping the isChecked it was passed with. For
     * example, with A checked and B unchecked, passing B checked yields A unchecked and B checked,
     * while passing B unchecked leaves nothing checked.
     */
    fun updateSelection(updatedOption: FilterOption) {
        _filter.value?.let { singleSelectFilter ->
            // Only one option may stay checked: every other option is unchecked
            val mutatedFilterOptions = singleSelectFilter.filterOptions.map { filterOption ->
                if (filterOption.value == updatedOption.value) {
                    updatedOption
                } else {
                    filterOption.copy(isChecked = false)
                }
            }
            _filter.value = singleSelectFilter.copy(filterOptions = mutatedFilterOptions)
        }
    }

    /**
     * Passes the current filter to the caller's callback and does nothing before initWith.
     */
    fun handleFilterApply(applyCallback: (Filter) -> Unit) {
        _filter.value?.let {
            applyCallback(it)
        }
    }

    /**
     * Unchecks every option and keeps the same options in the same order.
     */
    fun handleFilterReset() {
        _filter.value?.let { singleSelectFilter ->
            val mutatedFilterOptions = singleSelectFilter.filterOptions.map { filterOption ->
                filterOption.copy(isChecked = false)
            }
            _filter.value = singleSelectFilter.copy(filterOptions = mutatedFilterOptions)
        }
    }
}
