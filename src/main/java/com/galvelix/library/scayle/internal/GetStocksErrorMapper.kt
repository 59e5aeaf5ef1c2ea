package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.errors.SCStockError

/**
 * An error mapper for the Get stocks action.
 */
internal object GetStocksErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which creates the [SCStockError]
     */
    override fun invoke(error: HttpError) = when(error.code) {
        // A 404 maps to a stock error with no ID attached; every other status code is returned as
        // Unhandled with its numeric value.
        STATUS_CODE_NOT_FOUND -> SCStockError.NotFound
        else -> SCError.Unhandled(error.code)
    }

}
