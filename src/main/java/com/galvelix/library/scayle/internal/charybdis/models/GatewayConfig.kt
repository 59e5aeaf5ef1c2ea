/*
 * Bundles what a gateway call needs: acronym, environment, country, language, client credentials
 * and the Charybdis config body.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language

/**
 * baseUrl and version default to the development URL and "v1", so a subclass that passes neither
 * keeps the development URL.
 */
internal sealed class GatewayConfig(
    val acronym: Acronym,
    val environment: Environment,
    val baseUrl: String = "https://api.development.store.example/charybdis-dev/",
    val version: String = "v1",
    val charybdisConfig: CharybdisConfig,
    val country: Country,
    val language: Language,
    val clientId: String,
    val clientSecret: String
)
