/*
 * Builds the DSD client configuration (Germany, German, SCAYLE platform), with more sections than
 * DRO or DSA: besides price, cart, routing, BitaCloud, Hybris, feature and vendor settings, it
 * adds AppServiceDE and push-token maps. Calls are split across three route variables, so changing
 * one variable moves every call assigned to it. The external vendor list is built once and handed
 * to both the production and the staging vendor builder.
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
import com.galvelix.sdk.internal.configs.AppServiceDEProductionConfiguration
import com.galvelix.sdk.internal.configs.AppServiceDEStagingConfiguration
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.configs.CallRouting
import com.galvelix.sdk.internal.configs.CartConfiguration
import com.galvelix.sdk.internal.configs.ClientConfiguration
import com.galvelix.sdk.internal.configs.DSRoute
import com.galvelix.sdk.internal.configs.Hybris6Configuration
import com.galvelix.sdk.internal.configs.PushTokenProductionConfiguration
import com.galvelix.sdk.internal.configs.PushTokenStagingConfiguration
import com.galvelix.sdk.models.Address
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.Vendor
import com.galvelix.sdk.models.VendorId
import com.galvelix.sdk.models.toFeatureList

/**
 * Consumed only by the BitaCloud entries. Here companyId, chistaId and stockId are 0, against
 * non-zero values in the DRO and DSA files.
 */
private const val divisionId = 6898
private const val onlineStoreId = 1800
private const val companyId = 0
private const val chistaId = 0
private const val stockId = 0
private const val mandant = "dsd"

/**
 * Five calls go to shopRoute (the two cart calls, payment, orderCreate and orderPrepare), vouchers
 * goes to omnichannelRoute, and the remaining eight calls go to userRoute.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val omnichannelRoute = DSRoute.BITA_CORE
private val userRoute = DSRoute.APP_SERVICE_DE

private val priceConfiguration = DefaultPriceConfiguration()

private val cartConfiguration = CartConfiguration(
    600.0,
    450.0,
    2.99,
    39.0
)

/**
 * orderCancel goes to userRoute while orderCreate and orderPrepare go to shopRoute, so order
 * handling spans two routes.
 */
private val defaultRouting = CallRouting(
    accountActivation = userRoute,
    orders = userRoute,
    cartAdd = shopRoute,
    cartRemove = shopRoute,
    suggestSearch = userRoute,
    trackOrder = userRoute,
    payment = shopRoute,
    orderCancel = userRoute,
    orderCreate = shopRoute,
    orderPrepare = shopRoute,
    profile = userRoute,
    address = userRoute,
    consents = userRoute,
    vouchers = omnichannelRoute
)

/**
 * Compared with DSA, this set turns on Scanner, ReturnProduct, InAppMyOrders, NotifyMe and
 * ProductRanking, and turns off LoyaltyPrice, LoyaltyCard and BenefitBanner. LowestPrice passes
 * false as its second argument here. As in DSA, one list instance serves both environments.
 */
private val featureSet = FeatureFlagSet(
    DSFeature.Scanner(true),
    DSFeature.StoreAvailability(true),
    DSFeature.WeldeVex(false),
    DSFeature.ProductReviews(false),
    DSFeature.ReturnProduct(true),
    DSFeature.CouponRedemption(false),
    DSFeature.RegistrationWithAdditionalAddressInfo(false),
    DSFeature.CompanyRegistration(false),
    DSFeature.InAppMyOrders(true),
    DSFeature.ClickAndCollect(true),
    DSFeature.LocalLastViewedProducts(true),
    DSFeature.NotifyMe(true),
    DSFeature.GuestCheckout(true),
    DSFeature.ProductRanking(true),
    DSFeature.LoyaltyPrice(false),
    DSFeature.LoyaltyCard(false),
    DSFeature.BenefitBanner(false),
    DSFeature.PhoneNumberRequired(false),
    DSFeature.LowestPrice(true, false),
    DSFeature.DeliveryInfo(true),
    DSFeature.ExtendGenderSelection(false),
    DSFeature.SmsMarketing(false),
).toFeatureList()

/**
 * Two partner vendors, each identified by a VendorId string and a vendor address in Germany. The
 * list is passed to both vendor builders, so an entry added here appears in PROD and QA alike.
 */
private val defaultExternalVendors = listOf(
    Vendor.partner(
        id = VendorId("12947"),
        name = "adidas",
        address = Address.Vendor(
            streetName = "Adi-Dassler Straße",
            streetNumber = "1",
            city = "Herzogenaurach",
            zipCode = "91074",
            country = Country.GERMANY,
        )
    ),
    Vendor.partner(
        id = VendorId("12948"),
        name = "Rieker",
        address = Address.Vendor(
            streetName = "Gaensaecker",
            streetNumber = "31",
            city = "Tuttlingen",
            zipCode = "78532",
            country = Country.GERMANY,
        )
    ),
)

/**
 * The AppServiceDE and push-token entries take literal string arguments that are identical for
 * PROD and QA, while Hybris uses a different site identifier per environment. As in the other
 * files, QA's BitaCloud entry uses the production class with the same arguments as PROD.
 */
internal val dsd = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.DSD,
    country = Country.GERMANY,
    language = Language.GERMAN,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    callRouting = mapOf(
        Environment.PROD to defaultRouting,
        Environment.QA to defaultRouting
    ),
    appServiceDE = mapOf(
        Environment.PROD to AppServiceDEProductionConfiguration("00"),
        Environment.QA to AppServiceDEStagingConfiguration("00")
    ),
    bitaCloud = mapOf(
        Environment.PROD to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
        Environment.QA to BitaCloudProductionConfiguration(mandant, companyId, stockId, divisionId, onlineStoreId, chistaId),
    ),
    hybris = mapOf(
        Environment.PROD to Hybris6Configuration("galvelixSiteH6_DE"),
        Environment.QA to Hybris6Configuration("galvelixSiteH6_QA")
    ),
    pushToken = mapOf(
        Environment.PROD to PushTokenProductionConfiguration("0"),
        Environment.QA to PushTokenStagingConfiguration("0"),
    ),
    features = mapOf(
        Environment.PROD to featureSet,
        Environment.QA to featureSet
    ),
    vendorBuilder = mapOf(
        Environment.PROD to VendorBuilderDSE_Production(defaultExternalVendors),
        Environment.QA to VendorBuilderDSE_Staging(defaultExternalVendors)
    )
)
