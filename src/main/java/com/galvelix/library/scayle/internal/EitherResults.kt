package com.galvelix.library.scayle.internal

import arrow.core.Either
import com.galvelix.library.scayle.errors.SCError
import com.galvelix.library.scayle.internal.utils.ErrorHandler
import net.eltaria.CallError
import net.eltaria.HttpError

/**
 * Result helpers of the connector: call errors become SCErrors through ErrorHandler, with the
 * action's own mapper for the status codes ErrorHandler leaves to it.
 */
internal fun <T> success(value: T): Either<Nothing, T> = Either.Right(value)

/**
 * Wraps any value as a failure, for returning errors beside success.
 */
internal fun <E> E.asError(): Either<E, Nothing> = Either.Left(this)

/**
 * A new ErrorHandler for each mapped failure; success values pass through untouched.
 */
internal fun <T> Either<CallError, T>.mapResult(mapper: ((HttpError) -> SCError)? = null): Either<SCError, T> =
    mapLeft { ErrorHandler().handle(it, mapper) }

internal inline fun <E, T> Either<E, T>.onSuccess(action: (T) -> Unit): Either<E, T> = onRight(action)

internal inline fun <E, T> Either<E, T>.onFailure(action: (E) -> Unit): Either<E, T> = onLeft(action)

/**
 * Maps the call error like mapResult, an HTTP status ErrorHandler leaves open becoming [error],
 * and runs [action] when the failure is [error].
 */
internal inline fun <T> Either<CallError, T>.onFailureTo(error: SCError, action: () -> Unit): Either<SCError, T> =
    mapResult { error }.onLeft { if (it == error) action() }

/**
 * Hands a failure to [block] (to return it from the caller) and passes the result on otherwise.
 */
internal inline fun <E, T> Either<E, T>.isFailureAndSucceedWith(block: (Either<E, Nothing>) -> Unit): Either<E, T> {
    // Being inline, block may return from the caller; if it does not, the failure is passed on
    // unchanged.
    if (this is Either.Left) block(this)
    return this
}

/**
 * Catches every Throwable, cancellation included.
 */
internal inline fun <T> result(block: () -> T): Result<T> = runCatching(block)

internal inline fun <T, E> Result<T>.toEither(onError: (Throwable) -> E): Either<E, T> =
    fold({ Either.Right(it) }, { Either.Left(onError(it)) })
