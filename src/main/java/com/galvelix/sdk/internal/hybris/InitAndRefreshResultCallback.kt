/*
 * Turns the Hybris connector's callback-style token start into a coroutine result. Each path
 * resumes the held continuation exactly once, with Right(Unit) on success or a Left failure. HTTP
 * error codes go through the injected onError function, so the error policy is chosen by the
 * caller.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.BooleanResult
import com.galvelix.library.hybris.user.data.ResultApiJSONObject
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.SdkFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback to transform initAndRefreshTokens related [ResultCallback.onCompletion] (coroutines)
 */
class InitAndRefreshResultCallback(
    private val continuation: Continuation<Either<Failure, Unit>>,
    private val onError: (httpStatus: HttpStatus) -> Failure
) : ResultCallback<BooleanResult> {

    override fun onCompletion(result: BooleanResult) {
        // A completed call can still be unsuccessful. In that case its statusText becomes the
        // message of an Unhandled failure, and on success the payload is dropped.
        if (result.wasSuccessful()) {
            // the result is expected to be a BooleanResult; only success is reported
            result as BooleanResult
            continuation.resume(
                Right(Unit)
            )
        } else {
            continuation.resume(
                Left(
                    Failure.Unhandled(
                        Throwable(result.statusText)
                    )
                )
            )
        }
    }

    override fun onFailure(errorCode: Int) {
        // Negative codes are matched before any HTTP lookup: -3 becomes NetworkConnection, and -2
        // or -1 becomes SdkFailure.General. Any other code, for example 500, is looked up with
        // HttpStatus.getByCode and mapped by onError.
        when (errorCode) {
            -3 -> continuation.resume(
                Left(Failure.NetworkConnection())
            )
            -2, -1 -> continuation.resume(
                Left(SdkFailure.General)
            )
            else -> {
                val httpStatus = HttpStatus.getByCode(errorCode)
                continuation.resume(Left(onError(httpStatus)))
            }
        }
    }
}
