/*
 * Sorts a failure into OneTime, which is recorded once handled, or State, which is not recorded.
 */
package com.galvelix.deichmannapp.cart.presentation

import com.galvelix.occ.bridge.android.core.exception.Failure

fun interface FailedEffectHandler {
    fun invoke(failure: Failure): ErrorKind

    enum class ErrorKind {
        OneTime,
        State,
    }
}
