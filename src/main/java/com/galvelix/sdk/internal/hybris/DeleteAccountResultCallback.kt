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
 * [ResultCallback] implementation for the delete account request.
 *
 * @property continuation the result [kotlin.coroutines.Continuation]
 * @property onError maps an HTTP error status to the failure to resume with
 */
internal class DeleteAccountResultCallback(
    private val continuation: Continuation<Either<Failure, Unit>>,
    private val onError: (HttpStatus) -> Failure
) : ResultCallback<BooleanResult> {

    /**
     * On request completion.
     *
     * @param result the json result
     */
    override fun onCompletion(result: BooleanResult) {
        // Only the success flag decides the outcome; the body is cast to BooleanResult, so a
        // different result type throws ClassCastException here, but its value is never read and
        // success always resumes with Unit.
        if (result.wasSuccessful()) {
            // a successful response is expected to be a BooleanResult
            result as BooleanResult
            continuation.resume(Right(Unit))
        } else {
            // A server-reported failure is not mapped through onError; the status text is wrapped
            // as an unhandled failure instead.
            continuation.resume(
                Left(
                    Failure.Unhandled(
                        Throwable(result.statusText)
                    )
                )
            )
        }
    }

    /**
     * On request failure.
     */
    override fun onFailure(errorCode: Int) {
        // Negative codes are client-side outcomes: -3 becomes a network connection failure, -2 and
        // -1 a general SDK failure, and any other code is treated as an HTTP status and mapped by
        // onError.
        when (errorCode) {
            -3 -> continuation.resume(Left(Failure.NetworkConnection()))
            -2, -1 -> continuation.resume(Left(SdkFailure.General))
            else -> continuation.resume(
                Left(
                    onError(HttpStatus.getByCode(errorCode))
                )
            )
        }
    }
}
