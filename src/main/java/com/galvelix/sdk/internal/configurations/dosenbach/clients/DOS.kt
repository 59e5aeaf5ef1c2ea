/*
 * Builds three Swiss SCAYLE client configurations for acronym DOS that differ only in language and
 * in the QA BitaCloud entry. Identifiers, routing, cart amounts, price configuration and feature
 * flags are defined once as file-private values and shared by all three clients. Each
 * environment-keyed map sets only PROD and QA.
 */
package com.galvelix.sdk.internal.configurations.dosenbach.clients

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.DefaultPriceConfiguration
import com.galvelix.sdk.internal.common.utils.VendorBuilderDOS
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.configs.BitaCloudStagingConfiguration
import com.galvelix.sdk.internal.configs.CallRouting
import com.galvelix.sdk.internal.configs.CartConfiguration
import com.galvelix.sdk.internal.configs.ClientConfiguration
import com.galvelix.sdk.internal.configs.DSRoute
import com.galvelix.sdk.internal.configs.Hybris6Configuration
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

/**
 * These identifiers go to both BitaCloud configuration classes in the order mandant, companyId,
 * stockId, divisionId, onlineStoreId, chistaId. They are private top-level values, so they do not
 * clash with same-named constants in other client files.
 */
private const val stockId = 40
private const val companyId = 184
private const val chistaId = 20
private const val onlineStoreId = 1802
private const val divisionId = 60720
private const val mandant = "doc"

/**
 * These three aliases feed defaultRouting, so changing one retargets every slot that uses it in
 * all three clients.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val omnichannelRoute = DSRoute.BITA_CORE
private val userRoute = DSRoute.APP_SERVICE_DE

private val priceConfiguration = DefaultPriceConfiguration()

/**
 * Four positional amounts, shared by all three clients, in the order CartConfiguration's
 * constructor expects. Swapping two of them still compiles but changes their meaning.
 */
private val cartConfiguration = CartConfiguration(3000.0, 2250.0, 4.95, 34.95)

/**
 * Fifteen positional routes. Slots one to seven use the shop route, slots eight and fifteen the
 * omnichannel route, and slots nine to fourteen the user route. Inserting or reordering an entry
 * shifts every later call to a different route.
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
        omnichannelRoute,
        userRoute,
        userRoute,
        userRoute,
        userRoute,
        userRoute,
        userRoute,
        omnichannelRoute
    )

/**
 * Of these flags, only StoreAvailability, ClickAndCollect, LocalLastViewedProducts, NotifyMe and
 * GuestCheckout receive true.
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
private val nm = DSFeature.NotifyMe(true)
private val gc = DSFeature.GuestCheckout(true)
private val pr = DSFeature.ProductRanking(false)
private val lp = DSFeature.LoyaltyPrice(false)
private val lc = DSFeature.LoyaltyCard(false)
private val bb = DSFeature.BenefitBanner(isEnabled = false)
private val pnr = DSFeature.PhoneNumberRequired(false)
/**
 * LowestPrice is the only flag built with two arguments, and both are false.
 */
private val lowestPrice = DSFeature.LowestPrice(false, false)
private val deliveryInfo = DSFeature.DeliveryInfo(false)
private val egs = DSFeature.ExtendGenderSelection(false)
private val sms = DSFeature.SmsMarketing(false)

/**
 * The flags go to FeatureFlagSet by position and are converted once by toFeatureList. That single
 * list is reused for both environments of every client.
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
 * A single map, shared by all three clients, with its own VendorBuilderDOS instance per
 * environment.
 */
private val dosVendorBuilder = mapOf(
    Environment.PROD to VendorBuilderDOS(),
    Environment.QA to VendorBuilderDOS()
)

/**
 * German client. QA gets BitaCloudStagingConfiguration with the same identifiers as production.
 * Only PROD has a Hybris entry, so looking up QA in that map yields null.
 */
internal val dos_de_scayle =
    ClientConfiguration(
        platform = Platform.SCAYLE,
        acronym = Acronym.DOS,
        country = Country.SWISS,
        language = Language.GERMAN,
        priceConfiguration = priceConfiguration,
        cartConfiguration = cartConfiguration,
        callRouting = mapOf(
            Environment.PROD to defaultRouting,
            Environment.QA to defaultRouting
        ),
        bitaCloud = mapOf(
            Environment.PROD to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
            Environment.QA to BitaCloudStagingConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId)
        ),
        hybris = mapOf(
            Environment.PROD to Hybris6Configuration("dosenbachSiteH6_CH")
        ),
        features =
            mapOf(
                Environment.PROD to featureSet,
                Environment.QA to featureSet
            ),
        vendorBuilder = dosVendorBuilder
    )

/**
 * French client. Its BitaCloud map builds both PROD and QA with the production class.
 */
internal val dos_fr_scayle =
    ClientConfiguration(
        platform = Platform.SCAYLE,
        acronym = Acronym.DOS,
        country = Country.SWISS,
        language = Language.FRENCH,
        priceConfiguration = priceConfiguration,
        cartConfiguration = cartConfiguration,
        callRouting = mapOf(
            Environment.PROD to defaultRouting,
            Environment.QA to defaultRouting
        ),
        bitaCloud = mapOf(
            Environment.PROD to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
            Environment.QA to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId)
        ),
        hybris = mapOf(
            Environment.PROD to Hybris6Configuration("dosenbachSiteH6_CH")
        ),
        features =
            mapOf(
                Environment.PROD to featureSet,
                Environment.QA to featureSet
            ),
        vendorBuilder = dosVendorBuilder
    )

/**
 * Italian client, set up the same way as the French one.
 */
internal val dos_it_scayle =
    ClientConfiguration(
        platform = Platform.SCAYLE,
        acronym = Acronym.DOS,
        country = Country.SWISS,
        language = Language.ITALIAN,
        priceConfiguration = priceConfiguration,
        cartConfiguration = cartConfiguration,
        callRouting = mapOf(
            Environment.PROD to defaultRouting,
            Environment.QA to defaultRouting
        ),
        bitaCloud = mapOf(
            Environment.PROD to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
            Environment.QA to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId)
        ),
        hybris = mapOf(
            Environment.PROD to Hybris6Configuration("dosenbachSiteH6_CH")
        ),
        features =
            mapOf(
                Environment.PROD to featureSet,
                Environment.QA to featureSet
            ),
        vendorBuilder = dosVendorBuilder
    )
