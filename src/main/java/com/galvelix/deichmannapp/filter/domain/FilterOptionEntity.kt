/*
 * Serializable snapshot of one filter option's title, value, checked flag and suggested flag.
 */
package com.galvelix.deichmannapp.filter.domain

import kotlinx.serialization.Serializable

@Serializable
data class FilterOptionEntity(
    val title: String,
    val value: String,
    val isChecked: Boolean,
    val isSuggested: Boolean = false,
)
