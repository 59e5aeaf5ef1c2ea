package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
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
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCCartError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 is mapped to a missing cart carrying this mapper's ID; each other status, client
        // or server side, stays Unhandled with its code.
        STATUS_CODE_NOT_FOUND -> SCCartError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
