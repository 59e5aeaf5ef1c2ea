/*
 * Assembles dss, the Swedish client's ClientConfiguration, from file-private ids, cart figures, a
 * routing table and a feature flag list, all fixed at load time. Its shape follows the DSK and DTR
 * client files. Clients differ only in their ids, their cart numbers and which flags are enabled,
 * so a change to the shared layout has to be repeated in each file.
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
import com.galvelix.sdk.models.DSFeature.BenefitBanner
import com.galvelix.sdk.models.DSFeature.ClickAndCollect
import com.galvelix.sdk.models.DSFeature.CompanyRegistration
import com.galvelix.sdk.models.DSFeature.CouponRedemption
import com.galvelix.sdk.models.DSFeature.DeliveryInfo
import com.galvelix.sdk.models.DSFeature.WeldeVex
import com.galvelix.sdk.models.DSFeature.ExtendGenderSelection
import com.galvelix.sdk.models.DSFeature.GuestCheckout
import com.galvelix.sdk.models.DSFeature.InAppMyOrders
import com.galvelix.sdk.models.DSFeature.LocalLastViewedProducts
import com.galvelix.sdk.models.DSFeature.LowestPrice
import com.galvelix.sdk.models.DSFeature.LoyaltyCard
import com.galvelix.sdk.models.DSFeature.LoyaltyPrice
import com.galvelix.sdk.models.DSFeature.NotifyMe
import com.galvelix.sdk.models.DSFeature.PhoneNumberRequired
import com.galvelix.sdk.models.DSFeature.ProductRanking
import com.galvelix.sdk.models.DSFeature.ProductReviews
import com.galvelix.sdk.models.DSFeature.RegistrationWithAdditionalAddressInfo
import com.galvelix.sdk.models.DSFeature.ReturnProduct
import com.galvelix.sdk.models.DSFeature.Scanner
import com.galvelix.sdk.models.DSFeature.SmsMarketing
import com.galvelix.sdk.models.DSFeature.StoreAvailability
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

/**
 * The company-related ids are 160 here, stockId is 16, and defaultNewsletterId is the same number
 * as text because the Charybdis configurations take a String.
 */
private const val chistaId = 160
private const val companyId = 160
private const val defaultNewsletterId = "160"
/**
 * The same Scayle id is handed to AppServiceInt and to Charybdis for both environments.
 */
private const val defaultScayleId = "10015"
/**
 * These three values are identical across the DSK, DSS and DTR files.
 */
private const val divisionId = 6898
private const val mandant = "dsd"
private const val onlineStoreId = 1800
private const val stockId = 16

/**
 * This route fills thirteen of the fourteen CallRouting slots below, so changing it reroutes all
 * of them together.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val priceConfiguration = DefaultPriceConfiguration()
private val cartConfiguration = CartConfiguration(
    7_000.0,
    5_250.0,
    59.0,
    Int.MAX_VALUE.toDouble() // no free-delivery threshold, as in CartUtil,
)
/**
 * The arguments are positional; only the fourteenth, last slot is set to APP_SERVICE_INT, so the
 * argument count and order must stay aligned with CallRouting's parameters.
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
 * Relative to DSK, this list disables GuestCheckout, ProductRanking, LoyaltyPrice and LoyaltyCard,
 * and sets LowestPrice to off with withPercentage false; the remaining seventeen flags have the
 * same values.
 */
@Suppress("MagicNumber")
private val featureSet: List<DSFeature> = FeatureFlagSet(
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
    GuestCheckout(isEnabled = false),
    ProductRanking(isEnabled = false),
    LoyaltyPrice(isEnabled = false),
    LoyaltyCard(isEnabled = false),
    BenefitBanner(isEnabled = false),
    PhoneNumberRequired(isEnabled = false),
    LowestPrice(isEnabled = false, withPercentage = false),
    DeliveryInfo(isEnabled = true),
    ExtendGenderSelection(isEnabled = false),
    SmsMarketing(isEnabled = false),
).toFeatureList()

/**
 * PROD and QA share one routing table and one feature list here, while the service configurations
 * and vendor builders switch between Production and Staging classes by key.
 */
internal val dss = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DSS,
    country = Country.SWEDEN,
    language = Language.SWEDISH,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = mapOf(
        Environment.PROD to defaultRouting,
        Environment.QA to defaultRouting,
    ),
    appServiceInt = mapOf(
        Environment.PROD to AppServiceIntProductionConfiguration(defaultScayleId),
        Environment.QA to AppServiceIntStagingConfiguration(defaultScayleId),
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
        ),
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
