/*
 * Receives per-field edits and focus changes from an address form, one callback per field. A
 * country change carries a name and a code, and the code defaults to "DE" when omitted.
 */
package com.galvelix.deichmannapp.user.presentation.model

interface AddressChangeHandler {
    fun onStreetChange(street: String)
    fun onStreetNumberChange(streetNumber: String)
    fun onAdditionalAddressChange(additionalAddress: String)
    fun onZipCodeChange(zipCode: String)
    fun onCityChange(city: String)
    fun onCountryChange(countryName: String, countryCode: String = "DE")
    fun onStreetFocusChange(isFocused: Boolean)
    fun onStreetNumberFocusChange(isFocused: Boolean)
    fun onZipCodeFocusChange(isFocused: Boolean)
    fun onCityFocusChange(isFocused: Boolean)
}
