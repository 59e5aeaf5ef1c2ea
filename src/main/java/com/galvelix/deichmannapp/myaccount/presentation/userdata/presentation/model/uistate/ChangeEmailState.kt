/*
 * Models an email-change request as one of four UI states; only Error carries data, the Failure
 * that ended the request.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ChangeEmailState {
    object Initial : ChangeEmailState()
    object Loading : ChangeEmailState()
    object Success : ChangeEmailState()
    data class Error(val failure: Failure) : ChangeEmailState()
}
