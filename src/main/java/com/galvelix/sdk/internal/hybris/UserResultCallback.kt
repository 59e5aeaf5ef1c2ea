/*
 * Turns user fetch callbacks from the Hybris connector into a coroutine result of Either<Failure,
 * CustomerData>. Completion and failure come through separate methods, and each resumes the
 * continuation once. HTTP failures are delegated to the injected onError, for example
 * GetUserErrorFunction.
 */
package com.galvelix.sdk.internal.hybris

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.library.hybris.eshop.internal.helpers.HttpStatus
import com.galvelix.library.hybris.user.connection.ResultCallback
import com.galvelix.library.hybris.user.data.CustomerData
import com.galvelix.library.hybris.user.data.ResultApiJSONObject
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.failures.SdkFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback to transform user related [ResultCallback.onCompletion] (coroutines)
 */
class UserResultCallback(
    private val continuation: Continuation<Either<Failure, CustomerData>>,
    private val onError: (httpStatus: HttpStatus) -> Failure
) : ResultCallback<CustomerData> {

    override fun onCompletion(result: CustomerData) {
        // On success the CustomerData itself becomes the Right value. When unsuccessful, its
        // statusText becomes the Throwable message of an Unhandled failure.
        if (result.wasSuccessful()) {
            continuation.resume(
                Right(result as CustomerData)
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
        // -3 maps to NetworkConnection, and -2 or -1 to SdkFailure.General, without consulting
        // onError. Any other code, for example 404, is converted with HttpStatus.getByCode first.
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
