/*
 * Builds the DSA client configuration (Austria, German, SCAYLE platform) by combining price, cart,
 * routing, BitaCloud, Hybris, feature-flag and vendor-builder settings. Most sections are maps
 * keyed by Environment, and the routing and feature objects are single instances shared by the
 * PROD and QA entries. Unlike the DRO file, it declares a hybris map and a features list and has
 * no AppServiceInt or Charybdis map.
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
 * Only the two BitaCloud entries read these values. companyId and chistaId both hold 50, while
 * divisionId, onlineStoreId and mandant match the other client files.
 */
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val companyId = 50
private const val chistaId = 50
private const val stockId = 4
private const val mandant = "dsd"

/**
 * Thirteen calls use shopRoute; only vouchers is sent to omnichannelRoute.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val omnichannelRoute = DSRoute.BITA_CORE

/**
 * Passes zero fraction digits, whereas the DRO and DSD files use DefaultPriceConfiguration.
 */
private val priceConfiguration = CustomizedPriceConfiguration(numberOfFractionDigits = 0)

/**
 * Four positional amounts whose meaning is fixed by CartConfiguration's parameter order. The DSD
 * file repeats all of them except the third, which is 3.99 here and 2.99 there.
 */
private val cartConfiguration = CartConfiguration(
    600.0,
    450.0,
    3.99,
    39.0
)

/**
 * Named arguments tie each call to its route regardless of CallRouting's parameter order.
 */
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

/**
 * The flags are collected in a FeatureFlagSet and flattened once with toFeatureList. The resulting
 * object is reused for both environments, so PROD and QA receive the same flags. LowestPrice is
 * the only flag that takes two booleans.
 */
private val featureSet = FeatureFlagSet(
    DSFeature.Scanner(false),
    DSFeature.StoreAvailability(true),
    DSFeature.WeldeVex(false),
    DSFeature.ProductReviews(false),
    DSFeature.ReturnProduct(false),
    DSFeature.CouponRedemption(false),
    DSFeature.RegistrationWithAdditionalAddressInfo(false),
    DSFeature.CompanyRegistration(false),
    DSFeature.InAppMyOrders(false),
    DSFeature.ClickAndCollect(true),
    DSFeature.LocalLastViewedProducts(true),
    DSFeature.NotifyMe(false),
    DSFeature.GuestCheckout(true),
    DSFeature.ProductRanking(false),
    DSFeature.LoyaltyPrice(true),
    DSFeature.LoyaltyCard(true),
    DSFeature.BenefitBanner(true),
    DSFeature.PhoneNumberRequired(false),
    DSFeature.LowestPrice(true, true),
    DSFeature.DeliveryInfo(true),
    DSFeature.ExtendGenderSelection(false),
    DSFeature.SmsMarketing(false),
).toFeatureList()

/**
 * Only PROD has a Hybris5Configuration entry; every other environment map here has both PROD and
 * QA. Both BitaCloud entries are built from identical arguments using the production class.
 */
internal val dsa = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DSA,
    country = Country.AUSTRIA,
    language = Language.GERMAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = mapOf(
        Environment.PROD to defaultRouting,
        Environment.QA to defaultRouting
    ),
    bitaCloud = mapOf(
        Environment.PROD to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
        Environment.QA to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
    ),
    hybris = mapOf(
        Environment.PROD to Hybris5Configuration(
            "galvelixSite_AT"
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
