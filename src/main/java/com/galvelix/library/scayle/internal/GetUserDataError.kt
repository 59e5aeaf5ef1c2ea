/*
 * Stateless mapper for user data failures: 403 becomes SCUserError.Forbidden, and any other status
 * becomes Unhandled with its code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError
import net.eltaria.HttpError

internal object GetUserDataError : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when (error.code) {
        403  -> SCUserError.Forbidden
        else -> SCError.Unhandled(error.code)
    }
}
