/*
 * Maps HTTP failures to user errors: 403 becomes Forbidden, 404 becomes NotFound, and any other
 * code, for example 500, becomes SCError.Unhandled carrying that code.
 */
package com.galvelix.library.scayle.internal

import net.eltaria.HttpError

import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCUserError

internal object UpgradeLoyaltyErrorMapper : (HttpError) -> SCError {
    override fun invoke(response: HttpError): SCError {
        return when (response.code) {
            403 -> SCUserError.Forbidden
            404 -> SCUserError.NotFound
            else -> SCError.Unhandled(response.code)
        }
    }
}
