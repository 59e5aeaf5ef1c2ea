/*
 * Maps a failed product details fetch: 404 gives SCProductError.NotFound with the product id, and
 * other statuses become Unhandled with their code.
 */
package com.galvelix.library.scayle.internal

import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCProductError
import net.eltaria.HttpError

internal class GetProductDetailsError(private val id: Int) : (HttpError) -> SCError {

    override fun invoke(error: HttpError) = when (error.code) {
        404  -> SCProductError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }
}
