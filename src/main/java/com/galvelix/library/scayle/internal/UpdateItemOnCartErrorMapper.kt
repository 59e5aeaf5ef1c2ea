package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCCartError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Update Item On Cart action.
 *
 * @constructor Creates a new [UpdateItemOnCartErrorMapper] with the given [cartId] associated.
 *
 * @property cartId The ID of the cart
 */
internal class UpdateItemOnCartErrorMapper(private val cartId: String) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCCartError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the cart ID given at construction as not found, the same result as add and
        // remove; other statuses are passed on as Unhandled.
        STATUS_CODE_NOT_FOUND -> SCCartError.NotFound(cartId)
        else -> SCError.Unhandled(error.code)
    }
}
