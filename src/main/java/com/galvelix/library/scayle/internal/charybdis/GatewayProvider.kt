package com.galvelix.library.scayle.internal.charybdis

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language

/**
 * Exposes the active gateway configuration. Every value except accessToken and authSecret is read
 * from the last configure call.
 */
interface GatewayProvider {
    val scayleEnvironment: String
    val environment: Environment
    val baseUrl: String
    val acronym: Acronym
    val authSecret: String
    val locale: String
    val shopId: String
    val charybdisToken: String
    val relatedShopIds: List<String>
    val concept: String
    val accessToken: String
    val newsletterId: String
    val hasLoyalty: Boolean

    /**
     * Must run before any other member is read, or the config-backed values fail with "Gateway
     * config is null."
     */
    fun configure(acronym: Acronym, environment: Environment, language: Language)

    /**
     * The charybdis endpoint has a migration with new tab-navigation ids.
     * This method sets back the old id as a fallback.
     */
    fun useOldNavId()
}
