/*
 * Maps a failed cart fetch: status 404 becomes SCCartError.NotFound for the cart id, and every
 * other status becomes Unhandled with its code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCCartError
import com.galvelix.library.scayle.errors.SCError
import net.eltaria.HttpError

internal class GetCartError(private val id: String) : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when (error.code) {
        404  -> SCCartError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
