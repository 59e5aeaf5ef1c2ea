package com.galvelix.library.scayle.internal

import http.HttpErrorResponse
import com.galvelix.library.scayle.errors.SCCartError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Get Cart action.
 *
 * @constructor Creates a new [GetCartErrorMapper] with the given ID associated.
 *
 * @property id The ID of the cart
 */
internal class GetCartErrorMapper(private val id: String) :
    (HttpErrorResponse) -> SCError {

    /**
     * The error mapper which creates the [SCCartError]
     */
    override fun invoke(error: HttpErrorResponse) = when (error.code) {
        // A 404 is mapped to a missing cart carrying this mapper's ID; each other status, client
        // or server side, stays Unhandled with its code.
        STATUS_CODE_NOT_FOUND -> SCCartError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
