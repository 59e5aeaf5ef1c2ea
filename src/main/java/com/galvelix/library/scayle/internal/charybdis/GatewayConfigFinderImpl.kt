/*
 * Chooses a Charybdis gateway for an acronym from the list it was given. It first looks in the
 * requested environment, preferring the requested language and otherwise taking the first gateway
 * there. If that environment has none, it searches all of the acronym's gateways the same way.
 */
package com.galvelix.library.scayle.internal.charybdis

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.internal.charybdis.models.GatewayConfig
import com.galvelix.library.scayle.internal.utils.Logging

private const val TAG = "GatewayConfigFinder"

internal class GatewayConfigFinderImpl(private val configs: List<GatewayConfig>) : GatewayConfigFinder {

    override fun find(acronym: Acronym, environment: Environment, language: Language): GatewayConfig {
        val gateways = findByAcronym(acronym)
        // An acronym with no gateway at all throws IllegalStateException.
        check(gateways.isNotEmpty()) { acronym.name + " is not supported" }

        val inEnvironment = gateways.filter { it.environment == environment }
        if (inEnvironment.isNotEmpty()) {
            return inEnvironment.firstOrNull { it.language == language } ?: inEnvironment.first()
        }

        // When the environment has no match, the language is still preferred across every
        // environment; e.g. asking for DOS in French returns the French entry of whichever
        // environment lists one, and a warning names the environment loaded.
        val fallback = gateways.firstOrNull { it.language == language } ?: gateways.first()
        Logging.w(TAG, "No gateway found for ${acronym.name} in ${environment.name} - load ${fallback.environment.name}")
        return fallback
    }

    override fun findByAcronym(acronym: Acronym): List<GatewayConfig> = configs.filter { it.acronym == acronym }
}
