/*
 * Defines the single UK English SCAYLE client for acronym DUK. File-private identifiers, routing,
 * cart amounts and feature flags are built once and fed into one ClientConfiguration whose maps
 * set only PROD and QA. Beyond BitaCloud, it configures AppServiceInt and Charybdis and has no
 * Hybris entry.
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
 * Positional BitaCloud identifiers. Being private top-level values, they stay separate from the
 * same-named constants in DOS.kt.
 */
private const val stockId = 9
private const val companyId = 90
private const val chistaId = 90
private const val onlineStoreId = 1800
private const val divisionId = 6898
private const val mandant = "dsd"
/**
 * defaultScayleId goes to both the AppServiceInt and Charybdis configurations; defaultNewsletterId
 * goes only to Charybdis.
 */
private const val defaultScayleId = "10087"
private const val defaultNewsletterId = "90"

private val shopRoute = DSRoute.CHARYBDIS
private val priceConfiguration = DefaultPriceConfiguration()
/**
 * Four amounts in the order CartConfiguration's constructor expects. This instance is separate
 * from the DOS one, so editing it affects only this client.
 */
private val cartConfiguration = CartConfiguration(500.0, 375.0, 4.99, 39.99)
/**
 * Fourteen positional routes: the first thirteen use the shop route and only the last uses
 * APP_SERVICE_INT. Adding or moving an entry shifts later calls to a different route.
 */
private val defaultRouting =
    CallRouting(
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
 * Only StoreAvailability, ClickAndCollect, LocalLastViewedProducts, GuestCheckout, LoyaltyPrice,
 * LoyaltyCard and DeliveryInfo receive true. NotifyMe is false here, while the DOS clients set it
 * true.
 */
private val scanner = DSFeature.Scanner(false)
private val availability = DSFeature.StoreAvailability(true)
private val yield = DSFeature.WeldeVex(false)
private val reviews = DSFeature.ProductReviews(false)
private val rp = DSFeature.ReturnProduct(false)
private val cr = DSFeature.CouponRedemption(false)
private val rwai = DSFeature.RegistrationWithAdditionalAddressInfo(false)
private val cor = DSFeature.CompanyRegistration(false)
private val ioo = DSFeature.InAppMyOrders(false)
private val cc = DSFeature.ClickAndCollect(true)
private val llvp = DSFeature.LocalLastViewedProducts(true)
private val nm = DSFeature.NotifyMe(false)
private val gc = DSFeature.GuestCheckout(true)
private val pr = DSFeature.ProductRanking(false)
private val lp = DSFeature.LoyaltyPrice(true)
private val lc = DSFeature.LoyaltyCard(true)
private val bb = DSFeature.BenefitBanner(isEnabled = false)
private val pnr = DSFeature.PhoneNumberRequired(false)
private val lowestPrice = DSFeature.LowestPrice(false, false)
private val deliveryInfo = DSFeature.DeliveryInfo(true)
private val egs = DSFeature.ExtendGenderSelection(false)
private val sms = DSFeature.SmsMarketing(false)

/**
 * Same positional order as the FeatureFlagSet call in DOS.kt. The converted list is shared by PROD
 * and QA.
 */
private val featureSet = FeatureFlagSet(
    scanner,
    availability,
    yield,
    reviews,
    rp,
    cr,
    rwai,
    cor,
    ioo,
    cc,
    llvp,
    nm,
    gc,
    pr,
    lp,
    lc,
    bb,
    pnr,
    lowestPrice,
    deliveryInfo,
    egs,
    sms
).toFeatureList()

/**
 * PROD pairs with the production AppServiceInt and Charybdis classes and
 * VendorBuilderDSE_Production; QA pairs with the staging counterparts. The BitaCloud map builds
 * the production class for both environments.
 */
internal val duk =
    ClientConfiguration(
        platform = Platform.SCAYLE,
        acronym = Acronym.DUK,
        country = Country.UNITED_KINGDOM,
        language = Language.ENGLISH,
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
            Environment.PROD to CharybdisDMGV1ProductionConfiguration(defaultScayleId, defaultNewsletterId),
            Environment.QA to CharybdisDMGV1StagingConfiguration(defaultScayleId, defaultNewsletterId)
        ),
        bitaCloud = mapOf(
            Environment.PROD to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
            Environment.QA to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId)
        ),
        features =
            mapOf(
                Environment.PROD to featureSet,
                Environment.QA to featureSet
            ),
        vendorBuilder = mapOf(
            Environment.PROD to VendorBuilderDSE_Production(),
            Environment.QA to VendorBuilderDSE_Staging()
        )
    )
