/*
 * Immutable selection of acronym, environment, country and language. Data-class equality treats
 * two setups as equal only when all four fields match.
 */
package com.galvelix.library.hybris.models

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language

data class HybrisSetup(
    val acronym: Acronym,
    val environment: Environment,
    val country: Country,
    val language: Language
)
