/*
 * A sort option, unselected and without a localization key by default.
 */
package com.galvelix.sdk.models

data class Sorting(
    val id: SortingId,
    val name: String,
    val isSelected: Boolean = false,
    val localizationKey: String? = null,
)
