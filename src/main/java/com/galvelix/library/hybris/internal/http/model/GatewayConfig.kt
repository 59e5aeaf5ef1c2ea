/*
 * Models gateway endpoints as a closed set of immutable variants that share base URL, path,
 * environment and version, with path and version defaulting to empty strings. The sealed base lets
 * the finder match any variant by environment.
 */
package com.galvelix.library.hybris.internal.http.model

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform

sealed class GatewayConfig {
    abstract val baseUrl: String
    abstract val path: String
    abstract val environment: Environment
    abstract val version: String

    data class Shop(
        override val environment: Environment,
        override val baseUrl: String,
        override val path: String = "",
        override val version: String = "",
        val platform: Platform,
        val country: Country,
        val languages: List<Language>,
    ) : GatewayConfig()

    /**
     * User embeds a PushToken config with its own environment, and nothing here requires the two
     * environments to match.
     */
    data class User(
        override val environment: Environment,
        override val baseUrl: String,
        override val path: String = "",
        override val version: String = "",
        val pushTokenGatewayConfig: PushToken,
        val clientId : String = "00"
    ) : GatewayConfig()

    data class PushToken(
        override val environment: Environment,
        override val baseUrl: String,
        override val path: String = "",
        override val version: String = "",
        val id: Int = 0,
    ) : GatewayConfig()
}
