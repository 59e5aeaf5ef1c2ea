/*
 * Sealed list element type whose only case wraps one filter option.
 */
package com.galvelix.deichmannapp.filter.presentation.model

import com.galvelix.occ.bridge.android.commerce.model.FilterOption

sealed class FilterOptionListElement {
	data class Item(val value: FilterOption) : FilterOptionListElement()
}
