/*
 * Builds the three OSP client configurations on the HYBRIS_5 platform, one per Swiss language,
 * from private top-level values shared by all three. The layout matches the OCH clients, but shop
 * calls route to HYBRIS_OSP, the Hybris map holds a HybrisOSPConfiguration, and no feature flags
 * are passed. Top-level vals initialise in declaration order, so the shared values must stay above
 * the client vals that read them.
 */
package com.galvelix.sdk.internal.configurations.ochsnersport.clients

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.DefaultPriceConfiguration
import com.galvelix.sdk.internal.common.utils.VendorBuilderOSP
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.configs.CallRouting
import com.galvelix.sdk.internal.configs.CartConfiguration
import com.galvelix.sdk.internal.configs.ClientConfiguration
import com.galvelix.sdk.internal.configs.DSRoute
import com.galvelix.sdk.internal.configs.HybrisOSPConfiguration

/**
 * Every routed call except vouchers uses this route, so changing it moves thirteen call types
 * together.
 */
private val shopRoute: DSRoute = DSRoute.HYBRIS_OSP
private val omnichannelRoute: DSRoute = DSRoute.BITA_CORE
private val priceConfiguration = DefaultPriceConfiguration()
/**
 * All four positional Double values are zero, whatever each one stands for in CartConfiguration.
 */
private val cartConfiguration = CartConfiguration(
    0.0,
    0.0,
    0.0,
    0.0,
)
private val defaultRouting = CallRouting(
    accountActivation = shopRoute,
    orders = shopRoute,
    cartAdd = shopRoute,
    cartRemove = shopRoute,
    suggestSearch = shopRoute,
    trackOrder = shopRoute,
    payment = shopRoute,
    orderCancel = shopRoute,
    orderCreate = shopRoute,
    orderPrepare = shopRoute,
    profile = shopRoute,
    address = shopRoute,
    consents = shopRoute,
    vouchers = omnichannelRoute
)

private val prod = Environment.PROD
private val qa = Environment.QA

private val vendorBuilder = mapOf(
    prod to VendorBuilderOSP(),
    qa to VendorBuilderOSP(),
)


/**
 * These ids are fed by position into BitaCloudProductionConfiguration. divisionId and chistaId
 * share 60722 but remain separate constants.
 */
private const val onlineStoreId = 1801
private const val divisionId = 60722
private const val chistaId = 60722
private const val companyId = 186
private const val mandant = "doc"
private const val stockId = 60
private val routingMap = mapOf(
    prod to defaultRouting,
    qa to defaultRouting,
)

/**
 * PROD and QA receive equal arguments, so both environments resolve to the same Bita Cloud values.
 */
private val bitaCloudConfig = mapOf(
    prod to BitaCloudProductionConfiguration(
        mandant,
        companyId,
        stockId,
        divisionId,
        onlineStoreId,
        chistaId
    ),
    qa to BitaCloudProductionConfiguration(
        mandant,
        companyId,
        stockId,
        divisionId,
        onlineStoreId,
        chistaId
    )
)

/**
 * Only PROD has an entry, so a QA lookup in this map returns null.
 */
private val hybrisConfig =
    mapOf(
        prod to HybrisOSPConfiguration(
            path = "ochsnersport-ch",
        ),

        )

/**
 * No features argument is passed, so ClientConfiguration's default for that parameter applies. The
 * three clients differ only in language.
 */
internal val osp_de_hybris = ClientConfiguration(
    platform = Platform.HYBRIS_5,
    acronym = Acronym.OSP,
    country = Country.SWISS,
    language = Language.GERMAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = routingMap,
    bitaCloud = bitaCloudConfig,
    hybris = hybrisConfig,
    vendorBuilder = vendorBuilder
)

internal val osp_fr_hybris = ClientConfiguration(
    platform = Platform.HYBRIS_5,
    acronym = Acronym.OSP,
    country = Country.SWISS,
    language = Language.FRENCH,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = routingMap,
    bitaCloud = bitaCloudConfig,
    hybris = hybrisConfig,
    vendorBuilder = vendorBuilder
)
internal val osp_it_hybris = ClientConfiguration(
    platform = Platform.HYBRIS_5,
    acronym = Acronym.OSP,
    country = Country.SWISS,
    language = Language.ITALIAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = routingMap,
    bitaCloud = bitaCloudConfig,
    hybris = hybrisConfig,
    vendorBuilder = vendorBuilder
)
