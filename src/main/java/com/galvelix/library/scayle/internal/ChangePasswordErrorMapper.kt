package com.galvelix.library.scayle.internal

import http.HttpErrorResponse
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError

/**
 * An error mapper for the Change password action.
 */
internal object ChangePasswordErrorMapper : (HttpErrorResponse) -> SCError {

    /**
     * The error mapper which creates the [SCUserError]
     */
    override fun invoke(error: HttpErrorResponse) = when (error.code) {
        // A 403 maps to Forbidden with no extra data; any other status code is reported as
        // Unhandled so callers still see it.
        STATUS_CODE_FORBIDDEN -> SCUserError.Forbidden
        else -> SCError.Unhandled(error.code)
    }

}
