/*
 * Previews DefaultToolbar with sample text and a back callback that does nothing, opting in to the
 * experimental Material 3 API.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Preview
@Composable
@Suppress("FunctionName")
private fun DefaultToolbarPreview() {
    DefaultToolbar(
        text = "TopAppBar",
        onBack = {}
    )
}
