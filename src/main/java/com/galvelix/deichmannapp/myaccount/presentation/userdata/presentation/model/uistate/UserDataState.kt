/*
 * Loading the user's data has no Initial state; Success carries the loaded User, and Error carries
 * the Failure.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate

import com.galvelix.occ.bridge.android.core.exception.Failure
import com.galvelix.sdk.models.User

sealed class UserDataState {
    object Loading : UserDataState()
    data class Success(val user: User) : UserDataState()
    data class Error(val failure: Failure) : UserDataState()
}
