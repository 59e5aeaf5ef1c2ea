package com.galvelix.deichmannapp.user.presentation.model

/**
 * Class that represents states of the selected country.
 *
 * @param displayName user readable country name
 * @param countryCode country code like "DE"
 */
data class Country(
    val displayName: String,
    val countryCode: String
)
