/*
 * Stateless mapper for password reset failures: 404 becomes SCAuthError.EmailNotFound, and other
 * statuses become Unhandled with their code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCAuthError
import com.galvelix.library.scayle.errors.SCError
import net.eltaria.HttpError

internal object ResetPasswordError : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when(error.code) {
        404  -> SCAuthError.EmailNotFound
        else -> SCError.Unhandled(error.code)
    }
}
