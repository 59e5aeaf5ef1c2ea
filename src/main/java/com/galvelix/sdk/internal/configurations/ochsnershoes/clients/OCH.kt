/*
 * Builds the three OCH client configurations, one per Swiss language, from private top-level
 * values. Each value is created once and shared by all three clients, so a change here reaches
 * German, French and Italian alike. Most settings are maps keyed by Environment, with PROD and QA
 * pointing at equal values. Kotlin initialises top-level vals in declaration order, so the client
 * vals must stay below the values they read, or they would see null.
 */
package com.galvelix.sdk.internal.configurations.ochsnershoes.clients

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.DefaultPriceConfiguration
import com.galvelix.sdk.internal.common.utils.VendorBuilderOCH
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.configs.CallRouting
import com.galvelix.sdk.internal.configs.CartConfiguration
import com.galvelix.sdk.internal.configs.ClientConfiguration
import com.galvelix.sdk.internal.configs.DSRoute
import com.galvelix.sdk.internal.configs.Hybris5Configuration
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

/**
 * Every call in defaultRouting except vouchers uses this route, so changing it moves thirteen call
 * types at once. Vouchers alone go to omnichannelRoute.
 */
private val shopRoute: DSRoute = DSRoute.CHARYBDIS
private val omnichannelRoute: DSRoute = DSRoute.BITA_CORE
private val priceConfiguration = DefaultPriceConfiguration()
/**
 * Arguments are positional, so their meaning follows the parameter order of CartConfiguration.
 * Swapping two of them still compiles, because all four are Double.
 */
private val cartConfiguration = CartConfiguration(
    3000.0,
    2250.0,
    4.95,
    34.95,
)
private val defaultRouting = CallRouting(
    accountActivation = shopRoute,
    orders = shopRoute,
    cartAdd = shopRoute,
    cartRemove = shopRoute,
    suggestSearch = shopRoute,
    trackOrder = shopRoute,
    payment = shopRoute,
    orderCancel = shopRoute,
    orderCreate = shopRoute,
    orderPrepare = shopRoute,
    profile = shopRoute,
    address = shopRoute,
    consents = shopRoute,
    vouchers = omnichannelRoute
)

private val prod = Environment.PROD
private val qa = Environment.QA

/**
 * Each environment gets its own VendorBuilderOCH instance, built the same way.
 */
private val vendorBuilder = mapOf(
    prod to VendorBuilderOCH(),
    qa to VendorBuilderOCH(),
)
/**
 * Every flag is set explicitly. The single result of toFeatureList is reused by all three clients
 * and by both environments through the features maps below.
 */
private val featureSet = FeatureFlagSet(
    DSFeature.Scanner(isEnabled = false),
    DSFeature.StoreAvailability(isEnabled = true),
    DSFeature.WeldeVex(isEnabled = false),
    DSFeature.ProductReviews(isEnabled = false),
    DSFeature.ReturnProduct(isEnabled = false),
    DSFeature.CouponRedemption(isEnabled = false),
    DSFeature.RegistrationWithAdditionalAddressInfo(false),
    DSFeature.CompanyRegistration(false),
    DSFeature.InAppMyOrders(false),
    DSFeature.ClickAndCollect(true),
    DSFeature.LocalLastViewedProducts(true),
    DSFeature.NotifyMe(false),
    DSFeature.GuestCheckout(true),
    DSFeature.ProductRanking(false),
    DSFeature.LoyaltyPrice(false),
    DSFeature.LoyaltyCard(true),
    DSFeature.BenefitBanner(false),
    DSFeature.PhoneNumberRequired(false),
    DSFeature.LowestPrice(false, false),
    DSFeature.DeliveryInfo(true),
    DSFeature.ExtendGenderSelection(false),
    DSFeature.SmsMarketing(false)
).toFeatureList()

/**
 * These ids are passed by position into BitaCloudProductionConfiguration. divisionId and chistaId
 * both hold 60721 but are separate constants, so editing one leaves the other unchanged.
 */
private const val onlineStoreId = 1804
private const val divisionId = 60721
private const val chistaId = 60721
private const val companyId = 185
private const val mandant = "doc"
private const val stockId = 50
private val routingMap = mapOf(
    prod to defaultRouting,
    qa to defaultRouting,
)

/**
 * QA gets the same configuration type and the same ids as PROD, so both environments resolve to
 * identical Bita Cloud values.
 */
private val bitaCloudConfig = mapOf(
    prod to BitaCloudProductionConfiguration(
        mandant,
        companyId,
        stockId,
        divisionId,
        onlineStoreId,
        chistaId
    ),
    qa to BitaCloudProductionConfiguration(
        mandant,
        companyId,
        stockId,
        divisionId,
        onlineStoreId,
        chistaId
    )
)

/**
 * Holds only a PROD entry, so unlike the other environment maps, a lookup with QA returns null.
 * The SCAYLE clients below still take this Hybris5Configuration.
 */
private val hybrisConfig =
    mapOf(
        prod to Hybris5Configuration(
            path = "ochsnershoesSite_CH",
        ),

        )

/**
 * The three clients differ only in language. features is a fresh map for each client, but every
 * one of them wraps the same featureSet.
 */
internal val och_de_scayle = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.OCH,
    country = Country.SWISS,
    language = Language.GERMAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = routingMap,
    bitaCloud = bitaCloudConfig,
    hybris = hybrisConfig,
    features = mapOf(prod to featureSet, qa to featureSet),
    vendorBuilder = vendorBuilder
)
internal val och_fr_scayle = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.OCH,
    country = Country.SWISS,
    language = Language.FRENCH,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = routingMap,
    bitaCloud = bitaCloudConfig,
    hybris = hybrisConfig,
    features = mapOf(prod to featureSet, qa to featureSet),
    vendorBuilder = vendorBuilder
)
internal val och_it_scayle = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.OCH,
    country = Country.SWISS,
    language = Language.ITALIAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = routingMap,
    bitaCloud = bitaCloudConfig,
    hybris = hybrisConfig,
    features = mapOf(prod to featureSet, qa to featureSet),
    vendorBuilder = vendorBuilder
)
