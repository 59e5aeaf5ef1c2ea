/*
 * Assembles the ClientConfiguration for the Danish storefront, exposed as the internal value ddk,
 * with the same layout as the other client files in this package. File-private constants feed
 * positional constructors, and the results go into maps with one Environment.PROD and one
 * Environment.QA entry. Routing and the feature list are single shared instances, so editing
 * either changes both environments at once. Prices use DefaultPriceConfiguration rather than a
 * customized one.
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

private const val mandant = "dsd"
/**
 * Differs from the Czech value 9 and goes to BitaCloud third, after mandant and companyId. The
 * mandant, divisionId and onlineStoreId values are the same as for the Czech client.
 */
private const val stockId = 13
private const val divisionId = 6898
private const val onlineStoreId = 1800
/**
 * This String id is shared by the AppServiceInt and Charybdis configurations of both environments.
 * It differs from the Czech "10002".
 */
private const val defaultScayleId = "10009"
/**
 * BitaCloud receives the Int, while Charybdis receives "130" through toString().
 */
private const val chistaId = 130
private const val defaultNewsletterId = "130"
/**
 * Matches chistaId but is passed to BitaCloud as its own argument, second in order.
 */
private const val companyId = 130

private val shopRoute = DSRoute.CHARYBDIS

/**
 * Uses default price formatting, whereas DCZ fixes zero fraction digits.
 */
private val priceConfiguration = DefaultPriceConfiguration()
/**
 * Uses the same positional layout as the other clients. 3375.0 is three quarters of 4500.0, just
 * as 7500.0 is of 10000.0 in DCZ.
 */
private val cartConfiguration = CartConfiguration(
    4500.0,
    3375.0,
    39.0,
    399.0
)

/**
 * The first thirteen positional slots use the Charybdis shop route and the last uses
 * APP_SERVICE_INT. The same instance serves PROD and QA.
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
 * Flattened once by toFeatureList and shared by both environments. Compared with DCZ,
 * GuestCheckout, ProductRanking, LoyaltyPrice, LoyaltyCard and LowestPrice, including its
 * withPercentage option, are all off.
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
    GuestCheckout(isEnabled = false),
    ProductRanking(isEnabled = false),
    LoyaltyPrice(isEnabled = false),
    LoyaltyCard(isEnabled = false),
    BenefitBanner(isEnabled = false),
    PhoneNumberRequired(isEnabled = false),
    LowestPrice(isEnabled = false, withPercentage = false),
    DeliveryInfo(isEnabled = true),
    ExtendGenderSelection(isEnabled = false),
    SmsMarketing(isEnabled = false)
).toFeatureList()


/**
 * Every map has exactly a PROD and a QA key. defaultScayleId goes to AppServiceInt and Charybdis,
 * and each environment gets its own newly built vendor builder.
 */
internal val ddk = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DDK,
    country = Country.DENMARK,
    language = Language.DANISH,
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
