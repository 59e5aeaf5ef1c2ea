/*
 * Renders DiscountCenterScreen with an empty discounts list and no-op callbacks, showing the
 * screen when no coupons exist.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable

@Composable
internal fun DiscountCenterNoCouponsAvailableLambda1() {
        DiscountCenterScreen(
            discounts = emptyList(),
            onDetailsClick = {},
            onGetInspiredClick = {},
            onBack = {}
        )
}
