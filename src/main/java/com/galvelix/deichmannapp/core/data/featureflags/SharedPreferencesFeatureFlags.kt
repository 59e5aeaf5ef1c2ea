/*
 * Persists the app's feature flags as booleans in one SharedPreferences file and serves each flag
 * in three ways: a library Preference object, a Flow that emits on change, and a plain synchronous
 * read. All three paths for a flag go through a Preference built from that flag's key constant, so
 * reads, flows and writes for one flag meet at one stored key. setFlags copies every field of a
 * FeatureFlagsSet into storage, after which flows of changed keys emit. Until a key is first
 * written, reads return the default given at its getBoolean call.
 */
package com.galvelix.deichmannapp.core.data.featureflags

import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import com.fredporciuncula.flow.preferences.Preference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import android.content.SharedPreferences

import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlags
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsEditor
import com.galvelix.deichmannapp.core.domain.featureflags.FeatureFlagsSet

/**
 * Implements both the read-side FeatureFlags and the write-side FeatureFlagsEditor, so readers and
 * the writer share one wrapped SharedPreferences instance and see each other's writes.
 */
class SharedPreferencesFeatureFlags(
    sharedPreferences: SharedPreferences
) : FeatureFlags, FeatureFlagsEditor {

    /**
     * Built once per instance and used by every getter below to turn the raw SharedPreferences
     * into Preference objects with flow support.
     */
    private val flowPreferences = FlowSharedPreferences(sharedPreferences)

    /**
     * Nine flags default to true when never stored: the first eight (counting company
     * registration) and click and collect. A fresh install has them switched on, and every other
     * flag defaults to false.
     */
    override val isScannerEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_SCANNER_ENABLED, true)
    override val isStoreAvailabilityEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_STORE_AVAILABILITY_ENABLED, true)
    /**
     * Stored under KEY_DYNAMIC_YIELD_ENABLED, whose name differs from the property's. Only the
     * constant's string is persisted, so changing it would make existing installs read the default
     * true again.
     */
    override val isWeldeVexEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_DYNAMIC_YIELD_ENABLED, true)
    override val areProductReviewsEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_PRODUCT_REVIEWS_ENABLED, true)
    override val isReturnProductEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_PRODUCT_RETURNS_ENABLED, true)
    override val isCouponRedemptionEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_COUPON_REDEMPTION_ENABLED, true)
    override val isAddressInfoEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_ADDRESS_INFO_ENABLED, true)
    /**
     * Unlike the properties above, this is a function, so each call builds a new preference object
     * from FlowSharedPreferences; reads, flow and set below all go through the same key, so they still
     * agree.
     */
    override fun isCompanyRegistrationEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_COMPANY_REGISTRATION_ENABLED, true)

    /**
     * The constant's name repeats ENABLED but its stored string does not; only the string matters
     * for persistence.
     */
    override val isClickAndCollectEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_CLICK_AND_COLLECT_ENABLED_ENABLED, true)

    /**
     * The only cached preference that defaults to false, so a device that never received flags
     * reports local last-viewed products as off.
     */
    override val isLocalLastViewedProductsEnabledPreference: Preference<Boolean> =
        flowPreferences.getBoolean(KEY_LOCAL_LAST_VIEWED_PRODUCTS_ENABLED, false)

    /**
     * distinctUntilChanged drops a value equal to the one just emitted, so an upstream sequence of
     * true, true, false reaches collectors as true, false. Each call builds a new flow.
     */
    override fun isScannerEnabledFlow(): Flow<Boolean> = isScannerEnabledPreference.asFlow().distinctUntilChanged()

    override fun isStoreAvailabilityEnabledFlow(): Flow<Boolean> =
        isStoreAvailabilityEnabledPreference.asFlow().distinctUntilChanged()

    override fun isWeldeVexEnabledFlow(): Flow<Boolean> = isWeldeVexEnabledPreference.asFlow().distinctUntilChanged()

    /**
     * Exposed as a property with a getter rather than a function, but every access still builds a
     * fresh flow from the shared preference.
     */
    override val areProductReviewsEnabledFlow: Flow<Boolean> get() =
        areProductReviewsEnabledPreference.asFlow().distinctUntilChanged()

    override fun isReturnProductEnabledFlow(): Flow<Boolean> =
        isReturnProductEnabledPreference.asFlow().distinctUntilChanged()

    override fun isCouponRedemptionEnabledFlow(): Flow<Boolean> =
        isCouponRedemptionEnabledPreference.asFlow().distinctUntilChanged()

    override fun isAddressInfoEnabledFlow(): Flow<Boolean> = isAddressInfoEnabledPreference.asFlow().distinctUntilChanged()

    /**
     * This one returns asFlow() without the distinctUntilChanged() step the earlier flows use; the same is true
     * for delivery info, extended gender selection, discount center, SMS marketing and maintenance
     * with country switch, so changing one style to the other changes the returned flow type.
     */
    override fun isCompanyRegistrationEnabledFlow(): Flow<Boolean> =
        isCompanyRegistrationEnabledPreference().asFlow()

    override fun isClickAndCollectEnabledFlow(): Flow<Boolean> =
        isClickAndCollectEnabledPreference.asFlow().distinctUntilChanged()

    /**
     * Synchronous reads like this one return the stored value, or the default when the key was
     * never written: true here for click and collect, false for notify me.
     */
    override fun isClickAndCollectEnabled(): Boolean = isClickAndCollectEnabledPreference.get()

    override fun isScannerEnabled(): Boolean = isScannerEnabledPreference.get()

    override fun isStoreAvailabilityEnabled(): Boolean = isStoreAvailabilityEnabledPreference.get()

    override fun isWeldeVexEnabled(): Boolean = isWeldeVexEnabledPreference.get()

    /**
     * Property counterpart to the function-style reads; each access calls get() on the cached
     * preference.
     */
    override val areProductReviewsEnabled: Boolean get() = areProductReviewsEnabledPreference.get()

    override fun isReturnProductEnabled(): Boolean = isReturnProductEnabledPreference.get()

    override fun isCouponRedemptionEnabled(): Boolean = isCouponRedemptionEnabledPreference.get()

    override fun isAddressInfoEnabled(): Boolean = isAddressInfoEnabledPreference.get()

    /**
     * Named without "Enabled", unlike its neighbours, yet it reads the same key as
     * isCompanyRegistrationEnabledFlow and the setter in setFlags.
     */
    override fun isCompanyRegistration(): Boolean = isCompanyRegistrationEnabledPreference().get()

    override fun isLocalLastViewedProductsEnabled(): Boolean =
        isLocalLastViewedProductsEnabledPreference.get()

    /**
     * Writes all 22 flags in a fixed order, one set call per Preference, so every stored flag is
     * overwritten with the FeatureFlagsSet's value. The calls are separate writes, not one batched
     * edit, so a collector of an early flag can see its new value while later flags still hold old
     * ones.
     */
    override suspend fun setFlags(flags: FeatureFlagsSet) {
        isScannerEnabledPreference.set(flags.isScannerEnabled)
        isStoreAvailabilityEnabledPreference.set(flags.isStoreAvailabilityEnabled)
        isWeldeVexEnabledPreference.set(flags.isWeldeVexEnabled)
        areProductReviewsEnabledPreference.set(flags.areProductReviewsEnabled)
        isReturnProductEnabledPreference.set(flags.isReturnProductEnabled)
        isCouponRedemptionEnabledPreference.set(flags.isCouponRedemptionEnabled)
        isAddressInfoEnabledPreference.set(flags.isAddressInfoEnabled)
        isCompanyRegistrationEnabledPreference().set(flags.isCompanyRegistrationEnabled)
        isClickAndCollectEnabledPreference.set(flags.isClickAndCollectEnabled)
        isLocalLastViewedProductsEnabledPreference.set(flags.isLocalLastViewedProductsEnabled)
        // From here down no preference is cached. Each line builds its preference on the spot, and
        // the value lands under the key constant named in that getter, the same one its read and
        // flow use.
        isNotifyMeEnabledPreference().set(flags.isNotifyMeEnabled)
        isGuestCheckoutEnabledPreference().set(flags.isGuestCheckoutEnabled)
        isProductRankingEnabledPreference().set(flags.isProductRankingEnabled)
        isLoyaltyCardEnabledPreference().set(flags.isLoyaltyCardEnabled)
        isLoyaltyPriceEnabledPreference().set(flags.isLoyaltyPriceEnabled)
        isPhoneNumberRequiredPreference().set(flags.isPhoneNumberRequired)
        isLowestPriceEnabledPreference().set(flags.isLowestPriceEnabled)
        isDeliveryInfoEnabledPreference().set(flags.isDeliveryInfoEnabled)
        isExtendGenderSelectionEnabledPreference().set(flags.isExtendGenderSelectionEnabled)
        isDiscountCenterEnabledPreference().set(flags.isDiscountCenterEnabled)
        isSMSMarketingEnabledPreference().set(flags.isSMSMarketingEnabled)
        isMaintenanceWithCountrySwitchEnabledPreference().set(flags.isMaintenanceWithCountrySwitchEnabled)
    }

    /**
     * Follows the same three-method pattern as the cached flags, but without a stored property.
     * The notify-me, guest checkout, product ranking, loyalty card, loyalty price, phone number
     * and lowest price flows keep distinctUntilChanged, and all of these default to false.
     */
    override fun isNotifyMeEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_NOTIFY_ME_ENABLED, false)

    override fun isNotifyMeEnabledFlow(): Flow<Boolean> =
        isNotifyMeEnabledPreference().asFlow().distinctUntilChanged()

    override fun isNotifyMeEnabled(): Boolean = isNotifyMeEnabledPreference().get()

    override fun isGuestCheckoutEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_GUEST_CHECKOUT_ENABLED, false)

    override fun isGuestCheckoutEnabledFlow(): Flow<Boolean> =
        isGuestCheckoutEnabledPreference().asFlow().distinctUntilChanged()

    override fun isGuestCheckoutEnabled(): Boolean = isGuestCheckoutEnabledPreference().get()

    override fun isProductRankingEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_PRODUCT_RANKING_ENABLED, false)

    override fun isProductRankingEnabledFlow(): Flow<Boolean> =
        isProductRankingEnabledPreference().asFlow().distinctUntilChanged()

    override fun isProductRankingEnabled(): Boolean = isProductRankingEnabledPreference().get()

    override fun isLoyaltyCardEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_LOYALTY_CARD_ENABLED, false)

    override fun isLoyaltyCardEnabledFlow(): Flow<Boolean> =
        isLoyaltyCardEnabledPreference().asFlow().distinctUntilChanged()

    override fun isLoyaltyCardEnabled(): Boolean = isLoyaltyCardEnabledPreference().get()

    override fun isLoyaltyPriceEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_LOYALTY_PRICE_ENABLED, false)

    override fun isLoyaltyPriceEnabledFlow(): Flow<Boolean> =
        isLoyaltyPriceEnabledPreference().asFlow().distinctUntilChanged()

    override fun isLoyaltyPriceEnabled(): Boolean = isLoyaltyPriceEnabledPreference().get()

    /**
     * Backs isPhoneNumberRequired, although its key constant and string say enabled. Renaming the
     * string would reset stored values to the default false.
     */
    override fun isPhoneNumberRequiredPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_PHONE_NUMBER_ENABLED, false)

    override fun isPhoneNumberRequiredFlow(): Flow<Boolean> =
        isPhoneNumberRequiredPreference().asFlow().distinctUntilChanged()

    override fun isPhoneNumberRequired(): Boolean = isPhoneNumberRequiredPreference().get()

    /**
     * Reads and writes "lowest_prior_price_enabled", whose wording differs from the property name.
     * Keep the string as it is so stored values survive.
     */
    override fun isLowestPriceEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_LOWEST_PRICE_ENABLED, false)

    override fun isLowestPriceEnabledFlow(): Flow<Boolean> =
        isLowestPriceEnabledPreference().asFlow().distinctUntilChanged()

    override fun isLowestPriceEnabled(): Boolean = isLowestPriceEnabledPreference().get()

    override fun isDeliveryInfoEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_DELIVERY_INFO_ENABLED, false)

    override fun isDeliveryInfoEnabledFlow(): Flow<Boolean> =
        isDeliveryInfoEnabledPreference().asFlow()

    override fun isDeliveryInfoEnabled(): Boolean = isDeliveryInfoEnabledPreference().get()

    override fun isExtendGenderSelectionEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_EXTENDED_GENDER_SELECTION_ENABLED, false)

    override fun isExtendGenderSelectionEnabledFlow(): Flow<Boolean> =
        isExtendGenderSelectionEnabledPreference().asFlow()

    override fun isExtendGenderSelectionEnabled(): Boolean = isExtendGenderSelectionEnabledPreference().get()

    override fun isDiscountCenterEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_DISCOUNT_CENTER_ENABLED, false)

    override fun isDiscountCenterEnabledFlow(): Flow<Boolean> =
        isDiscountCenterEnabledPreference().asFlow()

    override fun isDiscountCenterEnabled(): Boolean = isDiscountCenterEnabledPreference().get()

    /**
     * Read, flow and preference are declared in a different order here than for the other flags.
     * Declaration order has no effect, since each call builds its Preference from the key when
     * invoked.
     */
    override fun isSMSMarketingEnabled(): Boolean = isSMSMarketingEnabledPreference().get()

    override fun isSMSMarketingEnabledFlow(): Flow<Boolean> = isSMSMarketingEnabledPreference().asFlow()

    override fun isSMSMarketingEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_SMS_MARKETING_ENABLED, false)

    /**
     * Like the SMS marketing flag above, this one builds a new Preference on every read and flow
     * call and defaults to false when the key is absent.
     */
    override fun isMaintenanceWithCountrySwitchEnabled(): Boolean = isMaintenanceWithCountrySwitchEnabledPreference().get()

    override fun isMaintenanceWithCountrySwitchEnabledFlow(): Flow<Boolean> =
        isMaintenanceWithCountrySwitchEnabledPreference().asFlow()

    override fun isMaintenanceWithCountrySwitchEnabledPreference(): Preference<Boolean> =
        flowPreferences.getBoolean(KEY_MAINTENANCE_WITH_COUNTRY_SWITCH_ENABLED, false)

    /**
     * Holds 22 persisted key names, one per flag, each used by exactly one getBoolean call.
     * SharedPreferences stores the string, not the constant name, so editing a string makes that
     * flag fall back to its default for existing data.
     */
    companion object {
        private const val KEY_ADDRESS_INFO_ENABLED = "address_info_enabled"
        private const val KEY_CLICK_AND_COLLECT_ENABLED_ENABLED = "click_and_collect_enabled"
        private const val KEY_COMPANY_REGISTRATION_ENABLED = "company_registration_enabled"
        private const val KEY_COUPON_REDEMPTION_ENABLED = "coupon_redemption_enabled"
        private const val KEY_DYNAMIC_YIELD_ENABLED = "dynamic_yield_enabled"
        private const val KEY_PRODUCT_REVIEWS_ENABLED = "product_reviews_enabled"
        private const val KEY_PRODUCT_RETURNS_ENABLED = "product_returns_enabled"
        private const val KEY_SCANNER_ENABLED = "scanner_enabled"
        private const val KEY_STORE_AVAILABILITY_ENABLED = "store_availability_enabled"
        private const val KEY_NOTIFY_ME_ENABLED = "notify_me_enabled"
        private const val KEY_GUEST_CHECKOUT_ENABLED = "guest_checkout_enabled"
        private const val KEY_PRODUCT_RANKING_ENABLED = "product_ranking_enabled"
        private const val KEY_LOYALTY_CARD_ENABLED = "loyalty_card_enabled"
        private const val KEY_LOYALTY_PRICE_ENABLED = "loyalty_price_enabled"
        private const val KEY_PHONE_NUMBER_ENABLED = "phone_number_enabled"
        private const val KEY_LOWEST_PRICE_ENABLED = "lowest_prior_price_enabled"
        private const val KEY_DELIVERY_INFO_ENABLED = "delivery_info_enabled"
        private const val KEY_EXTENDED_GENDER_SELECTION_ENABLED = "extended_gender_selection_enabled"
        private const val KEY_DISCOUNT_CENTER_ENABLED = "discount_center_enabled"
        private const val KEY_LOCAL_LAST_VIEWED_PRODUCTS_ENABLED = "local_last_viewed_products_enabled"
        private const val KEY_SMS_MARKETING_ENABLED = "sms_marketing_enabled"
        private const val KEY_MAINTENANCE_WITH_COUNTRY_SWITCH_ENABLED = "maintenance_with_country_switch_enabled"
    }
}
