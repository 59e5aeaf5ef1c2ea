/*
 * Models the selection flow's states as a closed set: a start state, requests to open the client
 * or language picker, a chosen result, and a failure.
 */
package com.galvelix.deichmannapp.onboarding.domain

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.occ.bridge.android.core.exception.Failure

sealed class SelectionState {

    data object Initial : SelectionState()

    data object OpenClientSelection : SelectionState()

    data object OpenLanguageSelection : SelectionState()

    /**
     * A success can carry a client with no language, since language is nullable.
     */
    data class Success(val client: Client, val language: Int?, val selectionScreenType: SelectionScreenType) :
        SelectionState()

    data class Error(val failure: Failure) : SelectionState()
}
