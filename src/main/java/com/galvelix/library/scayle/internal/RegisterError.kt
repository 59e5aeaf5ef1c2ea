/*
 * Stateless mapper for registration failures: 409 means UserAlreadyRegistered, and any other
 * status becomes Unhandled with its code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCError
import net.eltaria.HttpError

internal object RegisterError : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when(error.code) {
        409  -> SCAuthError.UserAlreadyRegistered
        else -> SCError.Unhandled(error.code)
    }
}
