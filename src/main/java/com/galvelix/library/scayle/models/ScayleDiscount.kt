package com.galvelix.library.scayle.models

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class keeps information about a discount coupon.
 *
 * @property id id of coupon.
 * @property contentType type of coupon.
 * @property title title of coupon.
 * @property subTitle subTitle for coupon.
 * @property cta cta for coupon.
 * @property hint hint of coupon discount.
 * @property expirationDate exp date of coupon.
 * @property offlineCode offlineCode of coupon.
 * @property onlineCode online code of coupon.
 * @property targetLink link for coupon.
 * @property labelAlignment label alignment of coupon screen.
 * @property backgroundColor background for coupon screen.
 * @property personalized is coupon for specific user.
 * @property couponType coupon type.
 * @property channel channel for coupon.
 * @property displayedOn pages the coupon is displayed on.
 * @property conditionSlot condition slots of coupon.
 * @property image images of coupon.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ScayleDiscount(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("contentType") val contentType: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("subTitle") val subTitle: String? = null,
    @JsonProperty("cta") val cta: String? = null,
    @JsonProperty("hint") val hint: String? = null,
    @JsonProperty("expirationDate") val expirationDate: String? = null,
    @JsonProperty("offlineCode") val offlineCode: String? = null,
    @JsonProperty("onlineCode") val onlineCode: String? = null,
    @JsonProperty("targetLink") val targetLink: String? = null,
    @JsonProperty("labelAlignment") val labelAlignment: String? = null,
    @JsonProperty("backgroundColor") val backgroundColor: String? = null,
    @JsonProperty("personalized") val personalized: Boolean = false,
    @JsonProperty("couponType") val couponType: String? = null,
    @JsonProperty("channel") val channel: String? = null,
    @JsonFormat(with = [(JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)])
    @JsonProperty("displayedOn") val displayedOn: List<String> = emptyList(),
    @JsonFormat(with = [(JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)])
    @JsonProperty("conditionSlot") val conditionSlot: List<CouponConditionSlot> = emptyList(),
    @JsonFormat(with = [(JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY)])
    @JsonProperty("image") val image: List<CouponImage> = emptyList()
)
