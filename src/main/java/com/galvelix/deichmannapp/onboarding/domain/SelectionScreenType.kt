/*
 * The choices a manual selection screen asks for; PreselectShop produces only LanguageOnly and
 * ClientOnly.
 */
package com.galvelix.deichmannapp.onboarding.domain

sealed class SelectionScreenType {

    data object Both: SelectionScreenType()

    data object LanguageOnly: SelectionScreenType()

    data object ClientOnly: SelectionScreenType()
}
