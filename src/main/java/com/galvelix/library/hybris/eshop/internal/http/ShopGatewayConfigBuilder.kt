/*
 * Maps a fixed list of three environments to shop gateway configs and returns them in PROD, QA,
 * DEV order. The environment is the only field that differs between entries.
 */
package com.galvelix.library.hybris.eshop.internal.http

import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.library.hybris.internal.http.model.GatewayConfig

/**
 * Every environment uses this one host, so QA and DEV configs point to the same place as PROD.
 */
private const val BASE_URL = "https://occ-bridge.shop-one.example"

/**
 * The PROD, QA and DEV shop gateways of one country, all on the OCC bridge.
 */
internal object ShopGatewayConfigBuilder {
    /**
     * The platform is HYBRIS_6 unless the caller passes one, and the same languages list is given
     * to every entry.
     */
    fun build(country: Country, languages: List<Language>, platform: Platform = Platform.HYBRIS_6): List<GatewayConfig.Shop> =
        listOf(Environment.PROD, Environment.QA, Environment.DEV).map { environment ->
            GatewayConfig.Shop(
                environment = environment,
                baseUrl = BASE_URL,
                platform = platform,
                country = country,
                languages = languages,
            )
        }
}
