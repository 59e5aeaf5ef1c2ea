/*
 * Bridges the user library's ResultCallback to a coroutine continuation, so a suspending password
 * reset yields Right(Unit) or a Failure. A completed call that did not succeed becomes Unhandled
 * wrapping its status text. Transport failures are sorted by code, and HTTP statuses are turned
 * into a Failure by the injected onError mapper.
 */
package com.galvelix.sdk.internal.hybris

import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.BooleanResult
import com.galvelix.library.hybris.user.data.ResultApiJSONObject
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.SdkFailure
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResetPasswordResultCallback(
    private val continuation: Continuation<Either<Failure, Unit>>,
    private val onError: (HttpStatus) -> Failure,
): ResultCallback<BooleanResult> {

    override fun onCompletion(result: BooleanResult) {
        if (result.wasSuccessful()) {
            // a successful response has to be a BooleanResult
            result as BooleanResult
            continuation.resume(Right(Unit))
        } else {
            // The status text becomes the Throwable's message, so callers see the server's
            // wording.
            continuation.resume(Left(Failure.Unhandled(Throwable(result.statusText))))
        }
    }

    override fun onFailure(errorCode: Int) {
        // negative codes are reported by the client itself, all others are HTTP statuses
        when (errorCode) {
            -3 -> {
                continuation.resume(Left(Failure.NetworkConnection()))
            }
            -2, -1 -> {
                continuation.resume(Left(SdkFailure.General))
            }
            else -> {
                // For example, a 404 goes to getByCode and then to onError, which decides the
                // Failure.
                continuation.resume(Left(onError(HttpStatus.getByCode(errorCode))))
            }
        }
    }
}
