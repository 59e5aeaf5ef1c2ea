package com.galvelix.library.hybris.bita.model

import com.galvelix.library.core.enums.Gender

/**
 * Class containing address data.
 *
 * @property id Internal user address ID.
 * @property gender User gender.
 * @property firstName User first name.
 * @property lastName User last name.
 * @property company Company name.
 * @property street User street.
 * @property streetNr User street number.
 * @property additional User additional address information.
 * @property town User town.
 * @property postalCode User postal code.
 * @property region User region.
 * @property mail User mail.
 * @property phone User phone number.
 * @property mobile User mobile number.
 * @property identificationNumber Personal identificatin number.
 */
data class OccAddress(
        val id: String,
        val gender: Gender,
        val firstName: String,
        val lastName: String,
        val company: String,
        val street: String,
        val streetNr: String,
        val additional: String,
        val town: String,
        val postalCode: String,
        val region: String,
        val mail: String,
        val phone: String,
        val mobile: String,
        val identificationNumber: String)
