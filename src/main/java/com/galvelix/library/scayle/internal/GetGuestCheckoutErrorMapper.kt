package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Get guest checkout action.
 */
internal object GetGuestCheckoutErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCAuthError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 409 is read as the user already being registered, the same result as for Register;
        // every other status is Unhandled.
        STATUS_CODE_CONFLICT -> SCAuthError.UserAlreadyRegistered
        else -> SCError.Unhandled(error.code)
    }
}
