package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCCartError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Add Item To Cart action.
 *
 * @constructor Creates a new [AddItemToCartErrorMapper] with the given [cartId] associated.
 *
 * @property cartId The ID of the cart
 */
internal class AddItemToCartErrorMapper(private val cartId: String) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCCartError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 is reported as the cart itself missing, carrying the constructor's cart ID; every
        // other status, including other client errors, falls through to Unhandled with the raw
        // code.
        STATUS_CODE_NOT_FOUND -> SCCartError.NotFound(cartId)
        else -> SCError.Unhandled(error.code)
    }
}
