/*
 * Declares read access to the app's 22 per-shop boolean switches. Each has a matching field in
 * FeatureFlagsSet, so adding a flag also means adding a field there.
 */
package com.galvelix.deichmannapp.core.domain.featureflags

import com.fredporciuncula.flow.preferences.Preference
import kotlinx.coroutines.flow.Flow

/**
 * The app's per-shop switches, set for the selected shop by [SetFeatureFlags]. Per flag: the stored
 * preference, its value read now, and a flow of its values (local last viewed products has no
 * flow).
 */
interface FeatureFlags {
    /**
     * The Preference exposes the stored entry itself, which callers can write or observe. The
     * plain function gives the value at the moment of the call, and the Flow function gives a
     * stream of values.
     */
    val isScannerEnabledPreference: Preference<Boolean>
    fun isScannerEnabled(): Boolean
    fun isScannerEnabledFlow(): Flow<Boolean>
    val isStoreAvailabilityEnabledPreference: Preference<Boolean>
    fun isStoreAvailabilityEnabled(): Boolean
    fun isStoreAvailabilityEnabledFlow(): Flow<Boolean>
    val isWeldeVexEnabledPreference: Preference<Boolean>
    fun isWeldeVexEnabled(): Boolean
    fun isWeldeVexEnabledFlow(): Flow<Boolean>
    /**
     * Unlike the flags above, product reviews expose the current value and the flow as properties,
     * not functions. An implementation may therefore compute them on each access.
     */
    val areProductReviewsEnabledPreference: Preference<Boolean>
    val areProductReviewsEnabled: Boolean
    val areProductReviewsEnabledFlow: Flow<Boolean>
    val isReturnProductEnabledPreference: Preference<Boolean>
    fun isReturnProductEnabled(): Boolean
    fun isReturnProductEnabledFlow(): Flow<Boolean>
    val isCouponRedemptionEnabledPreference: Preference<Boolean>
    fun isCouponRedemptionEnabled(): Boolean
    fun isCouponRedemptionEnabledFlow(): Flow<Boolean>
    val isAddressInfoEnabledPreference: Preference<Boolean>
    fun isAddressInfoEnabled(): Boolean
    fun isAddressInfoEnabledFlow(): Flow<Boolean>
    /**
     * From here on most preferences are functions, not properties, so callers need ().
     * isCompanyRegistration is the current-value reader for this flag.
     */
    fun isCompanyRegistrationEnabledPreference(): Preference<Boolean>
    fun isCompanyRegistration(): Boolean
    fun isCompanyRegistrationEnabledFlow(): Flow<Boolean>
    val isClickAndCollectEnabledPreference: Preference<Boolean>
    fun isClickAndCollectEnabled(): Boolean
    fun isClickAndCollectEnabledFlow(): Flow<Boolean>
    /**
     * A caller wanting updates for this flag can go through the preference's own asFlow.
     */
    val isLocalLastViewedProductsEnabledPreference: Preference<Boolean>
    fun isLocalLastViewedProductsEnabled(): Boolean
    /**
     * Notify me returns to the function style: preference, current value and flow.
     */
    fun isNotifyMeEnabledPreference(): Preference<Boolean>
    fun isNotifyMeEnabled(): Boolean
    fun isNotifyMeEnabledFlow(): Flow<Boolean>
    fun isGuestCheckoutEnabledPreference(): Preference<Boolean>
    fun isGuestCheckoutEnabled(): Boolean
    fun isGuestCheckoutEnabledFlow(): Flow<Boolean>
    fun isProductRankingEnabledPreference(): Preference<Boolean>
    fun isProductRankingEnabled(): Boolean
    fun isProductRankingEnabledFlow(): Flow<Boolean>
    fun isLoyaltyCardEnabledPreference(): Preference<Boolean>
    fun isLoyaltyCardEnabled(): Boolean
    fun isLoyaltyCardEnabledFlow(): Flow<Boolean>
    fun isLoyaltyPriceEnabledPreference(): Preference<Boolean>
    fun isLoyaltyPriceEnabled(): Boolean
    fun isLoyaltyPriceEnabledFlow(): Flow<Boolean>
    fun isPhoneNumberRequiredPreference(): Preference<Boolean>
    fun isPhoneNumberRequired(): Boolean
    fun isPhoneNumberRequiredFlow(): Flow<Boolean>
    fun isLowestPriceEnabledPreference(): Preference<Boolean>
    fun isLowestPriceEnabled(): Boolean
    fun isLowestPriceEnabledFlow(): Flow<Boolean>
    fun isDeliveryInfoEnabledPreference(): Preference<Boolean>
    fun isDeliveryInfoEnabled(): Boolean
    fun isDeliveryInfoEnabledFlow(): Flow<Boolean>
    fun isExtendGenderSelectionEnabledPreference(): Preference<Boolean>
    fun isExtendGenderSelectionEnabled(): Boolean
    fun isExtendGenderSelectionEnabledFlow(): Flow<Boolean>
    /**
     * FeatureFlagsConfig turns this flag on for no shop.
     */
    fun isDiscountCenterEnabledPreference(): Preference<Boolean>
    fun isDiscountCenterEnabled(): Boolean
    fun isDiscountCenterEnabledFlow(): Flow<Boolean>
    fun isSMSMarketingEnabledPreference(): Preference<Boolean>
    fun isSMSMarketingEnabled(): Boolean
    fun isSMSMarketingEnabledFlow(): Flow<Boolean>
    /**
     * Like discount center, FeatureFlagsConfig turns this flag on for no shop.
     */
    fun isMaintenanceWithCountrySwitchEnabledPreference(): Preference<Boolean>
    fun isMaintenanceWithCountrySwitchEnabled(): Boolean
    fun isMaintenanceWithCountrySwitchEnabledFlow(): Flow<Boolean>
}
