/*
 * Wraps a Failure value in an Exception, so it can travel as a throwable.
 */
package com.galvelix.deichmannapp.core.utils

import com.galvelix.occ.bridge.android.core.exception.Failure

data class FailureException(val failure: Failure) :
    Exception() {
    companion object {
        private const val serialVersionUID: Long = -5413111901786928362L
    }
}
