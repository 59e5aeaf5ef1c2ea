package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model

import com.galvelix.library.core.enums.Gender

data class UserPersonalDataErrors(
    val isGenderEmpty: Gender = Gender.UNKNOWN,
    val isFirstNameEmpty: Boolean = false,
    val isLastNameEmpty: Boolean = false,
) {
    /**
     * The gender field holds a Gender, not a Boolean: UNKNOWN, the default, counts as the gender
     * error.
     */
    val noErrors: Boolean get() = !isFirstNameEmpty && !isLastNameEmpty && isGenderEmpty != Gender.UNKNOWN
}
