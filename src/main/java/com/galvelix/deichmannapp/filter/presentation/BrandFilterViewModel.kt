/*
 * Holds the brand multiselect filter being edited plus a search query, and derives the brand list
 * from them. initWith must run first: brandElements emits nothing until both the filter and the
 * query have a value. Selection changes and reset replace the filter with an updated copy, which
 * recomputes the list. handleFilterApply passes the current copy to the caller.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.occ.bridge.android.commerce.model.Filter
import com.galvelix.occ.bridge.android.commerce.model.FilterOption

class BrandFilterViewModel : BaseViewModel() {

    private val _filter = MutableLiveData<Filter.MultiselectFilter>()

    private val searchQuery = MutableLiveData<String>()

    /**
     * A change to either the query or the filter recomputes the list. A non-blank query keeps only
     * titles that contain it, case-sensitively: "Nik" matches "Nike" but not "nike". A blank query
     * lists the suggested options first and then every option, so a suggested brand appears twice.
     */
    private val _brandElements = searchQuery.switchMap { query ->
        _filter.map { filter ->
            filter.filterOptions.let { options ->
                if (!query.isNullOrBlank()) options.filter { it.title.contains(query) }
                    .getFilterOptionListElements()
                else (options.filter { it.isSuggested }
                        .getFilterOptionListElements() + options.getFilterOptionListElements())
            }
        }
    }

    val brandElements = _brandElements

    val resetFilterEnabled: LiveData<Boolean>
        get() = _filter.map { it.hasSelection() }

    fun initWith(brandFilter: Filter.MultiselectFilter) {
        _filter.value = brandFilter
        searchQuery.value = ""
    }

    fun handleSearchQuery(query: String?) {
        // A null query becomes "", which gives the suggested-then-all layout.
        searchQuery.value = query.orEmpty()
    }

    fun updateBrandSelection(option: FilterOption) {
        // Does nothing before initWith has set a filter.
        _filter.value?.let { brandFilter ->
            _filter.value = brandFilter.copy(filterOptions = brandFilter.filterOptions.map {
                // Options are matched by value, and the given option replaces the old one whole,
                // including its isChecked.
                if (it.value == option.value) option else it
            })
        }
    }

    fun handleFilterReset() {
        _filter.value?.let { brandFilter ->
            _filter.value = brandFilter.copy(filterOptions = brandFilter.filterOptions.map {
                it.copy(isChecked = false)
            })
        }
    }

    fun handleFilterApply(applyCallback: (updatedFilter: Filter) -> Unit) {
        // The callback is not called at all if no filter has been set.
        _filter.value?.let { brandFilter ->
            applyCallback(brandFilter)
        }
    }

}
