/*
 * Shows NetworkErrorScreen with a single empty callback, so its action does nothing when
 * triggered.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.runtime.Composable
import com.galvelix.deichmannapp.core.presentation.error.compose.NetworkErrorScreen

@Composable
internal fun DiscountCenterErrorLambda1() {
    NetworkErrorScreen(
        {}
    )
}
