/*
 * Draws a Material 3 circular progress indicator in the caller's size and color, with the stroke
 * thickness read from a dimension resource.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galvelix.deichmannapp.R

/**
 * The indeterminate loading indicator of the buttons, in the given size and tint.
 */
@Composable
fun GalvelixLoadingAnimation(size: Dp, tint: Color) {
    // No progress value is passed, so it spins indefinitely, and the stroke stays the same for
    // every size.
    CircularProgressIndicator(
        color = tint,
        modifier = Modifier.size(size),
        strokeWidth = dimensionResource(R.dimen.default_progress_indicator_thickness),
    )
}
