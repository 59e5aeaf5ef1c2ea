/*
 * Produces a large snackbar's title and message for a failure; as a fun interface, it can be
 * implemented by a lambda or function reference.
 */
package com.galvelix.deichmannapp.core.presentation.error

import android.content.Context
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.occ.bridge.android.core.exception.Failure

fun interface LargeSnackbarErrorMessageProducer {
    fun produce(context: Context, localeProvider: LocaleProvider?, failure: Failure): LargeSnackbarMessage
}
