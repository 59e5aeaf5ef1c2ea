/*
 * Result of preselection: a chosen client, or which manual selection screen must still be shown.
 */
package com.galvelix.deichmannapp.onboarding.domain

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client

sealed interface PreselectionState {
    data class Success(val client: Client): PreselectionState
    data class Manual(val selectionScreenType: SelectionScreenType): PreselectionState
}
