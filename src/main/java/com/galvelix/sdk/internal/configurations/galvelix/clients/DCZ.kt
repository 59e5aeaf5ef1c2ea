/*
 * Assembles the single ClientConfiguration for the Czech storefront, exposed as the internal value
 * dcz. File-private constants and values are built first and then placed in maps keyed by
 * Environment.PROD and Environment.QA, so each backend setting can differ per environment. Routing
 * and the feature list are shared by both environments. The AppServiceInt, Charybdis, BitaCloud
 * and vendor-builder entries each use a Production type for PROD and a Staging type for QA. Every
 * member is top-level private, so the same names can be reused in the sibling client files of this
 * package without clashing.
 */
package com.galvelix.sdk.internal.configurations.galvelix.clients

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.CustomizedPriceConfiguration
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
import com.galvelix.sdk.models.DSFeature.*
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

//    dsd - unique id
//    1800 - source client id for benefit banner and min order value
//    6898 -??? used for bita endpoint and services
//    10002 - client id for other services(chistik and referenceData) majority of cases => 10002 == defaultScayleId
//    100 - chista Id (css algorithm)

private const val mandant = "dsd"
/**
 * BitaCloud receives this value positionally after mandant, companyId and stockId. Several of
 * those arguments are Int, so swapping two of them would still compile.
 */
private const val divisionId = 6898
private const val stockId = 9
private const val onlineStoreId = 1800
/**
 * Kept as a String because it is passed as-is to the AppServiceInt and Charybdis configurations of
 * both environments.
 */
private const val defaultScayleId = "10002"
private const val defaultNewsletterId = "100"
/**
 * BitaCloud receives the Int, while Charybdis receives chistaId.toString(), so 100 becomes "100".
 * Editing it here updates both uses together.
 */
private const val chistaId = 100
/**
 * Equals chistaId here, but it is a separate BitaCloud argument, so the two can diverge.
 */
private const val companyId = 100

// charybdis is shop
private val shopRoute = DSRoute.CHARYBDIS
/**
 * Fixes zero fraction digits, unlike the DefaultPriceConfiguration used by the Danish and Spanish
 * clients.
 */
private val priceConfiguration = CustomizedPriceConfiguration(numberOfFractionDigits = 0)
/**
 * These are four positional Doubles whose meaning comes from CartConfiguration's parameter order.
 * Here the second, 7500.0, is three quarters of the first, 10000.0, which is the same ratio as in
 * the other two clients.
 */
private val cartConfiguration = CartConfiguration(
    10000.0,
    7500.0,
    69.0,
    699.0
)

/**
 * The first thirteen slots go to the Charybdis shop route and only the last goes to
 * APP_SERVICE_INT. Slots are positional, so inserting or reordering one shifts which call goes
 * where. One instance backs both PROD and QA.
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
 * Built once and flattened with toFeatureList, and both environments share the result. Compared
 * with DDK, this client turns on GuestCheckout, ProductRanking, LoyaltyPrice, LoyaltyCard and
 * LowestPrice with percentage.
 */
private val featureSet = FeatureFlagSet(
    Scanner(isEnabled = false),
    StoreAvailability(isEnabled = true),
    WeldeVex(isEnabled = false),
    ProductReviews(isEnabled = false),
    ReturnProduct(isEnabled = false),
    CouponRedemption(isEnabled = false),
    RegistrationWithAdditionalAddressInfo(isEnabled = false),
    CompanyRegistration(isEnabled = false),
    InAppMyOrders(isEnabled = false),
    ClickAndCollect(isEnabled = true),
    LocalLastViewedProducts(isEnabled = true),
    NotifyMe(isEnabled = true),
    GuestCheckout(isEnabled = true),
    ProductRanking(isEnabled = true),
    LoyaltyPrice(isEnabled = true),
    LoyaltyCard(isEnabled = true),
    BenefitBanner(isEnabled = false),
    PhoneNumberRequired(isEnabled = false),
    LowestPrice(isEnabled = true, withPercentage = true),
    DeliveryInfo(isEnabled = true),
    ExtendGenderSelection(isEnabled = false),
    SmsMarketing(isEnabled = false)
).toFeatureList()


/**
 * Each map holds exactly a PROD and a QA entry. defaultScayleId feeds both AppServiceInt and
 * Charybdis, and each environment gets its own newly built vendor builder.
 */
internal val dcz = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DCZ,
    country = Country.CZECH_REPUBLIC,
    language = Language.CZECH,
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
        Environment.PROD to CharybdisDMGV1ProductionConfiguration(
            defaultScayleId,
            chistaId.toString()
        ), Environment.QA to CharybdisDMGV1StagingConfiguration(
            defaultScayleId,
            chistaId.toString()
        )
    ),

    bitaCloud = mapOf(
        Environment.PROD to BitaCloudProductionConfiguration(
            mandant,
            companyId,
            stockId,
            divisionId,
            onlineStoreId,
            chistaId
        ),
        Environment.QA to BitaCloudStagingConfiguration(
            mandant,
            companyId,
            stockId,
            divisionId,
            onlineStoreId,
            chistaId
        )
    ),
    features = mapOf(
        Environment.PROD to featureSet,
        Environment.QA to featureSet
    ),
    vendorBuilder = mapOf(
        Environment.PROD to VendorBuilderDSE_Production(),
        Environment.QA to VendorBuilderDSE_Staging()
    )
)
