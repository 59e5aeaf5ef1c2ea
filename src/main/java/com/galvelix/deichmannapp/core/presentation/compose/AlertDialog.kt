/*
 * A Material3 alert dialog with a title, body text, primary-colored uppercase buttons and an
 * optional negative button, plus a themed preview.
 */
package com.galvelix.deichmannapp.core.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.material3.AlertDialog as MaterialAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import java.util.Locale

/**
 * The dialog shows as long as this is composed, so callers must stop composing it in onConfirm or
 * onDismiss to close it.
 */
@Composable
fun AlertDialog(
    title: String,
    text: String,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Both a dismiss request, such as back or an outside tap, and the negative button call
    // onDismiss, so they behave alike.
    MaterialAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            DialogTextButton(
                text = positiveButtonText,
                onClick = onConfirm
            )
        },
        dismissButton = {
            if (!negativeButtonText.isNullOrEmpty()) {
                // With a null or empty negativeButtonText, the dismiss slot renders nothing and
                // only the confirm button appears.
                DialogTextButton(
                    text = negativeButtonText,
                    onClick = onDismiss
                )
            }
        },
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge
            )
        },
        text = {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}

@Composable
private fun DialogTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = buttonShape()
    ) {
        // Locale.ROOT makes uppercasing independent of the device locale, so "ok" always becomes
        // "OK" even where letter case rules differ, such as Turkish dotted i.
        Text(
            text = text.uppercase(Locale.ROOT),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@GalvelixPreview
@Composable
private fun PreviewDialog() {
    GalvelixTheme {
        // With negativeButtonText omitted, the preview shows only the "OK" confirm button.
        AlertDialog(
            title = "My Title",
            text = "My Text",
            positiveButtonText = "Ok",
            onConfirm = {},
            onDismiss = {}
        )
    }
}
