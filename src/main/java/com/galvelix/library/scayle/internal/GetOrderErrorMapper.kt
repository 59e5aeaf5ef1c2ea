package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCOrderError

/**
 * An error mapper for the Get order action.
 *
 * @constructor Creates a new [GetOrderErrorMapper] with the given ID associated.
 *
 * @property orderId The ID of the order
 */
internal class GetOrderErrorMapper(private val orderId: Int) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCOrderError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the order ID given at construction as not found; any other status code is
        // passed on as Unhandled with its number.
        STATUS_CODE_NOT_FOUND -> SCOrderError.NotFound(orderId)
        else -> SCError.Unhandled(error.code)
    }

}
