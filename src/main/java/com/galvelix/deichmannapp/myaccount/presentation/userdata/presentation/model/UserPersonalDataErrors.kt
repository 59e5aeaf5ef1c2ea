/*
 * Tracks personal-data form errors: one flag per name field, plus gender.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model

import com.galvelix.library.core.enums.Gender

data class UserPersonalDataErrors(
    val gender: Gender = Gender.UNKNOWN,
    val firstName: Boolean = false,
    val lastName: Boolean = false,
) {
    /**
     * UNKNOWN, the default gender, counts as an error.
     */
    val noErrors: Boolean get() = !firstName && !lastName && gender != Gender.UNKNOWN
}
