/*
 * Two singleton button states; any exhaustive when must handle DoneState and NextState.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.model

sealed class SelectionButtonState {
    data object DoneState : SelectionButtonState()
    data object NextState : SelectionButtonState()
}
