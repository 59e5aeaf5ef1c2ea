/*
 * Gathers one value for each of 22 features into a single object with read-only properties, each
 * typed as its own nested DSFeature type rather than a shared one.
 */
package com.galvelix.sdk.models

/**
 * No property is nullable or has a default, so every feature must be supplied at construction; as
 * a data class, copy can replace one feature while keeping the rest, and equality compares all 22.
 */
data class FeatureFlagSet(
    val scanner: DSFeature.Scanner,
    val storeAvailability: DSFeature.StoreAvailability,
    val weldeVex: DSFeature.WeldeVex,
    val productReviews: DSFeature.ProductReviews,
    val returnProduct: DSFeature.ReturnProduct,
    val couponRedemption: DSFeature.CouponRedemption,
    val registrationWithAdditionalAddressInfo: DSFeature.RegistrationWithAdditionalAddressInfo,
    val companyRegistration: DSFeature.CompanyRegistration,
    val inAppMyOrders: DSFeature.InAppMyOrders,
    val clickAndCollect: DSFeature.ClickAndCollect,
    val localLastViewedProducts: DSFeature.LocalLastViewedProducts,
    val notifyMe: DSFeature.NotifyMe,
    val guestCheckout: DSFeature.GuestCheckout,
    val productRanking: DSFeature.ProductRanking,
    val loyaltyPrice: DSFeature.LoyaltyPrice,
    val loyaltyCard: DSFeature.LoyaltyCard,
    val benefitBanner: DSFeature.BenefitBanner,
    val phoneNumberRequired: DSFeature.PhoneNumberRequired,
    val lowestPrice: DSFeature.LowestPrice,
    val deliveryInfo: DSFeature.DeliveryInfo,
    val extendGenderSelection: DSFeature.ExtendGenderSelection,
    val smsMarketing: DSFeature.SmsMarketing,
)
