/*
 * Models feature flags as a closed set of types, each pairing a fixed DSFeatureIds identifier and
 * a readable description with an enabled state supplied at construction. The extension at the end
 * turns a FeatureFlagSet into a list of these objects by reading each of its member properties
 * through Kotlin reflection. The list therefore follows whatever properties that class declares,
 * not a hand-kept enumeration.
 */
package com.galvelix.sdk.models

import kotlin.reflect.full.memberProperties

/**
 * Subclasses pass only id and description up, so the base isEnabled backing field keeps its
 * default false. Reads through a DSFeature reference still reach each subclass's overriding
 * property, e.g. LoyaltyCard(true).isEnabled is true even when typed as DSFeature. Because every
 * subclass is a data class, equality, hashCode and toString cover only its constructor flags, not
 * id or description.
 */
sealed class DSFeature(val id: DSFeatureId, val description: String, open val isEnabled: Boolean = false) {
    /**
     * The only feature with a second setting: withPercentage sits beside isEnabled and both take
     * part in equality, so LowestPrice(true, false) and LowestPrice(true, true) are not equal.
     */
    data class LowestPrice(override val isEnabled: Boolean, val withPercentage: Boolean) : DSFeature(
            DSFeatureIds.lowestPrice,
            "Product tiles show the lowest prior price (including the percentage change)"
    )
    data class LoyaltyCard(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.loyaltyCard,
            "The DPLUS loyalty card is shown in the My Account and on the discover page as a floating action button"
    )
    data class LoyaltyPrice(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.loyaltyPrice,
            "The DPLUS loyalty price is shown"
    )
    data class InAppMyOrders(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.inAppMyOrders,
            "Order history is opened as a web view"
    )
    data class StoreAvailability(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.storeAvailability,
            "Store search is enabled in My Account area"
    )
    data class SmsMarketing(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.smsMarketing,
            "SMS Marketing enabled"
    )
    data class ProductRanking(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.productRanking,
            "Product ranking information are shown on the PLP"
    )
    data class ProductReviews(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.productReviews,
            "Product reviews are shown"
    )
    data class PhoneNumberRequired(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.phoneNumberRequired,
            "It is required to enter a phone number during the registration"
    )
    data class ExtendGenderSelection(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.extendGenderSelection,
            "Gender selection is extended"
    )
    data class ClickAndCollect(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.clickAndCollect,
            "Click & Collect FAQs are shown"
    )
    data class Scanner(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.scanner,
            "Scanner feature is shown in search bar"
    )
    data class GuestCheckout(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.guestCheckout,
            "It is possible to enter the checkout as a guest"
    )
    data class NotifyMe(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.notifyMe,
            "Back-in-stock reminders (NotifyMe) are enabled"
    )
    data class CouponRedemption(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.couponRedemption,
            "Coupon Redemption is enabled"
    )
    data class BenefitBanner(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.benefitBanner,
            "On the login screen, there are benefits advertising for the loyalty scheme "
    )
    /**
     * This flag and WeldeVex are independent booleans; nothing here stops both from being
     * enabled at once.
     */
    data class LocalLastViewedProducts(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.localLastViewedProducts,
            "Last viewed products are loaded from local storage (not pulled via Dynamic Yield)"
    )
    data class WeldeVex(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.weldeVex,
            "Product recommendations are loaded via Dynamic Yield"
    )
    data class DeliveryInfo(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.deliveryInfo,
            "Delivery information is shown"
    )
    data class CompanyRegistration(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.companyRegistration,
            "It is possible to register as a company"
    )
    data class RegistrationWithAdditionalAddressInfo(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.registrationWithAdditionalAddressInfo,
            "Additional address information can be entered during registration"
    )
    data class ReturnProduct(override val isEnabled: Boolean): DSFeature(
            DSFeatureIds.returnProduct,
            "URL to initiate a return is shown in the My Account area"
    )
}

/**
 * memberProperties needs the kotlin-reflect library at runtime. Each property value is cast to
 * DSFeature, so a property holding any other type throws ClassCastException and a null value
 * throws NullPointerException. The result has one entry per member property, in the order
 * reflection reports them.
 */
fun FeatureFlagSet.toFeatureList(): List<DSFeature> = FeatureFlagSet::class.memberProperties.map { it.get(this) as DSFeature }
