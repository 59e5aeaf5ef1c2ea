/*
 * Routing intents for SelectionViewModel: one carries a newly chosen Client, and the other two
 * request the splash or dashboard route.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client

sealed class SelectionRoutingIntent {
    data class UpdateClient(val client: Client) : SelectionRoutingIntent()
    data object GoToSplash : SelectionRoutingIntent()
    data object GoToDashboard : SelectionRoutingIntent()
}
