package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError

/**
 * An error mapper for the Change email action.
 */
internal object ChangeEmailErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCUserError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // Only 403 gets a user-level meaning here; every other status code, including 404, is kept
        // as Unhandled with its numeric code.
        STATUS_CODE_FORBIDDEN -> SCUserError.Forbidden
        else -> SCError.Unhandled(error.code)
    }

}
