/*
 * Shows AlertDialog in the IDE preview with sample title and button labels, a longer body text,
 * and confirm and dismiss callbacks that do nothing.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
@Suppress("FunctionName")
private fun AlertDialogPreview() {
    AlertDialog(
        title = "Title",
        text = "This is a dialog with some more text that shows better how it could look like.",
        positiveButtonText = "Ok",
        negativeButtonText = "Cancel",
        onConfirm = {},
        onDismiss = {}
    )
}
