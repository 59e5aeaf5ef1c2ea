package com.galvelix.library.scayle.internal

import net.eltaria.HttpError
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Get stores action.
 */
internal object GetStoresErrorMapper : (HttpError) -> SCError {

    /**
     * The error mapper which returns [SCError.Unhandled]
     */
    override fun invoke(error: HttpError): SCError = SCError.Unhandled(error.code)
}
