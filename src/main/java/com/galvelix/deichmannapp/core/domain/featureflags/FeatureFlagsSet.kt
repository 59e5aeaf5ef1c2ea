package com.galvelix.deichmannapp.core.domain.featureflags

/** One value per [FeatureFlags] flag, written in one go by [FeatureFlagsEditor.setFlags]. */
data class FeatureFlagsSet(
    val isScannerEnabled: Boolean = false,
    val isStoreAvailabilityEnabled: Boolean = false,
    val isWeldeVexEnabled: Boolean = false,
    val areProductReviewsEnabled: Boolean = false,
    val isReturnProductEnabled: Boolean = false,
    val isCouponRedemptionEnabled: Boolean = false,
    val isAddressInfoEnabled: Boolean = false,
    val isCompanyRegistrationEnabled: Boolean = false,
    val isClickAndCollectEnabled: Boolean = false,
    val isLocalLastViewedProductsEnabled: Boolean = false,
    val isNotifyMeEnabled: Boolean = false,
    val isGuestCheckoutEnabled: Boolean = false,
    val isProductRankingEnabled: Boolean = false,
    val isLoyaltyCardEnabled: Boolean = false,
    val isLoyaltyPriceEnabled: Boolean = false,
    val isPhoneNumberRequired: Boolean = false,
    val isLowestPriceEnabled: Boolean = false,
    val isDeliveryInfoEnabled: Boolean = false,
    val isExtendGenderSelectionEnabled: Boolean = false,
    val isDiscountCenterEnabled: Boolean = false,
    val isSMSMarketingEnabled: Boolean = false,
    val isMaintenanceWithCountrySwitchEnabled: Boolean = false
)
