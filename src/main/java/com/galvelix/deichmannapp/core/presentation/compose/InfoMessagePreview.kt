/*
 * Previews InfoMessage with a short sample message; being private, it serves only the IDE preview.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
@Suppress("FunctionName")
private fun InfoMessagePreview() {
    InfoMessage(
        message = "This is an info message text."
    )
}
