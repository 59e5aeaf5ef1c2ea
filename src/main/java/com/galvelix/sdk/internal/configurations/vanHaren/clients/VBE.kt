/*
 * Builds two client configurations for the VBE acronym in Belgium on the Scayle platform, one
 * Dutch and one French, which differ only in language. Both share the same private store
 * identifiers, price and cart settings, feature flags, vendor builder map and call routing. Each
 * of those settings is keyed by the PROD and QA environments only. The vanHaren company
 * configuration lists both values.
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
 * Acronym and country are shared by both language variants below; only the language changes
 * between them.
 */
private val acronym = Acronym.VBE
private val country = Country.BELGIUM

/**
 * These Ints are passed positionally to BitaCloudProductionConfiguration in the order mandant,
 * companyId, chistaId, stockId, onlineStoreId, divisionId, so swapping two of them would still
 * compile.
 */
private const val onlineStoreId = 1800
private const val divisionId = 2
private const val companyId = 162
private const val stockId = 2
private const val chistaId = 162
private const val mandant = "vhs"

/**
 * In defaultRouting every call goes to shopRoute except vouchers, which uses omnichannelRoute.
 */
private val shopRoute = DSRoute.CHARYBDIS
private val omnichannelRoute = DSRoute.BITA_CORE

private val priceConfiguration = DefaultPriceConfiguration()

/**
 * The four Doubles are positional, so their meaning depends on the parameter order of
 * CartConfiguration; the VHS client uses the same values.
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
 * The flags are turned into a list once, and that list is reused for PROD and QA in both clients;
 * LowestPrice is the only flag given two arguments.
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
    DSFeature.SmsMarketing(false),
).toFeatureList()

/**
 * Creates a separate VendorBuilderVHA for each of PROD and QA; this one map object is then handed
 * to both clients, so they share those instances.
 */
private val vendorBuilder = listOf(Environment.PROD, Environment.QA).associate {
    it to VendorBuilderVHA()
}

/**
 * Dutch variant; an environment other than PROD or QA has no entry in any of these maps.
 */
internal val vbe_nl_scayle = ClientConfiguration(
    acronym = acronym,
    platform = Platform.SCAYLE,
    country = country,
    language = Language.DUTCH,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    bitaCloud = listOf(Environment.PROD, Environment.QA).associate {
        // A new BitaCloudProductionConfiguration is built for each environment, but with identical
        // arguments, so PROD and QA get equal store settings.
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

/**
 * Identical to vbe_nl_scayle except for Language.FRENCH; it builds its own bitaCloud, features and
 * callRouting maps from the same shared values.
 */
internal val vbe_fr_scayle = ClientConfiguration(
    acronym = acronym,
    platform = Platform.SCAYLE,
    country = country,
    language = Language.FRENCH,
    priceConfiguration = priceConfiguration,
    cartConfiguration = cartConfiguration,
    bitaCloud = listOf(Environment.PROD, Environment.QA).associate {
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
