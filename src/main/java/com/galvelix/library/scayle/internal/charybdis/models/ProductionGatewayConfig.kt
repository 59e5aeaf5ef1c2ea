/*
 * Builds the production gateways that the Charybdis module uses when no mock config is given. Each
 * ProductionGatewayConfig fixes environment PROD and uses the acronym's name as both concept and
 * company. Its base URL is read from the system property galvelix.shop.url, with a fixed fallback;
 * the read happens at construction, so each productionGatewayConfigs call sees the current value.
 * Shops sold in several languages (DOS, OCH, VBE) have one entry per language, and
 * GatewayConfigFinderImpl.find chooses among them by language, taking the first listed when the
 * language is absent.
 */
package com.galvelix.library.scayle.internal.charybdis.models

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language

/** The sources give no client credentials, CMS space or navigation tree for the shops: plainly named placeholders. */
internal const val PLACEHOLDER_CLIENT_ID = "placeholder-client-id"
/**
 * Passed as clientSecret of every production gateway, alongside PLACEHOLDER_CLIENT_ID as clientId.
 */
internal const val PLACEHOLDER_CLIENT_SECRET = "placeholder-client-secret"
/**
 * Passed as contentfulID, and the next constant as contentfulToken, of every production gateway.
 */
internal const val PLACEHOLDER_CMS_SPACE = "placeholder-cms-space"
internal const val PLACEHOLDER_CMS_TOKEN = "placeholder-cms-token"
/**
 * The navigationTreeId shared by every production gateway.
 */
internal const val PLACEHOLDER_NAVIGATION_TREE_ID = "1"
/**
 * Default for both scayleShopId and newsletterId, so a shop listed without ids gets this same
 * value in both fields; in productionGatewayConfigs those shops are DSA, DSD, DOS, OCH, VBE and
 * VHS.
 */
internal const val PLACEHOLDER_SHOP_ID = "0"

/**
 * Production gateway of a shop on the Charybdis BFF, whose base address is the setting
 * `galvelix.shop.url` (as the SDK's Charybdis production configuration reads it).
 */
internal class ProductionGatewayConfig(
    acronym: Acronym,
    country: Country,
    language: Language,
    scayleShopId: String = PLACEHOLDER_SHOP_ID,
    newsletterId: String = PLACEHOLDER_SHOP_ID,
    loyalty: Boolean? = null,
) : GatewayConfig(
    acronym = acronym,
    environment = Environment.PROD,
    baseUrl = System.getProperty("galvelix.shop.url") ?: "https://charybdis.shop.example/",
    charybdisConfig = CharybdisProduction(
        concept = acronym.name,
        company = acronym.name,
        scayleShopId = scayleShopId,
        contentfulID = PLACEHOLDER_CMS_SPACE,
        contentfulToken = PLACEHOLDER_CMS_TOKEN,
        navigationTreeId = PLACEHOLDER_NAVIGATION_TREE_ID,
        newsletterId = newsletterId,
        notifyMeRegistration = 1,
        loyalty = loyalty,
    ),
    country = country,
    language = language,
    clientId = PLACEHOLDER_CLIENT_ID,
    clientSecret = PLACEHOLDER_CLIENT_SECRET
)

/** One gateway per shop client of the SDK on the SCAYLE platform, with the scayle and newsletter ids it gives; loyalty where its features enable the loyalty card. */
internal fun productionGatewayConfigs(): List<GatewayConfig> = listOf(
    ProductionGatewayConfig(Acronym.DBA, Country.BOSNIA_HERZEGOVINA, Language.BOSNIAN, "10017", "141"),
    ProductionGatewayConfig(Acronym.DBG, Country.BULGARIA, Language.BULGARIAN, "10004", "129"),
    ProductionGatewayConfig(Acronym.DCZ, Country.CZECH_REPUBLIC, Language.CZECH, "10002", "100", loyalty = true),
    ProductionGatewayConfig(Acronym.DDK, Country.DENMARK, Language.DANISH, "10009", "130"),
    ProductionGatewayConfig(Acronym.DES, Country.SPAIN, Language.SPAIN, "10005", "133", loyalty = true),
    ProductionGatewayConfig(Acronym.DFR, Country.FRANCE, Language.FRENCH, "10008", "163", loyalty = true),
    ProductionGatewayConfig(Acronym.DHU, Country.HUNGARY, Language.HUNGARIAN, "10079", "80"),
    ProductionGatewayConfig(Acronym.DIT, Country.ITALY, Language.ITALIAN, "10007", "126"),
    ProductionGatewayConfig(Acronym.DLT, Country.LITHUANIA, Language.LITHUANIAN, "10038", "127"),
    ProductionGatewayConfig(Acronym.DOP, Country.POLAND, Language.POLISH, "10035", "60", loyalty = true),
    ProductionGatewayConfig(Acronym.DPT, Country.PORTUGAL, Language.PORTUGUESE, "10006", "136"),
    ProductionGatewayConfig(Acronym.DRO, Country.ROMANIA, Language.ROMANIAN, "10003", "123"),
    ProductionGatewayConfig(Acronym.DSK, Country.SLOVAKIA, Language.SLOVAKIA, "10001", "140", loyalty = true),
    ProductionGatewayConfig(Acronym.DSS, Country.SWEDEN, Language.SWEDISH, "10015", "160"),
    ProductionGatewayConfig(Acronym.DTR, Country.TURKEY, Language.TURKISH, "10041", "150"),
    ProductionGatewayConfig(Acronym.DUK, Country.UNITED_KINGDOM, Language.ENGLISH, "10087", "90", loyalty = true),
    ProductionGatewayConfig(Acronym.DSA, Country.AUSTRIA, Language.GERMAN, loyalty = true),
    ProductionGatewayConfig(Acronym.DSD, Country.GERMANY, Language.GERMAN),
    ProductionGatewayConfig(Acronym.DOS, Country.SWISS, Language.GERMAN),
    ProductionGatewayConfig(Acronym.DOS, Country.SWISS, Language.FRENCH),
    ProductionGatewayConfig(Acronym.DOS, Country.SWISS, Language.ITALIAN),
    ProductionGatewayConfig(Acronym.OCH, Country.SWISS, Language.GERMAN, loyalty = true),
    ProductionGatewayConfig(Acronym.OCH, Country.SWISS, Language.FRENCH, loyalty = true),
    ProductionGatewayConfig(Acronym.OCH, Country.SWISS, Language.ITALIAN, loyalty = true),
    ProductionGatewayConfig(Acronym.VBE, Country.BELGIUM, Language.DUTCH),
    ProductionGatewayConfig(Acronym.VBE, Country.BELGIUM, Language.FRENCH),
    ProductionGatewayConfig(Acronym.VHS, Country.NETHERLANDS, Language.DUTCH),
)
