/*
 * Models a password-change request as four states; Initial, Loading and Success are singletons,
 * while Error holds the Failure.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ChangePasswordState {
    object Initial : ChangePasswordState()
    object Loading : ChangePasswordState()
    object Success : ChangePasswordState()
    data class Error(val failure: Failure) : ChangePasswordState()
}
