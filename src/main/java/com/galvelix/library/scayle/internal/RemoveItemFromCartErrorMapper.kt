package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCCartError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Remove Item From Cart action.
 *
 * @constructor Creates a new [RemoveItemFromCartErrorMapper] with the given [cartId] associated.
 *
 * @property cartId The ID of the cart
 */
internal class RemoveItemFromCartErrorMapper(private val cartId: String) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCCartError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the cart ID from the constructor as not found, the same error the other
        // cart actions give; other statuses stay Unhandled.
        STATUS_CODE_NOT_FOUND -> SCCartError.NotFound(cartId)
        else -> SCError.Unhandled(error.code)
    }
}
