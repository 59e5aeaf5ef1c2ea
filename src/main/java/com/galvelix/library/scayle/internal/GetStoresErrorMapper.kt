package com.galvelix.library.scayle.internal

import http.HttpErrorResponse
import com.galvelix.library.scayle.errors.SCError

/**
 * An error mapper for the Get stores action.
 */
internal object GetStoresErrorMapper : (HttpErrorResponse) -> SCError {

    /**
     * The error mapper which returns [SCError.Unhandled]
     */
    override fun invoke(error: HttpErrorResponse): SCError = SCError.Unhandled(error.code)
}
