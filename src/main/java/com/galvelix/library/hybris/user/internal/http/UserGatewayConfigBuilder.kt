/*
 * Supplies the static user gateway configs, and every call returns a new list. The entries are
 * ordered PROD, QA and DEV, and each nests a push-token config tagged with the same environment.
 * QA and DEV point at the same user and push-token URLs. The order matters to UserModule, which
 * takes the first entry, PROD, as the template for a mock config.
 */
package com.galvelix.library.hybris.user.internal.http

import com.galvelix.library.core.enums.Environment
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

internal object UserGatewayConfigBuilder {
    fun build(): List<GatewayConfig.User> =
        listOf(
            GatewayConfig.User(
                environment = Environment.PROD,
                baseUrl = "https://occ-appservices.example",
                pushTokenGatewayConfig = GatewayConfig.PushToken(
                    environment = Environment.PROD,
                    baseUrl = "https://occ-push-token.example",
                ),
            ),
            GatewayConfig.User(
                environment = Environment.QA,
                baseUrl = "https://app-stg.example",
                pushTokenGatewayConfig = GatewayConfig.PushToken(
                    environment = Environment.QA,
                    baseUrl = "https://t-occ-push-token.example",
                ),
            ),
            GatewayConfig.User(
                environment = Environment.DEV,
                baseUrl = "https://app-stg.example",
                pushTokenGatewayConfig = GatewayConfig.PushToken(
                    environment = Environment.DEV,
                    baseUrl = "https://t-occ-push-token.example",
                ),
            ),
        )
}
