/*
 * Holds multiselect filters as one container, and counts as selected once any of its groups has a
 * selection.
 */
package com.galvelix.occ.bridge.android.commerce.model

data class SizeFilterGroup(
    val filterGroups: List<Filter.MultiselectFilter>
) : FilterContainer() {
    override fun hasSelection(): Boolean {
        return filterGroups.isNotEmpty() && filterGroups.any { it.hasSelection() }
    }
}
