/*
 * Three singleton selection modes, ClientSelection, LanguageSelection and BothSelection; any
 * exhaustive when must handle all three.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.model

sealed class SelectionTypeState {
    data object ClientSelection : SelectionTypeState()
    data object LanguageSelection : SelectionTypeState()
    data object BothSelection : SelectionTypeState()
}
