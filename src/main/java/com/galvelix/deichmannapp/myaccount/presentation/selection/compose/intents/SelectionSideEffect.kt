/*
 * One-off outcomes of the selection flow, kept apart from the intents: navigation targets, a
 * dialog request, closing, and a language change.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym
import com.galvelix.library.core.enums.Language

sealed class SelectionSideEffect {
    data object GoToSplash : SelectionSideEffect()
    data object GoToLanguage : SelectionSideEffect()
    data object ShowClientSwitchDialog : SelectionSideEffect()
    /**
     * Carries both values together for applying a language change.
     */
    data class UpdateLanguage(
        val appSupportedAcronym: AppSupportedAcronym,
        val language: Language,
    ) : SelectionSideEffect()

    data object CloseSelection : SelectionSideEffect()
}
