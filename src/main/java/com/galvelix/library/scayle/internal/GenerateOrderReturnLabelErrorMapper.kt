package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCOrderError

/**
 * An error mapper for the Generate order return label action.
 *
 * @constructor Creates a new [GenerateOrderReturnLabelErrorMapper] with the given Order ID associated.
 *
 * @property orderId The Order ID
 */
internal class GenerateOrderReturnLabelErrorMapper(private val orderId: Int) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCOrderError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 means the order ID given at construction was not found.
        STATUS_CODE_NOT_FOUND -> SCOrderError.NotFound(orderId)
        // A 422 is read as the order having no return labels to generate, which is distinct from a
        // missing order; other codes become Unhandled.
        STATUS_CODE_UNPROCESSABLE_ENTITY -> SCOrderError.NoReturnLabels
        else -> SCError.Unhandled(error.code)
    }

}
