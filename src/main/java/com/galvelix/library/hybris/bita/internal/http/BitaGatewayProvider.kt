/*
 * Declares what a Bita gateway provider exposes: the acronyms and environments it offers, a check
 * for one pair, a configure step for that pair, and the client and identifier.
 */
package com.galvelix.library.hybris.bita.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.internal.identifiers.BitaIdentifier

internal interface BitaGatewayProvider {
    val client: ApiClient
    val identifier: BitaIdentifier
    fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean
    fun getProvidedEnvironments(acronym: Acronym): List<Environment>
    fun getProvidedAcronyms(): List<Acronym>
    fun configure(acronym: Acronym, environment: Environment)
}
