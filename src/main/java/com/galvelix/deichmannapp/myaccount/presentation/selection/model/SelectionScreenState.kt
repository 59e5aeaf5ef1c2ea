/*
 * Two singleton screen states, Initial and Loading, neither carrying any data.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.model

sealed class SelectionScreenState {
    data object Initial : SelectionScreenState()
    data object Loading : SelectionScreenState()
}
