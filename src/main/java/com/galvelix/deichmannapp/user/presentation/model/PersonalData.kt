/*
 * Snapshot of the personal data entries. Every field is optional except passwordMinChars, which
 * each construction must supply.
 */
package com.galvelix.deichmannapp.user.presentation.model

import com.galvelix.library.core.enums.Gender

data class PersonalData(
    val gender: Gender? = null,
    val companyName: String? = null,
    val companyTaxId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val password: String? = null,
    val passwordMinChars: Int
)
