/*
 * Builds one client configuration, vhs, for the Netherlands in Dutch on the Scayle platform,
 * registered under the vanHaren company. Identifiers, cart values, feature flags, vendor builders
 * and routing are file-private, and each environment map covers only PROD and QA. Apart from the
 * acronym and country, it differs from the VBE clients only in companyId and chistaId.
 */
package com.galvelix.sdk.internal.configurations.vanHaren.clients

import com.galvelix.library.core.enums.Acronym
import com.galvelix.library.core.enums.Country
import com.galvelix.library.core.enums.Environment
import com.galvelix.library.core.enums.Language
import com.galvelix.library.core.enums.Platform
import com.galvelix.sdk.internal.common.utils.DefaultPriceConfiguration
import com.galvelix.sdk.internal.common.utils.VendorBuilderVHA
import com.galvelix.sdk.internal.configs.BitaCloudProductionConfiguration
import com.galvelix.sdk.internal.configs.CallRouting
import com.galvelix.sdk.internal.configs.CartConfiguration
import com.galvelix.sdk.internal.configs.ClientConfiguration
import com.galvelix.sdk.internal.configs.DSRoute
import com.galvelix.sdk.models.DSFeature
import com.galvelix.sdk.models.FeatureFlagSet
import com.galvelix.sdk.models.toFeatureList

/**
 * Same online store, division, stock and mandant values as the VBE file; they go positionally into
 * BitaCloudProductionConfiguration below.
 */
private const val onlineStoreId = 1800
private const val divisionId = 2
/**
 * companyId and chistaId are both 30 here, where VBE uses 162 for both.
 */
private const val companyId = 30
private const val stockId = 2
private const val chistaId = 30
private const val mandant = "vhs"

/**
 * Only vouchers goes to omnichannelRoute; every other call in defaultRouting uses shopRoute.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val omnichannelRoute = DSRoute.BITA_CORE

private val priceConfiguration = DefaultPriceConfiguration()

/**
 * Positional Doubles matching the VBE cart values; their meaning comes from the parameter order of
 * CartConfiguration.
 */
private val cartConfiguration = CartConfiguration(
    600.0,
    450.0,
    3.99,
    24.9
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

/**
 * Converted once to a list and shared by the PROD and QA entries.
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
    DSFeature.NotifyMe(true),
    DSFeature.GuestCheckout(true),
    DSFeature.ProductRanking(false),
    DSFeature.LoyaltyPrice(false),
    DSFeature.LoyaltyCard(false),
    DSFeature.BenefitBanner(false),
    DSFeature.PhoneNumberRequired(false),
    DSFeature.LowestPrice(true, true),
    DSFeature.DeliveryInfo(true),
    DSFeature.ExtendGenderSelection(false),
    DSFeature.SmsMarketing(false)
).toFeatureList()

/**
 * Holds a separate VendorBuilderVHA instance for each of PROD and QA.
 */
private val vendorBuilder = listOf(Environment.PROD, Environment.QA).associate {
    it to VendorBuilderVHA()
}

/**
 * The arguments are named, so listing platform first changes nothing compared with the VBE
 * clients.
 */
internal val vhs = ClientConfiguration(
    platform = Platform.SCAYLE,
    acronym = Acronym.VHS,
    country = Country.NETHERLANDS,
    language = Language.DUTCH,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    bitaCloud = listOf(Environment.PROD, Environment.QA).associate {
        // Built separately for each environment with identical arguments, so PROD and QA receive
        // equal store settings.
        it to BitaCloudProductionConfiguration(
            mandant,
            companyId,
            chistaId,
            stockId,
            onlineStoreId,
            divisionId
        )
    },
    features = listOf(Environment.PROD, Environment.QA).associate {
        it to featureSet
    },
    vendorBuilder = vendorBuilder,
    callRouting = listOf(Environment.PROD, Environment.QA).associate {
        it to defaultRouting
    }
)
