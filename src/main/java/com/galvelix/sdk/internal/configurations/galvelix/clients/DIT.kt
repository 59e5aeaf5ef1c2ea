/*
 * Builds the fixed DIT client setup (SCAYLE platform, Italy, Italian) as the internal value dit
 * from file-private identifiers. All four cart amounts are 0.0, and no features argument is passed
 * to ClientConfiguration. Routing and BitaCloud arguments are shared by PROD and QA.
 * AppServiceInt, Charybdis and the vendor builder switch between Production and Staging types per
 * environment. The helper vals precede dit because top-level properties initialize in declaration
 * order.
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
 * companyId and chistaId both hold 126, and defaultNewsletterId repeats it as a string; they are
 * independent literals.
 */
private const val companyId = 126
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val chistaId = 126
private const val stockId = 26
/**
 * Passed only to BitaCloud, positionally as mandant, companyId, stockId, divisionId,
 * onlineStoreId, chistaId.
 */
private const val mandant = "dsd"

/**
 * Used by AppServiceInt and Charybdis in both environments.
 */
private const val defaultScayleId = "10007"
private const val defaultNewsletterId = "126"

private val shopRoute: DSRoute = DSRoute.CHARYBDIS

private val priceConfiguration = DefaultPriceConfiguration()
/**
 * All four positional amounts are 0.0; which setting each one controls is fixed by
 * CartConfiguration's parameter order.
 */
private val cartConfiguration = CartConfiguration(
    0.0,
    0.0,
    0.0,
    0.0
)

/**
 * Thirteen slots take shopRoute and the fourteenth takes APP_SERVICE_INT; slot meaning follows
 * CallRouting's parameter order.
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

/**
 * Maps hold only PROD and QA keys, so any other Environment gets null on lookup. No features map
 * is given here, so this client relies on whatever ClientConfiguration uses when that argument is
 * left out.
 */
internal val dit = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DIT,
    country = Country.ITALY,
    language = Language.ITALIAN,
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
        )
    ),
    charybdis = mapOf(
        Environment.PROD to CharybdisDMGV1ProductionConfiguration(
            defaultScayleId,
            defaultNewsletterId,
        ),
        Environment.QA to CharybdisDMGV1StagingConfiguration(
            defaultScayleId,
            defaultNewsletterId,
        )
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
        Environment.QA to BitaCloudProductionConfiguration(
            mandant,
            companyId,
            stockId,
            divisionId,
            onlineStoreId,
            chistaId,
        )
    ),
    vendorBuilder = mapOf(
        Environment.PROD to VendorBuilderDSE_Production(),
        Environment.QA to VendorBuilderDSE_Staging(),
    )
)
