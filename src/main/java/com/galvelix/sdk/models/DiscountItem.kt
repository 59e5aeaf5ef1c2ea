/*
 * Models one discount as immutable data keyed by a DiscountsId, with mostly optional text, codes,
 * links and an expiry time.
 */
package com.galvelix.sdk.models

import com.galvelix.sdk.internal.scayle.mappers.DiscountChannel
import com.galvelix.sdk.internal.scayle.mappers.DiscountColor
import com.galvelix.sdk.internal.scayle.mappers.DiscountType
import java.time.LocalDateTime

/**
 * Only id, backgroundColor, couponType and channel have no default, so every caller must pass
 * them; the two internal ones stay hidden outside the module.
 */
data class DiscountItem(
    val id: DiscountsId,
    val title: String? = null,
    val subTitle: String? = null,
    val cta: String? = null,
    val expirationDate: LocalDateTime? = null,
    val hint: String? = null,
    val imageURLs: List<String> = emptyList(),
    val offlineCode: String? = null,
    val onlineCode: String? = null,
    val targetLink: String? = null,
    val labelAlignment: String? = null,
    internal val backgroundColor: DiscountColor,
    val displayedOn: List<String> = emptyList(),
    val conditionsHTML: List<String> = emptyList(),
    val personalized: Boolean = false,
    val couponType: DiscountType,
    internal val channel: DiscountChannel,
)
