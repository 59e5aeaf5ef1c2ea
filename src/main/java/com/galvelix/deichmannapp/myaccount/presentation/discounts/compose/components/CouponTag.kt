/*
 * Draws a short channel label as text on a small rounded chip, using the theme's surface and
 * onSurface colours.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Small label on a coupon card naming where the coupon can be redeemed (online, in store, both).
 */
@Composable
fun CouponTag(channelText: String, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, outside the chip. Background comes before padding,
    // so the 4dp by 2dp inset lies inside the coloured chip.
    Text(
        text = channelText,
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurface,
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
    )
}
