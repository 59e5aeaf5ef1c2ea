/*
 * Picks one gateway config per acronym from a map of per-acronym lists. It tries an exact
 * environment match first, then QA, then the first entry, and logs a warning for either fallback.
 * Since each step uses firstOrNull, the earliest matching entry wins when duplicates exist. The
 * two listing methods read the same map.
 */
package com.galvelix.library.hybris.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.internal.http.model.GatewayConfig
import com.galvelix.library.hybris.utils.Logging

internal open class GatewayConfigFinderImpl<T : GatewayConfig>(private val configs: HashMap<Acronym, List<T>>) :
    GatewayConfigFinder<T> {

    override fun find(acronym: Acronym, environment: Environment): T {
        // A missing key and an empty list both end in the exception below, so callers cannot tell
        // them apart.
        val gateways = configs[acronym] ?: emptyList()

        if (gateways.isEmpty()) {
            throw IllegalStateException(acronym.name + " is not supported")
        }

        val findFor = gateways.firstOrNull { it.environment == environment }
        if (findFor != null) {
            return findFor
        }

        // Fall back to the QA gateway, then to whichever gateway is configured first
        val defaultEnvironment = Environment.QA
        val findByDefault = gateways.firstOrNull { it.environment == Environment.QA }
        if (findByDefault != null) {
            Logging.w(
                TAG, "No gateway found for " +
                        acronym.name + " in " + environment.name + " - load " + defaultEnvironment.name
            )
            return findByDefault
        }

        val fallback = gateways.firstOrNull()
            ?: throw IllegalStateException("Gateway environment not found for " + acronym.name + " in " + environment.name + "-mode.")
        Logging.w(
            TAG,
            "No default gateway found for " + acronym.name + " - load fallback " + fallback.environment.name
        )
        return fallback
    }

    override fun getProvidedAcronyms(): List<Acronym> {
        return configs.keys.toList()
    }

    override fun getProvidedEnvironments(acronym: Acronym): List<Environment> {
        // Keeps list order and duplicates; an unknown acronym yields an empty list rather than an
        // exception.
        return configs[acronym]?.map { it.environment } ?: emptyList()
    }
}
