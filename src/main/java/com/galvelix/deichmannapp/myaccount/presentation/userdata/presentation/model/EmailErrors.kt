/*
 * Holds the new email's validation state, which starts unvalidated.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.enums.UserEmailValidationState

data class EmailErrors(
    val newEmail: UserEmailValidationState? = UserEmailValidationState.NoValidation
)
{
   /**
    * Only Valid counts, so null or NoValidation reports errors.
    */
   val noErrors: Boolean get() = newEmail == UserEmailValidationState.Valid
}
