/*
 * Holds the title and body text that a large snackbar shows.
 */
package com.galvelix.deichmannapp.core.presentation.error

data class LargeSnackbarMessage(
    val title: CharSequence,
    val message: CharSequence
)
