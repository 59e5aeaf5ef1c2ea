/*
 * Connects a Hybris registration ResultCallback to a suspended coroutine. It resumes the
 * continuation with Right(Unit) when the RegistrationResult reports success, and with
 * Failure.Unhandled wrapping its status text otherwise. Error codes from onFailure are split into
 * general (-1, -2), network (-3) and HTTP failures, and the last kind is mapped by the injected
 * onError. Each instance should serve one request, since a continuation resumes only once.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.RegistrationResult
import com.galvelix.library.hybris.user.data.ResultApiJSONObject
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.SdkFailure

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RegisterResultCallback(
    private val continuation: Continuation<Either<Failure, Unit>>,
    private val onError: (HttpStatus) -> Failure): ResultCallback<RegistrationResult> {

    override fun onCompletion(result: RegistrationResult) {
        if (result.wasSuccessful()) {
            // a successful result has to be a RegistrationResult
            result as RegistrationResult
            continuation.resume(Right(Unit))
        } else
            continuation.resume(Left(Failure.Unhandled(Throwable(result.statusText))))
    }

    override fun onFailure(errorCode: Int) {
        // -2 and -1 are general failures, -3 a network failure, anything else an HTTP status
        when (errorCode) {
            -2, -1 -> continuation.resume(Left(SdkFailure.General))
            -3 -> continuation.resume(Left(Failure.NetworkConnection()))
            else -> {
                // For example, errorCode 409 falls through to this branch, is looked up as an
                // HttpStatus, and is mapped by onError.
                val status = HttpStatus.getByCode(errorCode)
                continuation.resume(Left(onError(status)))
            }
        }
    }
}
