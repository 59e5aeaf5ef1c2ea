/*
 * Holds a country row's display name and its selected state.
 */
package com.galvelix.deichmannapp.myaccount.presentation.model

data class CountryListItem(
    val name: String,
    val isSelected: Boolean,
    val country: Country
)
