package com.galvelix.deichmannapp.user.presentation.model

/**
 * Address input error state model.
 *
 * @property noErrors returns whether the inputted address has no errors.
 */
data class AddressErrors(
    val isStreetEmpty: Boolean = false,
    val isStreetNumberEmpty: Boolean = false,
    val zipCodeError: ValidationError? = null,
    val isCityEmpty: Boolean = false
) {
    /**
     * The address counts as valid only when street, street number and city are all non-empty and
     * the zip code has no validation error. Any one failing makes this false.
     */
    val noErrors: Boolean
        get() = !isStreetEmpty
            && !isStreetNumberEmpty
            && zipCodeError == null
            && !isCityEmpty
}
