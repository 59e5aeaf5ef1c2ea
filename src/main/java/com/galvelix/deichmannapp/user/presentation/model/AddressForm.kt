/*
 * Collects the parts of a postal address from view change callbacks into live data, builds an
 * Address from their current values, and publishes the per-field errors as one AddressErrors
 * value. Each checked field's error is cleared when its input gains focus and rechecked when it
 * loses focus. validate checks street, number, zip code and city at once, while additional address
 * and country are never checked. reset clears both the values and the errors.
 */
package com.galvelix.deichmannapp.user.presentation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.regex.Pattern

/**
 * Class containing [Address] constructor params
 * along with flags for user input validation
 */
internal class AddressForm(
    private val zipCodeRegex: String
) : Form<Address>, AddressChangeHandler {

    private val _street = MutableLiveData<String?>()
    private val _streetNumber = MutableLiveData<String?>()
    private val _additionalAddress = MutableLiveData<String?>()
    private val _zipCode = MutableLiveData<String?>()
    private val _city = MutableLiveData<String?>()
    private val _country = MutableLiveData<Country?>()

    private val _addressErrors = MutableLiveData<AddressErrors>()
    val addressErrors: LiveData<AddressErrors> = _addressErrors

    /**
     * Values are read as stored, so fields never edited, or cleared by reset, come out null; build
     * does not validate first.
     */
    override fun build(): Address = Address(
        street = _street.value,
        streetNumber = _streetNumber.value,
        additionalAddress = _additionalAddress.value,
        zipCode = _zipCode.value,
        city = _city.value,
        country = _country.value
    )

    /**
     * Returns the current errors, or a blank AddressErrors before the first write, so each
     * validator can copy and change its own field without losing the others.
     */
    private fun get_addressErrorsValue(): AddressErrors {
        return _addressErrors.value ?: AddressErrors()
    }

    private fun validateCity() {
        _addressErrors.value = get_addressErrorsValue().copy(
            isCityEmpty = _city.value.isNullOrEmpty()
        )
    }

    private fun validateStreet() {
        _addressErrors.value = get_addressErrorsValue().copy(
            isStreetEmpty = _street.value.isNullOrEmpty()
        )
    }

    private fun validateStreetNumber() {
        _addressErrors.value = get_addressErrorsValue().copy(
            isStreetNumberEmpty = _streetNumber.value.isNullOrEmpty()
        )
    }

    /**
     * Zip code is Empty when null or empty text, Invalid when the whole text does not match
     * zipCodeRegex, else null; for example, with regex \d{5}, "1234" gives Invalid and "12345"
     * gives null.
     */
    private fun validateZipCode() {
        _addressErrors.value = get_addressErrorsValue().copy(
            zipCodeError = _zipCode.value.let { zipCodeValue ->
                when {
                    zipCodeValue.isNullOrEmpty() -> ValidationError.Empty
                    !Pattern.matches(zipCodeRegex, zipCodeValue) -> ValidationError.Invalid
                    else -> null
                }
            }
        )
    }

    override fun onAdditionalAddressChange(additionalAddress: String) {
        _additionalAddress.value = additionalAddress
    }

    override fun onCityChange(city: String) {
        _city.value = city
    }

    override fun onCityFocusChange(isFocused: Boolean) {
        // Focusing hides the city error while the user types; leaving the field rechecks it
        // against the stored value.
        if (isFocused)
            _addressErrors.value = get_addressErrorsValue().copy(isCityEmpty = false)
        else
            validateCity()
    }

    override fun onCountryChange(countryName: String, countryCode: String) {
        _country.value = Country(countryName, countryCode)
    }

    override fun onStreetChange(street: String) {
        _street.value = street
    }

    override fun onStreetFocusChange(isFocused: Boolean) {
        if (isFocused)
            _addressErrors.value = get_addressErrorsValue().copy(isStreetEmpty = false)
        else
            validateStreet()
    }

    override fun onStreetNumberChange(streetNumber: String) {
        _streetNumber.value = streetNumber
    }

    override fun onStreetNumberFocusChange(isFocused: Boolean) {
        if (isFocused)
            _addressErrors.value = get_addressErrorsValue().copy(isStreetNumberEmpty = false)
        else
            validateStreetNumber()
    }

    override fun onZipCodeChange(zipCode: String) {
        _zipCode.value = zipCode
    }

    override fun onZipCodeFocusChange(isFocused: Boolean) {
        if (isFocused)
            _addressErrors.value = get_addressErrorsValue().copy(zipCodeError = null)
        else
            validateZipCode()
    }

    override fun reset() {
        _street.value = null
        _streetNumber.value = null
        _additionalAddress.value = null
        _zipCode.value = null
        _city.value = null
        _country.value = null
        // Errors return to a blank AddressErrors rather than null, so addressErrors still holds a
        // value after reset.
        _addressErrors.value = AddressErrors()
    }

    override fun validate() {
        validateStreet()
        validateStreetNumber()
        validateZipCode()
        validateCity()
    }

    companion object {
        const val REGISTRATION_COUNTRY_CODE = "DE"
    }

}
