/*
 * Negative failure codes, kept outside the range of HTTP statuses.
 */
package com.galvelix.library.user.constants

object StatusCode {

    const val ERROR_NO_INTERNET = -3
    const val ERROR_RESULT_IS_NULL = -2
    const val ERROR_INTERNAL = -1
}
