package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCProductError

/**
 * An error mapper for the Get product by ID action.
 *
 * @constructor Creates a new [GetProductByIdErrorMapper] with the given ID associated.
 *
 * @property id The ID of the product
 */
internal class GetProductByIdErrorMapper(private val id: Int) :
    (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCProductError]
     */
    override fun invoke(error: HttpError) = when (error.code) {
        // A 404 reports the numeric product ID as not found, a separate case from an unknown
        // article code; every other status stays Unhandled.
        STATUS_CODE_NOT_FOUND -> SCProductError.NotFound(id)
        else -> SCError.Unhandled(error.code)
    }

}
