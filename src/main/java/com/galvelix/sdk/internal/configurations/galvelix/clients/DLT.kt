/*
 * Builds the single ClientConfiguration for the DLT client on the Scayle platform, with Lithuanian
 * country and language, from private top-level values. Identifiers, cart amounts, call routing and
 * feature flags are declared first. They are then grouped into maps keyed by Environment.PROD and
 * Environment.QA, and the internal dlt value combines them. Routing and features are the same
 * object for both environments, while the AppServiceInt, Charybdis and vendor-builder entries
 * switch between Production and Staging classes. Kotlin initializes a file's top-level properties
 * in textual order, so every value must stay above its first use.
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
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

/**
 * Lithuania configuration - Scayle Platform
 */
private const val onlineStoreId = 1800
/**
 * companyId feeds both bitaMap and defaultNewsletterId. chistaId holds the same number, 127, but
 * is a separate constant, so editing one leaves the other unchanged.
 */
private const val companyId = 127
private const val stockId = 27
private const val divisionId = 6898
private const val mandant = "dsd"
private const val chistaId = 127
/**
 * This string is shared by the AppServiceInt and Charybdis configurations of both environments.
 */
private const val defaultScayleId = "10038"
/**
 * This cannot be const because toString is not a compile-time expression. With companyId 127 it
 * yields "127".
 */
private val defaultNewsletterId = companyId.toString()

private val priceConfiguration = DefaultPriceConfiguration()
/**
 * The four doubles are positional, so their order must match the CartConfiguration constructor.
 * Here the second is 75% of the first (450.0 = 0.75 × 600.0).
 */
private val cartConfiguration = CartConfiguration(
    600.0,
    450.0,
    3.49,
    29.0

)
private val shopRoute = DSRoute.CHARYBDIS
private val appServiceRoute = DSRoute.APP_SERVICE_INT
/**
 * There are fourteen positional arguments: the first thirteen are CHARYBDIS and only the last is
 * APP_SERVICE_INT. Reordering them changes which constructor slot gets the app-service route.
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
    appServiceRoute
)

/**
 * Each flag is fixed at build time. In this file only StoreAvailability, LocalLastViewedProducts,
 * GuestCheckout, LowestPrice and DeliveryInfo are enabled.
 */
private val scanner = DSFeature.Scanner(false)
private val availability = DSFeature.StoreAvailability(true)
private val `yield` = DSFeature.WeldeVex(false)
private val reviews = DSFeature.ProductReviews(false)
private val product = DSFeature.ReturnProduct(false)
private val redemption = DSFeature.CouponRedemption(false)
private val info = DSFeature.RegistrationWithAdditionalAddressInfo(false)
private val registration = DSFeature.CompanyRegistration(false)
private val orders = DSFeature.InAppMyOrders(false)
private val collect = DSFeature.ClickAndCollect(false)
private val products = DSFeature.LocalLastViewedProducts(true)
private val me = DSFeature.NotifyMe(false)
private val checkout = DSFeature.GuestCheckout(true)
private val ranking = DSFeature.ProductRanking(false)
private val price = DSFeature.LoyaltyPrice(false)
private val card = DSFeature.LoyaltyCard(false)
private val banner = DSFeature.BenefitBanner(false)
private val required = DSFeature.PhoneNumberRequired(false)
private val lowestPrice = DSFeature.LowestPrice(isEnabled = true, withPercentage = true)
private val deliveryInfo = DSFeature.DeliveryInfo(true)
private val selection = DSFeature.ExtendGenderSelection(false)
private val marketing = DSFeature.SmsMarketing(false)

/**
 * All twenty-two features are passed by position, so the order must match the FeatureFlagSet
 * constructor. The converted result is the one object both environments share.
 */
private val featureSet = FeatureFlagSet(
    scanner,
    availability,
    `yield`,
    reviews,
    product,
    redemption,
    info,
    registration,
    orders,
    collect,
    products,
    me,
    checkout,
    ranking,
    price,
    card,
    banner,
    required,
    lowestPrice,
    deliveryInfo,
    selection,
    marketing
).toFeatureList()

private val prodEnvironment = Environment.PROD
private val qaEnvironment = Environment.QA
/**
 * Both keys map to the same CallRouting instance, so there is no separate QA routing. Any
 * Environment other than PROD or QA has no entry.
 */
private val routingMap = mapOf(
    prodEnvironment to defaultRouting,
    qaEnvironment to defaultRouting
)
/**
 * The environment key decides whether the Production or the Staging class wraps the same ID.
 */
private val appServiceMap = mapOf(
    prodEnvironment to AppServiceIntProductionConfiguration(defaultScayleId),
    qaEnvironment to AppServiceIntStagingConfiguration(defaultScayleId)
)
private val dmgMap = mapOf(
    prodEnvironment to CharybdisDMGV1ProductionConfiguration(defaultScayleId, defaultNewsletterId),
    qaEnvironment to CharybdisDMGV1StagingConfiguration(defaultScayleId, defaultNewsletterId)
)
private val bitaMap = mapOf(
    prodEnvironment to BitaCloudProductionConfiguration(mandant, chistaId, stockId, divisionId, onlineStoreId, companyId),
    qaEnvironment to BitaCloudProductionConfiguration(mandant, chistaId, stockId, divisionId, onlineStoreId, companyId)
)
private val featureMap = mapOf(
    prodEnvironment to featureSet,
    qaEnvironment to featureSet
)
/**
 * Each environment gets its own builder instance, created once when this file initializes.
 */
private val vendorMap = mapOf(
    prodEnvironment to VendorBuilderDSE_Production(),
    qaEnvironment to VendorBuilderDSE_Staging()
)


/**
 * This is declared last because it reads every map above. If it were placed earlier, those
 * properties would not yet be initialized when it is built.
 */
internal val dlt = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DLT,
    country = Country.LITHUANIA,
    language = Language.LITHUANIAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = routingMap,
    appServiceInt = appServiceMap,
    charybdis = dmgMap,
    bitaCloud = bitaMap,
    features = featureMap,
    vendorBuilder = vendorMap
)
