/*
 * Maps a failed cart item removal: 404 becomes SCCartError.NotFound with the cart id, and any
 * other status becomes Unhandled with its code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCCartError
import com.galvelix.library.scayle.errors.SCError
import net.eltaria.HttpError

internal class RemoveItemFromCartError(private val cartId: String) : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when (error.code) {
        404  -> SCCartError.NotFound(cartId)
        else -> SCError.Unhandled(error.code)
    }
}
