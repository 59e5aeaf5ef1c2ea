/*
 * Translates a failed network call into an SCError: I/O and unexpected failures keep their cause,
 * codes 400, 401 and 500 get fixed errors, and any other error type becomes Unknown.
 */
package com.galvelix.library.scayle.internal.utils

import net.eltaria.CallError
import net.eltaria.IOError
import net.eltaria.HttpError
import net.eltaria.UnexpectedCallError

import com.galvelix.library.scayle.errors.SCError

internal class ErrorHandler {

    fun handle(error: CallError, func: ((HttpError) -> SCError)? = null): SCError {
        return when (error) {

            is IOError -> SCError.Exception(error.cause)
            is UnexpectedCallError -> SCError.Unexpected(error.cause)
            is HttpError -> {
                when(error.code){
                    400 -> SCError.BadRequest()
                    401 -> SCError.Unauthorized()
                    500 -> SCError.ServerError()
                    else -> func?.invoke(error) ?: SCError.Unhandled(error.code)
                }
            }
            else -> SCError.Unknown(Exception("Error type unknown: $error"))
        }
    }
}
