/*
 * Two payloads for a selection screen: a Client list with one string and one drawable resource id,
 * or a single Client with its Language options and a preselected Language.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvelix.library.core.enums.Language

sealed class SelectionScreenType {
    data class ClientSelection(
        @StringRes val nameResId: Int,
        @DrawableRes val flagResId: Int,
        val clients: List<Client>
    ) : SelectionScreenType()

    data class LanguageSelection(
        val client: Client,
        val languages: List<Language>,
        val preselectedLanguage: Language
    ) : SelectionScreenType()
}
