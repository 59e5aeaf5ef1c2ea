/*
 * Keeps a size filter group, made of one multiselect filter per size system, in LiveData and
 * replaces it with edited copies. initWith supplies the group; before that, the edit, apply and
 * reset calls are no-ops. filter, resetFilterEnabled and every filterWithCode stream are mapped
 * from the same source, so each edit reaches all their observers.
 */
package com.galvelix.deichmannapp.filter.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galvelix.deichmannapp.core.presentation.BaseViewModel
import com.galvelix.occ.bridge.android.commerce.model.Filter.MultiselectFilter
import com.galvelix.occ.bridge.android.commerce.model.FilterContainer
import com.galvelix.occ.bridge.android.commerce.model.FilterOption
import com.galvelix.occ.bridge.android.commerce.model.SizeFilterGroup

class SizeFilterViewModel : BaseViewModel() {

    private val _filter = MutableLiveData<SizeFilterGroup>()

    val filter: LiveData<SizeFilterGroup> = _filter
    /**
     * Each call builds a new mapped LiveData that emits the size system whose id equals
     * filterCode, or null when none matches; if ids repeat, the first match wins.
     */
    fun filterWithCode(filterCode: String): LiveData<MultiselectFilter?> = _filter.map { sizeFilter ->
        sizeFilter.filterGroups.firstOrNull { it.id == filterCode }
    }
    val resetFilterEnabled: LiveData<Boolean> = _filter.map { sizeFilter -> sizeFilter.hasSelection() }

    fun initWith(filter: SizeFilterGroup) {
        _filter.value = filter
    }

    /**
     * Only the group whose id is sizeSystemCode is changed, and within it only the option with a
     * matching value is replaced. Other options keep their checks, so several sizes can stay
     * checked. An unknown code leaves every group unchanged but still emits a new copy.
     */
    fun updateSelection(sizeSystemCode: String, updatedOption: FilterOption) {
        _filter.value?.let { sizeFilter ->
            val mutatedFilterGroups = sizeFilter.filterGroups.map { multiselectFilter ->
                if (multiselectFilter.id == sizeSystemCode) {
                    val mutatedFilterOptions = multiselectFilter.filterOptions.map { filterOption ->
                        if (filterOption.value == updatedOption.value) {
                            updatedOption
                        } else {
                            filterOption
                        }
                    }
                    multiselectFilter.copy(filterOptions = mutatedFilterOptions)
                } else {
                    multiselectFilter
                }
            }
            _filter.value = sizeFilter.copy(filterGroups = mutatedFilterGroups)
        }

    }

    fun handleFilterApply(applyCallback: (FilterContainer) -> Unit) {
        _filter.value?.let {
            applyCallback(it)
        }
    }

    /**
     * Clears the checks in every size system, not only the one on screen.
     */
    fun handleFilterReset() {
        _filter.value?.let { sizeFilter ->
            val mutatedFilterGroups = sizeFilter.filterGroups.map { multiselectFilter ->
                val mutatedFilterOptions = multiselectFilter.filterOptions.map { filterOption ->
                    filterOption.copy(isChecked = false)
                }
                multiselectFilter.copy(filterOptions = mutatedFilterOptions)
            }
            _filter.value = sizeFilter.copy(filterGroups = mutatedFilterGroups)
        }
    }
}
