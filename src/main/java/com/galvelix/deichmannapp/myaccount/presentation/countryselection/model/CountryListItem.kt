/*
 * Holds one row of the country list: its display name, whether it is selected, and its country.
 */
package com.galvelix.deichmannapp.myaccount.presentation.countryselection.model

data class CountryListItem(
    val name: String,
    val isSelected: Boolean,
    val country: Country
)
