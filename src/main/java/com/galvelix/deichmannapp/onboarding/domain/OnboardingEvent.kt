/*
 * Onboarding events form a sealed hierarchy; UpdateLanguage is the only event, and it pairs a
 * Language with a Client.
 */
package com.galvelix.deichmannapp.onboarding.domain

import com.galvelix.deichmannapp.myaccount.presentation.selection.model.Client
import com.galvelix.library.core.enums.Language

sealed class OnboardingEvent {
    data class UpdateLanguage(val language: Language, val client: Client) : OnboardingEvent()
}
