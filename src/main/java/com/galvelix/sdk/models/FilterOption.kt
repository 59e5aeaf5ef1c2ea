/*
 * Holds one selectable filter choice, which is unselected and has no icon by default.
 */
package com.galvelix.sdk.models

data class FilterOption(
    val id: FilterOptionId,
    val name: String?,
    val isSelected: Boolean = false,
    val icon: FilterOptionIcon? = null,
)
