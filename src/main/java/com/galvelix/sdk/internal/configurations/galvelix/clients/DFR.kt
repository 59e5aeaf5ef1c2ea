/*
 * Builds the fixed DFR client setup (SCAYLE platform, France, French) as one internal value, dfr,
 * from file-private constants and shared objects. The integer and string identifiers feed the
 * AppServiceInt, Charybdis and BitaCloud entries. The routing table, cart values and feature list
 * are each built once, and the same instances are reused for both PROD and QA. Top-level non-const
 * vals initialize in declaration order, so every helper val here is declared above dfr, which
 * reads them.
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
 * companyId and chistaId hold the same value, and defaultNewsletterId repeats it as a string; they
 * are separate literals, so editing one leaves the others unchanged.
 */
private const val companyId = 163
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val chistaId = 163
private const val stockId = 63
/**
 * These five constants reach only BitaCloud, passed positionally as mandant, companyId, stockId,
 * divisionId, onlineStoreId, chistaId, an order that differs from the declaration order above, so
 * keep the call sites in step with the constructor.
 */
private const val mandant = "dsd"

/**
 * defaultScayleId goes to AppServiceInt and Charybdis in both environments, so one change here
 * alters all four entries; defaultNewsletterId goes only to Charybdis.
 */
private const val defaultScayleId = "10008"
private const val defaultNewsletterId = "163"

/**
 * One route value fills thirteen of the fourteen CallRouting slots, so changing it moves all of
 * them together while the last slot stays on APP_SERVICE_INT.
 */
private val shopRoute: DSRoute = DSRoute.CHARYBDIS

private val priceConfiguration = DefaultPriceConfiguration()
/**
 * The four amounts are positional and all Double, so their meaning follows CartConfiguration's
 * parameter order and swapping two compiles without error.
 */
private val cartConfiguration = CartConfiguration(
    600.0,
    450.0,
    5.9,
    49.0
)
/**
 * The slot each argument fills is set by CallRouting's parameter order; only the fourteenth
 * differs from shopRoute.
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
 * Of the 22 flags, seven are on: StoreAvailability, LocalLastViewedProducts, GuestCheckout,
 * LoyaltyPrice, LoyaltyCard, LowestPrice (with withPercentage also true) and DeliveryInfo.
 * toFeatureList converts the set into the value the features map takes.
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
    DSFeature.ClickAndCollect(isEnabled = false),
    DSFeature.LocalLastViewedProducts(isEnabled = true),
    DSFeature.NotifyMe(isEnabled = false),
    DSFeature.GuestCheckout(isEnabled = true),
    DSFeature.ProductRanking(isEnabled = false),
    DSFeature.LoyaltyPrice(isEnabled = true),
    DSFeature.LoyaltyCard(isEnabled = true),
    DSFeature.BenefitBanner(isEnabled = false),
    DSFeature.PhoneNumberRequired(isEnabled = false),
    DSFeature.LowestPrice(isEnabled = true, withPercentage = true),
    DSFeature.DeliveryInfo(isEnabled = true),
    DSFeature.ExtendGenderSelection(isEnabled = false),
    DSFeature.SmsMarketing(isEnabled = false),
).toFeatureList()

/**
 * Every map has exactly two keys, PROD and QA, so a lookup for any other Environment returns null
 * from mapOf's get. PROD receives the Production variants of AppServiceInt, Charybdis and the
 * vendor builder, and QA the Staging ones. Routing, BitaCloud arguments and features are identical
 * across both.
 */
internal val dfr = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DFR,
    country = Country.FRANCE,
    language = Language.FRENCH,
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
