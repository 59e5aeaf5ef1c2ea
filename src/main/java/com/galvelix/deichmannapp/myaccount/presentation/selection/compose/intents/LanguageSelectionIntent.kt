/*
 * Closed set of language selection actions; two of them carry data, and a when over all subtypes
 * can be exhaustive.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.library.core.enums.Language

sealed class LanguageSelectionIntent {
    data object LanguageSelected : LanguageSelectionIntent()
    /**
     * Language is nullable, so this event may carry none.
     */
    data class LanguageItemSelected(val language: Language?) : LanguageSelectionIntent()
    data object UpdateLanguages : LanguageSelectionIntent()
    data class UpdateClient(val client: Client) : LanguageSelectionIntent()
}
