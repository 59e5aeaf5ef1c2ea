/*
 * Produces single-string snackbar text for a failure; lambdas and function references can
 * implement it.
 */
package com.galvelix.deichmannapp.core.presentation.error

import android.content.Context
import com.galvelix.occ.bridge.android.core.exception.Failure

fun interface SnackBarErrorMessageProducer {
    fun produce(context: Context, failure: Failure): String
}
