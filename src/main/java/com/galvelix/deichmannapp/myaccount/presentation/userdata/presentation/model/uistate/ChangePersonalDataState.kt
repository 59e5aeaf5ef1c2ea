/*
 * Personal-data updates use the same four states; the objects compare by identity, and Error
 * instances compare by their Failure value.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate

import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class ChangePersonalDataState {
    object Initial : ChangePersonalDataState()
    object Loading : ChangePersonalDataState()
    object Success : ChangePersonalDataState()
    data class Error(val failure: Failure) : ChangePersonalDataState()
}
