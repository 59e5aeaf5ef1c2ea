/*
 * Shows a spinner in the theme's primary colour, centred in the area the caller's padding leaves
 * free.
 */
package com.galvelix.deichmannapp.myaccount.presentation.discounts.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

@Composable
internal fun DiscountCenterLoadingLambda1(padding: PaddingValues) {
    // The padding comes after fillMaxSize, so the box takes the full size and then insets its
    // content, keeping the spinner centred inside the padded area.
    Box(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // For example, a bodyMedium size of 14 gives a 7.dp stroke; the raw number is reused as
        // dp, so the stroke ignores font scaling.
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary,
            // Stroke is half the body text size
            strokeWidth = (MaterialTheme.typography.bodyMedium.fontSize.value / 2).dp
        )
    }
}
