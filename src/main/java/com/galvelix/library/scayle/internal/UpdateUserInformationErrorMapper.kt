package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError

/**
 * An error mapper for the Update User Information action.
 */
internal object UpdateUserInformationErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCUserError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 403 maps to Forbidden for updating user information; every other status code,
        // including 404, is returned as Unhandled with its number.
        STATUS_CODE_FORBIDDEN -> SCUserError.Forbidden
        else -> SCError.Unhandled(error.code)
    }
}
