package com.galvelix.library.hybris.bita.internal.http

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.bita.ApiClient
import com.galvelix.library.hybris.bita.internal.identifiers.BitaIdentifier
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

/**
 * Sets the base path of [client] from the gateway config
 *  found for an acronym and environment
 */
internal class BitaGatewayProviderImpl constructor(
    private val finder: BitaGatewayConfigFinder,
    override val client: ApiClient
) : BitaGatewayProvider {

    /**
     * Null until configure succeeds, then holds the last config found so identifier can read from
     * it.
     */
    private var _config: GatewayConfig.Bita? = null

    /**
     * Both assignments come after the lookup, so if finder.find throws, _config and
     * client.basePath keep their previous values.
     */
    override fun configure(acronym: Acronym, environment: Environment) {
        val config = finder.find(acronym, environment)
        _config = config
        client.basePath = config.baseUrl
    }

    /**
     * Throws IllegalArgumentException until configure has completed once, so callers must
     * configure before reading this.
     */
    override val identifier: BitaIdentifier
        get() = requireNotNull(_config?.identifier)

    override fun getProvidedAcronyms(): List<Acronym> {
        return finder.getProvidedAcronyms()
    }

    override fun getProvidedEnvironments(acronym: Acronym): List<Environment> {
        return finder.getProvidedEnvironments(acronym)
    }

    /**
     * Runs the same lookup as configure but discards the result and changes no state; any
     * exception from the finder, not only a missing entry, yields false.
     */
    override fun verifyConfiguration(acronym: Acronym, environment: Environment): Boolean {
        return try {
            finder.find(acronym, environment)
            true
        } catch (exception: Exception) {
            false
        }
    }
}
