/*
 * Builds the single client configuration for the DRO acronym (Romania, Romanian, SCAYLE platform)
 * from the file-private constants and objects declared above it. Each backend section is a map
 * keyed by Environment with a PROD and a QA entry, and the same CallRouting instance serves both
 * environments. All these names are private to this file, so sibling client files can declare the
 * same names without clashing.
 */
package com.galvelix.sdk.internal.configurations.galvelix.clients

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.DefaultPriceConfiguration
import com.galvelix.sdk.internal.common.utils.VendorBuilderDSE_Production
import com.galvelix.sdk.internal.common.utils.VendorBuilderDSE_Staging
import com.galvelix.sdk.internal.configs.AppServiceIntProductionConfiguration
import com.galvelix.sdk.internal.configs.AppServiceIntStagingConfiguration
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.configs.CallRouting
import com.galvelix.sdk.internal.configs.CartConfiguration
import com.galvelix.sdk.internal.configs.CharybdisDMGV1ProductionConfiguration
import com.galvelix.sdk.internal.configs.CharybdisDMGV1StagingConfiguration
import com.galvelix.sdk.internal.configs.ClientConfiguration
import com.galvelix.sdk.internal.configs.DSRoute

/**
 * These constants feed only the BitaCloud configuration at the end of the file. Both the PROD and
 * QA entries are built from them, so changing one value changes both environments.
 */
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val companyId = 123
private const val chistaId = 123
private const val stockId = 23
private const val mandant = "dsd"

/**
 * Used by the AppServiceInt and Charybdis entries in both environments; defaultNewsletterId goes
 * only to the Charybdis constructors.
 */
private const val defaultScayleId = "10003"
private const val defaultNewsletterId = "123"

/**
 * Every routed call except the last CallRouting argument goes to this route.
 */
private val shopRoute = DSRoute.CHARYBDIS

private val priceConfiguration = DefaultPriceConfiguration()

/**
 * All four cart amounts are zero here, unlike the DSA and DSD files, which pass non-zero amounts.
 */
private val cartConfiguration = CartConfiguration(
    0.0,
    0.0,
    0.0,
    0.0
)

/**
 * The first thirteen positional arguments take shopRoute and the fourteenth takes APP_SERVICE_INT.
 * Because all the arguments are DSRoute values passed by position, reordering CallRouting's
 * parameters would move routes between calls without any compile error.
 */
private val defaultRouting = CallRouting(
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    shopRoute,
    DSRoute.APP_SERVICE_INT
)

/**
 * QA gets the staging variants of AppServiceInt, Charybdis and the vendor builder. Its BitaCloud
 * entry, however, is built with the same production class and arguments as PROD.
 */
internal val dro = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DRO,
    country = Country.ROMANIA,
    language = Language.ROMANIAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = mapOf(
        Environment.PROD to defaultRouting,
        Environment.QA to defaultRouting
    ),
    appServiceInt = mapOf(
        Environment.PROD to AppServiceIntProductionConfiguration(defaultScayleId),
        Environment.QA to AppServiceIntStagingConfiguration(defaultScayleId)
    ),
    charybdis = mapOf(
        Environment.PROD to CharybdisDMGV1ProductionConfiguration(defaultScayleId, defaultNewsletterId),
        Environment.QA to CharybdisDMGV1StagingConfiguration(defaultScayleId, defaultNewsletterId)
    ),
    bitaCloud = mapOf(
        Environment.PROD to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
        Environment.QA to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId)
    ),
    vendorBuilder = mapOf(
        Environment.PROD to VendorBuilderDSE_Production(),
        Environment.QA to VendorBuilderDSE_Staging()
    )
)
