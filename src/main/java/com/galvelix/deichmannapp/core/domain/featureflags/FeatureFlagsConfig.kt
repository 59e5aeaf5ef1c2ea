/*
 * Maps each supported shop acronym to the full flag set it runs with. Only the flags that are on
 * are named; FeatureFlagsSet's false defaults cover the rest. Example: DDK yields 5 flags true and
 * 17 false. The result is the type that SetFeatureFlags stores.
 */
package com.galvelix.deichmannapp.core.domain.featureflags

import com.galvelix.deichmannapp.core.domain.AppSupportedAcronym

/**
 * The flags each shop runs with; a flag not named for a shop is off. The table follows the shops'
 * production feature lists of the SDK client configurations (sdk/internal/configurations);
 * discount center and maintenance with country switch are not in those lists and stay off.
 */
object FeatureFlagsConfig {
    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * AppSupportedAcronym value; a new shop will not compile until it gets one. Every branch turns
     * on store availability, local last viewed products and delivery info. No branch turns on
     * WeldeVex, product reviews, coupon redemption, address info or company registration. Loyalty
     * price and loyalty card are always set together.
     */
    fun featureFlagsForAcronym(acronym: AppSupportedAcronym): FeatureFlagsSet = when (acronym) {
        // The only shop with scanner and return product on. It has no loyalty flags.
        AppSupportedAcronym.DSD -> FeatureFlagsSet(
            isScannerEnabled = true,
            isStoreAvailabilityEnabled = true,
            isReturnProductEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isNotifyMeEnabled = true,
            isGuestCheckoutEnabled = true,
            isProductRankingEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // The same ten flags as DCZ: DSD's set without scanner and return product, plus loyalty
        // price and loyalty card.
        AppSupportedAcronym.DSK -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isNotifyMeEnabled = true,
            isGuestCheckoutEnabled = true,
            isProductRankingEnabled = true,
            isLoyaltyPriceEnabled = true,
            isLoyaltyCardEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // Identical to DSK.
        AppSupportedAcronym.DCZ -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isNotifyMeEnabled = true,
            isGuestCheckoutEnabled = true,
            isProductRankingEnabled = true,
            isLoyaltyPriceEnabled = true,
            isLoyaltyCardEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // The same set as DSS. These two are the only shops without guest checkout.
        AppSupportedAcronym.DDK -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isNotifyMeEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        AppSupportedAcronym.DSS -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isNotifyMeEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // DBG's set plus lowest price.
        AppSupportedAcronym.DPT -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isNotifyMeEnabled = true,
            isGuestCheckoutEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // The same eight flags as DSA. DOP builds on this set.
        AppSupportedAcronym.DES -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isLoyaltyPriceEnabled = true,
            isLoyaltyCardEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // DES's set without click and collect.
        AppSupportedAcronym.DFR -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isLoyaltyPriceEnabled = true,
            isLoyaltyCardEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // The three common flags plus click and collect, notify me and guest checkout.
        AppSupportedAcronym.DBG -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isNotifyMeEnabled = true,
            isGuestCheckoutEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        AppSupportedAcronym.DSA -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isLoyaltyPriceEnabled = true,
            isLoyaltyCardEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // DES's set plus phone number required and SMS marketing, which no other shop turns on.
        AppSupportedAcronym.DOP -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isLoyaltyPriceEnabled = true,
            isLoyaltyCardEnabled = true,
            isPhoneNumberRequired = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
            isSMSMarketingEnabled = true,
        )
        // Like DFR, no click and collect. Five flags, with no loyalty.
        AppSupportedAcronym.DLT -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isLowestPriceEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // The three common flags plus click and collect and guest checkout. DUK and DTR each add
        // to this set.
        AppSupportedAcronym.DHU -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // DHU's set plus both loyalty flags. Unlike the other loyalty shops, it leaves lowest
        // price off.
        AppSupportedAcronym.DUK -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isLoyaltyPriceEnabled = true,
            isLoyaltyCardEnabled = true,
            isDeliveryInfoEnabled = true,
        )
        // DHU's set plus extended gender selection, which no other shop turns on.
        AppSupportedAcronym.DTR -> FeatureFlagsSet(
            isStoreAvailabilityEnabled = true,
            isClickAndCollectEnabled = true,
            isLocalLastViewedProductsEnabled = true,
            isGuestCheckoutEnabled = true,
            isDeliveryInfoEnabled = true,
            isExtendGenderSelectionEnabled = true,
        )
    }
}
