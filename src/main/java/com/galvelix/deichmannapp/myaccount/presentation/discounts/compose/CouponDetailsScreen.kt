package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import kotlinx.serialization.Serializable

/**
 * Serializable so the single couponId argument can be encoded and restored.
 */
@Serializable
data class CouponDetailsScreen(val couponId: String)
