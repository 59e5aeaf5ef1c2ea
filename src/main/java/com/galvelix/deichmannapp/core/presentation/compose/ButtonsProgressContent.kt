/*
 * Draws an endless circular progress spinner placed after a horizontal spacer in a row. The
 * AnimatedVisibilityScope receiver means it can only be called inside AnimatedVisibility content,
 * which animates it in and out.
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

@Composable
@Suppress("FunctionName")
internal fun AnimatedVisibilityScope.ButtonsProgressContent() {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
    ) {
        HorizontalSpacer()
        // Both sizes come from dimension resources that ButtonsProgressThemedContent also reads.
        val progressSize: Dp = dimensionResource(R.dimen.default_progress_indicator_size)
        val progressThickness: Dp = dimensionResource(R.dimen.default_progress_indicator_thickness)
        // With no progress value the indicator spins endlessly; align overrides the row's Top
        // alignment and centres it vertically within the row.
        CircularProgressIndicator(
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .size(progressSize)
                .align(Alignment.CenterVertically),
            strokeWidth = progressThickness,
        )
    }
}
