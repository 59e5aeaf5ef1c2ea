/*
 * Defines dba, a Scayle-platform client configuration for Bosnia-Herzegovina in Bosnian, built
 * entirely from the private values declared in this file. The same routing, price, cart and ID
 * values feed both the PROD and QA entries, and only the Production or Staging configuration class
 * differs between environments. Unlike dbg, it passes no features and no
 * secondaryPriceConfiguration argument.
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
import com.galvelix.sdk.internal.configs.BitaCloudStagingConfiguration
import com.galvelix.sdk.internal.configs.CallRouting
import com.galvelix.sdk.internal.configs.CartConfiguration
import com.galvelix.sdk.internal.configs.CharybdisDMGV1ProductionConfiguration
import com.galvelix.sdk.internal.configs.CharybdisDMGV1StagingConfiguration
import com.galvelix.sdk.internal.configs.ClientConfiguration
import com.galvelix.sdk.internal.configs.DSRoute

/**
 * companyId and chistaId share 141, and defaultNewsletterId carries the same number as a string;
 * stockId 41 is companyId minus 100, the same offset dbg uses (129 and 29).
 */
private const val companyId = 141
private const val stockId = 41
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val chistaId = 141
/**
 * mandant, as in dbg, is "dsd", and it reaches only the BitaCloud configurations, as their first
 * argument.
 */
private const val mandant = "dsd"
/**
 * defaultScayleId is the single shop identifier handed to both the AppServiceInt and the Charybdis
 * configuration in each environment.
 */
private const val defaultScayleId = "10017"
private const val defaultNewsletterId = "141"

private val shopRoute = DSRoute.CHARYBDIS

/**
 * CallRouting takes fourteen positional routes, so their order matters: the first thirteen take
 * shopRoute (CHARYBDIS) and only the last takes APP_SERVICE_INT. Changing shopRoute above moves
 * all thirteen at once.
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
    DSRoute.APP_SERVICE_INT,
)

private val priceConfiguration = DefaultPriceConfiguration()
/**
 * All four cart values are zero; they are positional, so which limit each one sets follows
 * CartConfiguration's parameter order.
 */
private val cartConfiguration = CartConfiguration(
    0.0,
    0.0,
    0.0,
    0.0
)

/**
 * Every map here has exactly the PROD and QA keys; one defaultRouting instance serves both, while
 * the other maps build a separate Production or Staging object per key from the same constants.
 */
internal val dba = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DBA,
    country = Country.BOSNIA_HERZEGOVINA,
    language = Language.BOSNIAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = mapOf(
        Environment.PROD to defaultRouting,
        Environment.QA to defaultRouting,
    ),
    appServiceInt = mapOf(
        Environment.PROD to AppServiceIntProductionConfiguration(
            defaultScayleId,
        ),
        Environment.QA to AppServiceIntStagingConfiguration(
            defaultScayleId,
        ),
    ),
    charybdis = mapOf(
        Environment.PROD to CharybdisDMGV1ProductionConfiguration(
            defaultScayleId,
            defaultNewsletterId,
        ),
        Environment.QA to CharybdisDMGV1StagingConfiguration(
            defaultScayleId,
            defaultNewsletterId,
        ),
    ),
    bitaCloud = mapOf(
        Environment.PROD to BitaCloudProductionConfiguration(
            mandant,
            companyId,
            stockId,
            divisionId,
            onlineStoreId,
            chistaId,
        ),
        Environment.QA to BitaCloudStagingConfiguration(
            mandant,
            companyId,
            stockId,
            divisionId,
            onlineStoreId,
            chistaId,
        ),
    ),
    vendorBuilder = mapOf(
        Environment.PROD to VendorBuilderDSE_Production(),
        Environment.QA to VendorBuilderDSE_Staging(),
    ),
)
