/*
 * Builds the fixed DHU client setup (SCAYLE platform, Hungary, Hungarian) as the internal value
 * dhu, in the same shape as the other client files but with its own identifiers. Price handling
 * uses a customized configuration with zero fraction digits, and the cart amounts are much larger
 * whole values. Routing, cart, BitaCloud arguments and the feature list are single instances
 * shared by PROD and QA. Only the AppServiceInt, Charybdis and vendor-builder entries switch
 * between Production and Staging types. Helper vals stay above dhu because top-level properties
 * initialize in declaration order.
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
 * companyId and chistaId both hold 80, and defaultNewsletterId repeats that number as a string;
 * each is its own literal and must be edited separately.
 */
private const val companyId = 80
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val chistaId = 80
private const val stockId = 8
/**
 * These five constants go only to BitaCloud, positionally as mandant, companyId, stockId,
 * divisionId, onlineStoreId, chistaId, not in the order declared here.
 */
private const val mandant = "dsd"

/**
 * Shared by the AppServiceInt and Charybdis entries of both environments.
 */
private const val defaultScayleId = "10079"
private const val defaultNewsletterId = "80"

/**
 * Fills the first thirteen CallRouting slots; the fourteenth is fixed to APP_SERVICE_INT.
 */
private val shopRoute: DSRoute = DSRoute.CHARYBDIS

/**
 * numberOfFractionDigits is set to 0 here, whereas the DFR and DIT files use
 * DefaultPriceConfiguration with no arguments.
 */
private val priceConfiguration = CustomizedPriceConfiguration(numberOfFractionDigits = 0)
/**
 * Positional Double amounts whose meaning follows CartConfiguration's parameter order; none has a
 * fractional part, e.g. 4_990.0.
 */
private val cartConfiguration = CartConfiguration(
    250_000.0,
    187_500.0,
    4_990.0,
    14_990.0
)
/**
 * Only the last argument departs from shopRoute, so changing shopRoute redirects every other slot
 * at once.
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
 * Five of the 22 flags are on: StoreAvailability, ClickAndCollect, LocalLastViewedProducts,
 * GuestCheckout and DeliveryInfo. LoyaltyPrice, LoyaltyCard and LowestPrice are off, and
 * LowestPrice's withPercentage is false as well.
 */
private val featureSet = FeatureFlagSet(
    DSFeature.Scanner(isEnabled = false),
    DSFeature.StoreAvailability(isEnabled = true),
    DSFeature.WeldeVex(isEnabled = false),
    DSFeature.ProductReviews(isEnabled = false),
    DSFeature.ReturnProduct(isEnabled = false),
    DSFeature.CouponRedemption(isEnabled = false),
    DSFeature.RegistrationWithAdditionalAddressInfo(isEnabled = false),
    DSFeature.CompanyRegistration(isEnabled = false),
    DSFeature.InAppMyOrders(isEnabled = false),
    DSFeature.ClickAndCollect(isEnabled = true),
    DSFeature.LocalLastViewedProducts(isEnabled = true),
    DSFeature.NotifyMe(isEnabled = false),
    DSFeature.GuestCheckout(isEnabled = true),
    DSFeature.ProductRanking(isEnabled = false),
    DSFeature.LoyaltyPrice(isEnabled = false),
    DSFeature.LoyaltyCard(isEnabled = false),
    DSFeature.BenefitBanner(isEnabled = false),
    DSFeature.PhoneNumberRequired(isEnabled = false),
    DSFeature.LowestPrice(isEnabled = false, withPercentage = false),
    DSFeature.DeliveryInfo(isEnabled = true),
    DSFeature.ExtendGenderSelection(isEnabled = false),
    DSFeature.SmsMarketing(isEnabled = false),
).toFeatureList()

/**
 * PROD and QA are the only keys in every map, so other environments find no entry. Both get the
 * same routing, BitaCloud arguments and feature list. AppServiceInt, Charybdis and the vendor
 * builder use Production types for PROD and Staging types for QA.
 */
internal val dhu = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DHU,
    country = Country.HUNGARY,
    language = Language.HUNGARIAN,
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
    features = mapOf(
        Environment.PROD to featureSet,
        Environment.QA to featureSet,
    ),
    vendorBuilder = mapOf(
        Environment.PROD to VendorBuilderDSE_Production(),
        Environment.QA to VendorBuilderDSE_Staging(),
    )
)
