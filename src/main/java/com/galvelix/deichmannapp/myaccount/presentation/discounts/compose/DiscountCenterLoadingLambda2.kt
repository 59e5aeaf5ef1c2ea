/*
 * Draws DiscountCenterLoading with an empty onBack, so back presses do nothing.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable

@Composable
internal fun DiscountCenterLoadingLambda2() {
        DiscountCenterLoading(
            onBack = {}
        )
}
