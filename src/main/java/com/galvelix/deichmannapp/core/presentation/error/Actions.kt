/*
 * Builds a LargeSnackbar action labelled with the retry button text, passing the caller's
 * callback, which receives the snackbar when the action is triggered.
 */
package com.galvelix.deichmannapp.core.presentation.error

import android.content.Context
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.snackbar.LargeSnackbar

object Actions {
    fun retry(context: Context, action: (LargeSnackbar) -> Unit): LargeSnackbar.Action {
        return LargeSnackbar.Action(
            context.getString(R.string.error_page_backend_button),
            action
        )
    }
}
