/*
 * Models coupon loading as in progress, failed with no detail, or succeeded with the discount
 * items.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.models

import com.galvelix.sdk.models.DiscountItem

sealed class CouponsState {
    data object Loading : CouponsState()
    data class Success(val coupons: List<DiscountItem>) : CouponsState()
    data object Error : CouponsState()
}
