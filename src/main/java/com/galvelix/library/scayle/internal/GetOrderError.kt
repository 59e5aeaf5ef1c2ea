/*
 * Maps a failed order fetch: 404 becomes SCOrderError.NotFound with the order id, and every other
 * status becomes Unhandled carrying that code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCOrderError
import net.eltaria.HttpError

internal class GetOrderError(private val orderId: Int) : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when (error.code) {
        404  -> SCOrderError.NotFound(orderId)
        else -> SCError.Unhandled(error.code)
    }
}
