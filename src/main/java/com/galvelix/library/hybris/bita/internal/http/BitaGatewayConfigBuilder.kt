/*
 * Builds the Bita gateway configs for one identifier, one for each of PROD, QA and DEV. Every
 * config shares the same base URL, so picking an environment changes the config's environment tag
 * but not the host the client is pointed at.
 */
package com.galvelix.library.hybris.bita.internal.http

import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.bita.internal.identifiers.BitaIdentifier
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

/**
 * Shared by all three environments built below.
 */
private const val BASE_URL = "https://api.shop.example"

internal object BitaGatewayConfigBuilder {

    fun build(identifier: BitaIdentifier): List<GatewayConfig.Bita> {

        // Each call returns a new list ordered PROD, QA, DEV, with the given identifier repeated
        // in every entry.
        return listOf(
            GatewayConfig.Bita(
                environment = Environment.PROD,
                baseUrl = BASE_URL,
                identifier = identifier
            ),
            GatewayConfig.Bita(
                environment = Environment.QA,
                baseUrl = BASE_URL,
                identifier = identifier
            ),
            GatewayConfig.Bita(
                environment = Environment.DEV,
                baseUrl = BASE_URL,
                identifier = identifier
            )
        )
    }
}
