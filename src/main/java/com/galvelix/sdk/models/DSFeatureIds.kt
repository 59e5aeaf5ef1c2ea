/*
 * Holds one shared DSFeatureId per feature, each wrapping a fixed snake_case key string, so
 * callers compare features through these constants instead of retyping the keys.
 */
package com.galvelix.sdk.models

/**
 * Each property is built once, when the object is first accessed, so every caller gets the same
 * instances.
 */
object DSFeatureIds {
  val scanner = DSFeatureId("scanner")
  val storeAvailability = DSFeatureId("store_availability")
  val weldeVex = DSFeatureId("dynamic_yield")
  val productReviews = DSFeatureId("product_reviews")
  val returnProduct = DSFeatureId("return_product")
  val couponRedemption = DSFeatureId("coupon_redemption")
  val registrationWithAdditionalAddressInfo = DSFeatureId("registration_with_additional_address_info")
  val companyRegistration = DSFeatureId("company_registration")
  val inAppMyOrders = DSFeatureId("in_app_my_orders")
  val clickAndCollect = DSFeatureId("click_and_collect")
  val localLastViewedProducts = DSFeatureId("local_last_viewed_products")
  val notifyMe = DSFeatureId("notify_me")
  val guestCheckout = DSFeatureId("guest_checkout")
  val productRanking = DSFeatureId("product_ranking")
  val loyaltyPrice = DSFeatureId("loyalty_price")
  val loyaltyCard = DSFeatureId("loyalty_card")
  val benefitBanner = DSFeatureId("benefit_banner")
  val phoneNumberRequired = DSFeatureId("phone_number_required")
  val lowestPrice = DSFeatureId("lowest_price")
  val deliveryInfo = DSFeatureId("delivery_info")
  /**
   * The property name and key differ here, extendGenderSelection wraps "extend_gender", so match
   * features by key, not by property name.
   */
  val extendGenderSelection = DSFeatureId("extend_gender")
  val smsMarketing = DSFeatureId("sms_marketing")
}
