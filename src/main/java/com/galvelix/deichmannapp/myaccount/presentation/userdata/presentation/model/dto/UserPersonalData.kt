/*
 * Carries gender, first and last name, and an optional birth date stored as a String.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.dto

import com.galvelix.library.core.enums.Gender

data class UserPersonalData(
    val gender: Gender,
    val firstName: String,
    val lastName: String,
    val birthDate: String? = null,
)
