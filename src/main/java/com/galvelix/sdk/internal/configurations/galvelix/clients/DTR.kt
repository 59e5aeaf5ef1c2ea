/*
 * Produces dtr, the ClientConfiguration for Turkey in Turkish, by combining private top-level
 * constants and values initialised once at load time. The ids flow into the per-environment
 * AppServiceInt, Charybdis and BitaCloud entries, and the cart figures and routing table are
 * passed in directly. One feature list serves both environments. The layout mirrors the DSK and
 * DSS files, so only the numbers and flag choices set this client apart.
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
 * This client uses 150 for chistaId and companyId, stockId 15, and the String form "150" for the
 * newsletter id that Charybdis receives.
 */
private const val chistaId = 150
private const val companyId = 150
private const val defaultNewsletterId = "150"
/**
 * This id is passed to the AppServiceInt and Charybdis configurations for both PROD and QA.
 */
private const val defaultScayleId = "10041"
/**
 * These values are unchanged from the DSK and DSS files.
 */
private const val divisionId = 6898
private const val mandant = "dsd"
private const val onlineStoreId = 1800
private const val stockId = 15

/**
 * Thirteen CallRouting slots reuse this value, so editing it changes each of them.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val priceConfiguration = DefaultPriceConfiguration()
/**
 * The second value is 22 000.0 × 0.75 = 16 500.0. The fourth is a finite 1 000.0, unlike the
 * Int.MAX_VALUE used by DSS.
 */
private val cartConfiguration = CartConfiguration(
    22_000.0,
    16_500.0,
    49.95,
    1_000.0,
)
/**
 * APP_SERVICE_INT sits in the fourteenth and final positional slot; every earlier slot is
 * shopRoute, so the order of the arguments decides which slot takes the other backend.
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
 * Compared with DSK, this list turns off NotifyMe, ProductRanking, LoyaltyPrice and LoyaltyCard,
 * keeps LowestPrice off while leaving withPercentage true, and is the only one of the three
 * clients with ExtendGenderSelection enabled.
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
    NotifyMe(isEnabled = false),
    GuestCheckout(isEnabled = true),
    ProductRanking(isEnabled = false),
    LoyaltyPrice(isEnabled = false),
    LoyaltyCard(isEnabled = false),
    BenefitBanner(isEnabled = false),
    PhoneNumberRequired(isEnabled = false),
    LowestPrice(isEnabled = false, withPercentage = true),
    DeliveryInfo(isEnabled = true),
    ExtendGenderSelection(isEnabled = true),
    SmsMarketing(isEnabled = false),
).toFeatureList()

/**
 * Both environment keys map to the same routing table and flag list; only the AppServiceInt,
 * Charybdis and vendor builder entries change class between PROD and QA, and the ids passed in are
 * identical for both.
 */
internal val dtr = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DTR,
    country = Country.TURKEY,
    language = Language.TURKISH,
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
