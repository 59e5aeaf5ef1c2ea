/*
 * Defines dbg, the Scayle-platform client configuration for Bulgaria in Bulgarian, which both the
 * base galvelix list and the CMA_DSE list include. The private values in this file are each built
 * once when the file loads and are shared by the PROD and QA entries of every environment map, so
 * editing one changes both environments. Beyond what dba sets, it adds a secondary EUR price
 * configuration, a non-zero cart configuration and a feature list.
 */
package com.galvelix.sdk.internal.configurations.galvelix.clients

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.CustomizedPriceConfiguration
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
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

import java.math.BigDecimal

/**
 * Passed unchanged to both BitaCloud environments. companyId, chistaId and defaultNewsletterId
 * share the value 129, and divisionId, onlineStoreId and mandant match the other Galvelix clients
 * shown.
 */
private const val companyId = 129
/**
 * stockId is companyId minus 100 (129 to 29), the same offset dba uses (141 to 41). Four of the
 * six BitaCloud arguments are Int and are passed positionally, so swapping two of them still
 * compiles.
 */
private const val stockId = 29
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val chistaId = 129
private const val mandant = "dsd"
/**
 * defaultScayleId goes to both the AppServiceInt and the Charybdis configuration, while
 * defaultNewsletterId reaches only Charybdis.
 */
private const val defaultScayleId = "10004"
private const val defaultNewsletterId = "129"

private val shopRoute = DSRoute.CHARYBDIS

/**
 * Same fourteen-slot layout as dba: thirteen positional CHARYBDIS routes via shopRoute, then
 * APP_SERVICE_INT in the last slot.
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
 * The primary price setup takes DefaultPriceConfiguration with no arguments; the secondary one is
 * wired in separately through the secondaryPriceConfiguration parameter.
 */
private val priceConfiguration = DefaultPriceConfiguration()

/**
 * Names EUR as its ISO 4217 currency code and holds a fixed conversionRate literal, so a rate
 * change means editing this value and rebuilding.
 */
private val secondaryPriceConfiguration = CustomizedPriceConfiguration(
    currencyCode = "EUR",
    conversionRate = BigDecimal(0.5112918811962185)
)

/**
 * Four positional amounts, where dba passes all zeros; which limit each sets follows
 * CartConfiguration's parameter order, so reordering them changes behaviour silently.
 */
private val cartConfiguration = CartConfiguration(
    800.0,
    600.0,
    5.0,
    60.0
)

/**
 * Twenty-two flags are listed: seven are enabled (StoreAvailability, ClickAndCollect,
 * LocalLastViewedProducts, NotifyMe, GuestCheckout, LowestPrice, DeliveryInfo) and fifteen are
 * disabled. LowestPrice is the only entry with an extra argument, withPercentage = false.
 * toFeatureList() runs once, and its result is the one list stored under both PROD and QA.
 */
private val featureSet = FeatureFlagSet(
    DSFeature.Scanner(
        isEnabled = false,
    ),

    DSFeature.StoreAvailability(
        isEnabled = true,
    ),

    DSFeature.WeldeVex(
        isEnabled = false,
    ),

    DSFeature.ProductReviews(
        isEnabled = false,
    ),

    DSFeature.ReturnProduct(
        isEnabled = false,
    ),

    DSFeature.CouponRedemption(
        isEnabled = false,
    ),

    DSFeature.RegistrationWithAdditionalAddressInfo(
        isEnabled = false,
    ),

    DSFeature.CompanyRegistration(
        isEnabled = false,
    ),

    DSFeature.InAppMyOrders(
        isEnabled = false,
    ),

    DSFeature.ClickAndCollect(
        isEnabled = true,
    ),

    DSFeature.LocalLastViewedProducts(
        isEnabled = true,
    ),

    DSFeature.NotifyMe(
        isEnabled = true,
    ),

    DSFeature.GuestCheckout(
        isEnabled = true,
    ),

    DSFeature.ProductRanking(
        isEnabled = false,
    ),

    DSFeature.LoyaltyPrice(
        isEnabled = false,
    ),

    DSFeature.LoyaltyCard(
        isEnabled = false,
    ),

    DSFeature.BenefitBanner(
        isEnabled = false,
    ),

    DSFeature.PhoneNumberRequired(
        isEnabled = false,
    ),

    DSFeature.LowestPrice(
        withPercentage = false,
        isEnabled = true
    ),

    DSFeature.DeliveryInfo(
        isEnabled = true,
    ),

    DSFeature.ExtendGenderSelection(
        isEnabled = false,
    ),

    DSFeature.SmsMarketing(
        isEnabled = false,
    )
).toFeatureList()

/**
 * Every environment map has exactly the PROD and QA keys. Because features and callRouting point
 * at one shared value for both keys, enabling a flag or rerouting a call in QA alone needs a
 * second FeatureFlagSet or CallRouting.
 */
internal val dbg = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DBG,
    country = Country.BULGARIA,
    language = Language.BULGARIAN,
    priceConfiguration = priceConfiguration,
    secondaryPriceConfiguration = secondaryPriceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = mapOf(
        Environment.PROD to defaultRouting,
        Environment.QA to defaultRouting,
    ),
    features = mapOf(
        Environment.PROD to featureSet,
        Environment.QA to featureSet,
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
