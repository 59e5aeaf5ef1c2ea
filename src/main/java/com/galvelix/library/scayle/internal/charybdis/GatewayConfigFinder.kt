package com.galvelix.library.scayle.internal.charybdis

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.scayle.internal.charybdis.models.GatewayConfig

/**
 * Log tag for this file, the class name as a fixed string.
 */
private val TAG: String = "GatewayConfigFinder"

/**
 * Looks up the gateway config of a shop.
 */
internal interface GatewayConfigFinder {
    /**
     * The config of acronym in environment, the one for language where the shop has several;
     * falls back to another environment of the shop and throws when the shop has none.
     */
    fun find(acronym: Acronym, environment: Environment, language: Language): GatewayConfig

    /**
     * Every config of the shop, in list order.
     */
    fun findByAcronym(acronym: Acronym): List<GatewayConfig>
}
