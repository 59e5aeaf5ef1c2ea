/*
 * Negative status codes for local failures, so none can clash with an HTTP status.
 */
package com.galvelix.library.hybris.user.constants

object StatusCode {
    const val ERROR_INTERNAL = -1

    const val ERROR_RESULT_IS_NULL = -2

    const val ERROR_NO_INTERNET = -3
}
