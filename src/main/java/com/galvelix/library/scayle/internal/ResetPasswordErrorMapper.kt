package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the reset password action.
 */
internal object ResetPasswordErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCAuthError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 is read as the email address being unknown rather than a missing resource; every
        // other status code is returned as Unhandled.
        STATUS_CODE_NOT_FOUND -> SCAuthError.EmailNotFound
        else -> SCError.Unhandled(error.code)
    }
}
