package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError

/**
 * An error mapper for the Get user data action.
 */
internal object GetUserDataErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCUserError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 403 maps to Forbidden for the user data request; any other status, including 404, is
        // kept as Unhandled with its code.
        STATUS_CODE_FORBIDDEN -> SCUserError.Forbidden
        else -> SCError.Unhandled(error.code)
    }

}
