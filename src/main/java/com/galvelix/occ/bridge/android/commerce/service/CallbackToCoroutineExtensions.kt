/*
 * Adapts a callback-based service call to a suspended coroutine. The returned ServiceCallback
 * resumes the continuation with Right carrying onSuccess's output, or with Left carrying a
 * Failure.
 */
package com.galvelix.occ.bridge.android.commerce.service

import arrow.core.Either.Left
import arrow.core.Either
import arrow.core.Either.Right

import com.galvelix.library.common.service.ServiceCallback
import com.galvelix.library.common.service.ServiceResponse
import com.galvelix.library.eshop.helpers.HttpStatus
import com.galvelix.occ.bridge.android.core.exception.Failure

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * T is the coroutine's result, V the service value and E its error payload; both lambdas receive
 * the raw response code.
 */
internal fun <T, V, E> Continuation<Either<Failure, T>>.serviceCallback(
    onError: (Int, E?) -> Failure,
    onSuccess: (Int, V) -> T
) =
    object : ServiceCallback<V, E> {
        override fun handle(response: ServiceResponse<V, E>) {
            // A response code with no HttpStatus entry is reported as an error, with no error payload.
            val status = HttpStatus.getByCode(response.responseCode)
            if (status == null) {
                this@serviceCallback.resume(Left(onError(response.responseCode, null)))
                return
            }
            // The success range runs from OK through PartialContent, but a success status without
            // a value still resumes with onError and no payload.
            if (status >= HttpStatus.OK && status <= HttpStatus.PartialContent) {
                if (response.value != null) {
                    // on success - produce output
                    val o = onSuccess(response.responseCode, response.value)
                    this@serviceCallback.resume(Right(o))
                } else {
                    this@serviceCallback.resume(Left(onError(response.responseCode, null)))
                }
            } else if (status == HttpStatus.Unauthorized) {
                // This is checked before the error range below, so Unauthorized maps straight to
                // Failure.Unauthorized without calling onError.
                this@serviceCallback.resume(Left(Failure.Unauthorized))
            } else if (status >= HttpStatus.BadRequest && status <= HttpStatus.GatewayTimeout) {
                // on error - produce output
                this@serviceCallback.resume(Left(onError(response.responseCode, response.errors)))
            } else {
                // Statuses outside both ranges reach onError with no error payload.
                this@serviceCallback.resume(Left(onError(response.responseCode, null)))
            }
        }
    }
