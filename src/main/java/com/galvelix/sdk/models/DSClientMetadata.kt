/*
 * Bundles a client's acronym, country, full language list and selected language; nothing here
 * requires selectedLanguage to appear in allLanguages.
 */
package com.galvelix.sdk.models

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Language

data class DSClientMetadata(val acronym: Acronym, val country: Country, val allLanguages: List<Language>, val selectedLanguage: Language)
