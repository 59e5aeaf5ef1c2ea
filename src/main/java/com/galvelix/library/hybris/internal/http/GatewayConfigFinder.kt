/*
 * Declares a lookup that returns a gateway config of type T for an acronym and environment, and
 * lists which acronyms and environments are configured.
 */
package com.galvelix.library.hybris.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment

internal val TAG = GatewayConfigFinder::class.java.simpleName

interface GatewayConfigFinder<T> {
    fun find(acronym: Acronym, environment: Environment): T
    fun getProvidedAcronyms(): List<Acronym>
    fun getProvidedEnvironments(acronym: Acronym): List<Environment>
}
