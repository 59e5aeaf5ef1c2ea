package com.galvelix.library.scayle.internal.utils

import response.CouponCardCallback
import response.ExceptionError
import response.HttpErrorResponse
import response.UnexpectedError

import com.galvelix.library.scayle.errors.SCError

internal class ErrorHandler {

    fun handle(error: CouponCardCallback, func: ((HttpErrorResponse) -> SCError)? = null): SCError {
        return when (error) {

            is ExceptionError -> SCError.Exception(error.exception)
            is UnexpectedError -> SCError.Unexpected(error.cause)
            is HttpErrorResponse -> {
                when(error.statusCode){
                    400 -> SCError.BadRequest()
                    401 -> SCError.Unauthorized()
                    500 -> SCError.ServerError()
                    else -> func?.invoke(error) ?: SCError.Unhandled(error.statusCode)
                }
            }
            else -> SCError.Unknown(Exception("Error type unknown: $error"))
        }
    }
}
