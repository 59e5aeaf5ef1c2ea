/*
 * Builds dsk, the ClientConfiguration for the Slovak client, from private top-level values that
 * are initialised once when the file loads. The backend ids feed the per-environment
 * AppServiceInt, Charybdis and BitaCloud maps. The cart figures and the call routing table are
 * passed as single values, and the routing table and feature list are reused for both PROD and QA.
 * Nothing here runs later: the whole configuration is a fixed value that is read wherever dsk is
 * referenced.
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
 * chistaId and companyId hold the same number, 140, and defaultNewsletterId repeats it as a String
 * because that is the form the Charybdis configurations take; the Int ids go to BitaCloud.
 */
private const val chistaId = 140
private const val companyId = 140
private const val defaultNewsletterId = "140"
/**
 * defaultScayleId goes unchanged into both the AppServiceInt and the Charybdis configuration, in
 * PROD and QA alike.
 */
private const val defaultScayleId = "10001"
/**
 * divisionId, mandant and onlineStoreId have the same values in the DSS and DTR files; per client,
 * only chistaId, companyId, the newsletter and Scayle ids and stockId (14 here) change.
 */
private const val divisionId = 6898
private const val mandant = "dsd"
private const val onlineStoreId = 1800
private const val stockId = 14

/**
 * Every CallRouting slot except the last takes this route, so changing it moves thirteen of the
 * fourteen entries at once.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val priceConfiguration = DefaultPriceConfiguration()
/**
 * The four values are positional; the second is three quarters of the first (400.0 × 0.75 =
 * 300.0), a ratio the DSS and DTR files also keep.
 */
private val cartConfiguration = CartConfiguration(
    400.0,
    300.0,
    3.90,
    29.0,
)
/**
 * CallRouting receives its fourteen routes by position, so APP_SERVICE_INT lands in the last slot
 * only; adding or reordering arguments would shift which slot gets which route.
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
 * All twenty-two flags are listed explicitly, including the disabled ones. Compared with DSS, this
 * client turns on GuestCheckout, ProductRanking, LoyaltyPrice, LoyaltyCard and LowestPrice with
 * percentage; every other flag matches.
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
    GuestCheckout(isEnabled = true),
    ProductRanking(isEnabled = true),
    LoyaltyPrice(isEnabled = true),
    LoyaltyCard(isEnabled = true),
    BenefitBanner(isEnabled = false),
    PhoneNumberRequired(isEnabled = false),
    LowestPrice(isEnabled = true, withPercentage = true),
    DeliveryInfo(isEnabled = true),
    ExtendGenderSelection(isEnabled = false),
    SmsMarketing(isEnabled = false),
).toFeatureList()

/**
 * Each map has exactly a PROD and a QA key. callRouting and features point both keys at the same
 * instance, while appServiceInt, charybdis and vendorBuilder pick a production or staging class
 * per key with identical ids.
 */
internal val dsk = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DSK,
    country = Country.SLOVAKIA,
    language = Language.SLOVAKIA,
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
