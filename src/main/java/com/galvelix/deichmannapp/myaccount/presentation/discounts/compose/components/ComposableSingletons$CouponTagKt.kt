/*
 * Two composable lambdas each render one CouponTag inside a Column filled with Color.Gray in a
 * RectangleShape. One passes a single-channel label and the other a combined one.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

// Coupon tags placed in a column on a plain background.
object `ComposableSingletons$CouponTagKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(Color.Gray,
                RectangleShape),
        ) { CouponTag(channelText = "Online") }
    }

    /**
     * This gives the tag a longer label than lambda-1 on the same background.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(Color.Gray,
                RectangleShape),
        ) { CouponTag(channelText = "Online & Offline") }
    }
}
