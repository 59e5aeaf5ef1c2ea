/*
 * Groups an acronym with base URLs for the bita, push, shop and user services.
 */
package com.galvelix.library.hybris.models

import com.galvelix.library.core.enums.Acronym

data class HybrisMockConfig(
        val acronym: Acronym,
        val baseUrlBitaService: String,
        val baseUrlPushService: String,
        val baseUrlShopService: String,
        val baseUrlUserService: String
)
