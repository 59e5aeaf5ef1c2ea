package com.galvelix.occ.bridge.android.commerce.model

import com.galvelix.sdk.models.FilterOptionIcon

/**
 * Holds one filter option: its display title, the value used as the SDK option id, its checked
 * state, an optional icon, and isSuggested, which defaults to false.
 */
data class FilterOption(
    val title: String,
    val value: String,
    val isChecked: Boolean,
    val isSuggested: Boolean = false,
    val icon: FilterOptionIcon?,
)
