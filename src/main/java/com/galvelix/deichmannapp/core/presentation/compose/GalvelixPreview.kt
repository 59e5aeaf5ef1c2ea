/*
 * Multipreview annotation that renders each tagged composable twice: light on a white background,
 * and night mode on black.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "16 App V10 PlayStore, light",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    name = "16 App V10 PlayStore Night",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    backgroundColor = 0xFF000000
)
annotation class GalvelixPreview
