/*
 * Draws the same endless circular spinner after a horizontal spacer, usable only inside
 * AnimatedVisibility content through its receiver; its body matches ButtonsProgressContent.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galvelix.deichmannapp.R

/**
 * Same layout as ButtonsProgressContent, with the color of the surrounding colour scheme. Keep both in step when changing
 * size or spacing.
 */
@Composable
@Suppress("FunctionName")
internal fun AnimatedVisibilityScope.ButtonsProgressThemedContent() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
    ) {
        HorizontalSpacer()
        // Both dimensions come from the same resources the other variant reads, so changing those
        // values changes both spinners at once.
        val progressSize: Dp = dimensionResource(R.dimen.default_progress_indicator_size)
        val progressThickness: Dp = dimensionResource(R.dimen.default_progress_indicator_thickness)
        // The colour is the primary colour of the current MaterialTheme, the same value
        // ButtonsProgressContent uses.
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .size(progressSize)
                .align(Alignment.CenterVertically),
            strokeWidth = progressThickness
        )
    }
}
