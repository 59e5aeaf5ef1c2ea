/*
 * Closed set of client selection actions; a when over these subtypes can be checked as exhaustive.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client

sealed class ClientSelectionIntent {
    data object ClientSelectedConfirmed : ClientSelectionIntent()
    /**
     * Client is nullable, so this event may carry no client.
     */
    data class ClientItemSelected(val client: Client?) : ClientSelectionIntent()
    data object ClientDialogConfirmed : ClientSelectionIntent()
    data object ShowClientSwitchDialog : ClientSelectionIntent()
}
