/*
 * Converts Store responses into the app's Failure and Either model. A FailureException's own
 * failure is passed through unchanged, and any other error is wrapped in a StoreFailure or
 * Failure.Server.
 */
package com.galvelix.deichmannapp.core.utils

import com.galvelix.occ.bridge.android.core.exception.Failure
import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.dropbox.android.external.store4.StoreResponse

/**
 * Unlike terminalResponseToEither, this wraps a non-FailureException error as Failure.Server, not
 * StoreErrorException.
 */
fun StoreResponse.Error.Exception.failure(): Failure {
    val failure = (error as? FailureException)?.failure
    return  failure ?: Failure.Server(error)
}

/**
 * Only Data, the two Error kinds and NoNewData count as terminal here, so a loading response
 * yields NonTerminalResponseToEither.
 */
fun <T : Any> StoreResponse<T>.terminalResponseToEither(): Either<Failure, T> =
    when (this) {
        is StoreResponse.Data -> Right(value)

        is StoreResponse.Error.Message -> Left(StoreFailure.StoreErrorMessage(origin, message))

        is StoreResponse.Error.Exception -> {
            val error = this.error as? FailureException
            val failure = error?.failure
                ?: StoreFailure.StoreErrorException(origin, this.error)
            Left(failure)
        }

        is StoreResponse.NoNewData -> Left(StoreFailure.NoNewData)

        else -> Left(StoreFailure.NonTerminalResponseToEither())
    }
