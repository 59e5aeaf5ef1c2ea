/*
 * Root of the library's errors: status cases carry a code, and exception cases carry the
 * throwable.
 */
package com.galvelix.library.scayle.errors

sealed class SCError {
    data class ServerError(
        val code: Int = 500
    ) : SCError()

    data class BadRequest(
        val code: Int = 400
    ) : SCError()

    data class Unauthorized(
        val code: Int = 401
    ) : SCError()

    data class Unexpected(override val throwable: Throwable) : SCError()
    data class Exception(override val throwable: Throwable) : SCError()
    data class Unknown(override val throwable: Throwable) : SCError()
    /**
     * Unlike the three status cases above, Unhandled has no default code.
     */
    data class Unhandled(val code: Int) : SCError()

    /**
     * Null by default; only Unexpected, Exception and Unknown override it, so the code-based cases
     * report null.
     */
    open val throwable: Throwable? = null
}
