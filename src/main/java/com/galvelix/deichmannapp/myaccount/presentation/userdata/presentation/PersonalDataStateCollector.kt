/*
 * Turns each change-personal-data state into fragment UI calls: the loading indicator, error
 * handling, or closing with a success snackbar.
 */
package com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation

import com.galvelix.deichmannapp.myaccount.presentation.userdata.presentation.model.uistate.ChangePersonalDataState
import kotlinx.coroutines.flow.FlowCollector

class PersonalDataStateCollector<T>(private val fragment: UserPersonalDataFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value is cast to ChangePersonalDataState, so T is expected to be that type.
        when (value as ChangePersonalDataState) {
            is ChangePersonalDataState.Error -> {
                // The loader is hidden before the error handler runs.
                fragment.showLoading(false)
                fragment.handlePersonalDataError((value as ChangePersonalDataState.Error).failure)
            }

            ChangePersonalDataState.Loading -> {
                fragment.showLoading(true)
            }

            // Initial and Error both hide the loader.
            ChangePersonalDataState.Initial -> {
                fragment.showLoading(false)
            }

            // Success makes no showLoading call before closing.
            ChangePersonalDataState.Success -> {
                fragment.closeAndShowSuccessSnackbar()
            }
        }
    }
}
