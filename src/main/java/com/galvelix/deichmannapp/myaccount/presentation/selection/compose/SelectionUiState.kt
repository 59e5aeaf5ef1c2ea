/*
 * Holds the immutable state of the selection screen: the button state, whether loading is in
 * progress, and the chosen client.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.deichmannapp.myaccount.presentation.selection.model.SelectionButtonState

data class SelectionUiState(
    val buttonState: SelectionButtonState,
    val isLoading: Boolean,
    val selectedClient: Client
)
