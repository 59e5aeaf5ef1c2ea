/*
 * Assembles the ClientConfiguration for the Spanish storefront, exposed as the internal value des.
 * Private constants are passed positionally into per-service configuration types, which are then
 * grouped in maps keyed by Environment.PROD and Environment.QA. One routing instance and one
 * feature list serve both environments. Default price formatting applies, and the cart values are
 * the smallest of the three clients.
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
import com.galvelix.sdk.models.DSFeature.*
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

//    dsd - unique id
//    1800 - source client id for benefit banner and min order value
//    6898 -??? used for bita endpoint and services
//    10005 - client id for other services
//    133 - chista Id (css algorithm)

private const val mandant = "dsd"
/**
 * Goes to BitaCloud third, after mandant and companyId. Among the three clients it is 9, 13 and
 * 33, so each client passes its own value while mandant, divisionId and onlineStoreId are the
 * same.
 */
private const val stockId = 33
private const val divisionId = 6898
private const val onlineStoreId = 1800
/**
 * Passed as a String to both AppServiceInt and Charybdis, so a change reaches both services in
 * both environments.
 */
private const val defaultScayleId = "10005"
/**
 * BitaCloud receives 133 as an Int, while Charybdis receives "133" after toString(). Keep both
 * uses in mind when editing.
 */
private const val chistaId = 133
private const val defaultNewsletterId = "133"
/**
 * Equal to chistaId here, but it is a separate BitaCloud argument in the second position.
 */
private const val companyId = 133

// charybdis is shop
private val shopRoute = DSRoute.CHARYBDIS
/**
 * Default formatting, unlike the zero-fraction-digit configuration in DCZ.
 */
private val priceConfiguration = DefaultPriceConfiguration()
/**
 * These positional Doubles follow CartConfiguration's parameter order. 450.0 is three quarters of
 * 600.0, the same ratio used by DCZ and DDK.
 */
private val cartConfiguration = CartConfiguration(
    600.0,
    450.0,
    4.0,
    40.0
)

/**
 * Thirteen shop-route slots precede a final APP_SERVICE_INT slot. Because the arguments are
 * positional, reordering them reroutes calls, and the change affects PROD and QA together.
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
 * Shared by both environments after toFeatureList. Compared with DCZ, only NotifyMe and
 * ProductRanking are off. GuestCheckout, both loyalty flags and LowestPrice with percentage stay
 * on.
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
    NotifyMe(isEnabled = false),
    GuestCheckout(isEnabled = true),
    ProductRanking(isEnabled = false),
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
 * Each map defines exactly PROD and QA. defaultScayleId feeds AppServiceInt and Charybdis, and
 * each environment gets its own newly built vendor builder.
 */
internal val des = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DES,
    country = Country.SPAIN,
    language = Language.SPAIN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = mapOf(
        Environment.PROD to defaultRouting,
        Environment.QA to defaultRouting
    ),
    appServiceInt = mapOf(
        Environment.PROD to AppServiceIntProductionConfiguration(
            defaultScayleId
        ), Environment.QA to AppServiceIntStagingConfiguration(
            defaultScayleId
        )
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
        ), Environment.QA to BitaCloudProductionConfiguration(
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
