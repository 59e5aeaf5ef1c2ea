package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError

/**
 * An error mapper for the Change password action.
 */
internal object ChangePasswordErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCUserError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 403 maps to Forbidden with no extra data; any other status code is reported as
        // Unhandled so callers still see it.
        STATUS_CODE_FORBIDDEN -> SCUserError.Forbidden
        else -> SCError.Unhandled(error.code)
    }

}
