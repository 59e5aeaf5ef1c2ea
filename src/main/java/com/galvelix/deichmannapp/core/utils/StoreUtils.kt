package com.galvelix.deichmannapp.core.utils

import com.galvelix.occ.bridge.android.core.exception.Failure
import arrow.core.Either
import arrow.core.Either.Left as ErrorResult
import arrow.core.Either.Right as Success
import com.dropbox.android.external.store4.StoreResponse.Data as m_2
import com.dropbox.android.external.store4.StoreResponse.Error.Exception as n_2
import com.dropbox.android.external.store4.StoreResponse.Error.Message as o_2
import com.dropbox.android.external.store4.StoreResponse.NoNewData as r_2
import com.dropbox.android.external.store4.StoreResponse as s_2

fun n_2.failure(): Failure {
    val failure = (error as? FailureException)?.failure
    return  failure ?: Failure.Server(error)
}

/**
 * Only terminal responses map cleanly; any other response type becomes NonTerminalResponseToEither
 * instead of throwing.
 */
fun <T : Any> s_2<T>.terminalResponseToEither(): Either<Failure, T> =
    when (this) {
        is m_2 -> Success(value)

        is o_2 -> ErrorResult(StoreFailure.StoreErrorMessage(origin, message))

        is n_2 -> {
            // A wrapped Failure is unwrapped as-is, so its original type reaches callers rather
            // than a StoreErrorException.
            val error = this.error as? FailureException
            val failure = error?.failure
                ?: StoreFailure.StoreErrorException(origin, this.error)
            ErrorResult(failure)
        }

        is r_2 -> ErrorResult(StoreFailure.NoNewData)

        else -> ErrorResult(StoreFailure.NonTerminalResponseToEither())
    }
