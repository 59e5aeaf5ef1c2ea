package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Register action.
 */
internal object RegisterErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCAuthError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 409 means the account already exists, the same error Get guest checkout returns; every
        // other status code is reported as Unhandled.
        STATUS_CODE_CONFLICT -> SCAuthError.UserAlreadyRegistered
        else -> SCError.Unhandled(error.code)
    }

}
