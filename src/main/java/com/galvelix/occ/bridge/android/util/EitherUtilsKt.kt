package com.galvelix.occ.bridge.android.util

import arrow.core.nonFatalOrThrow

import kotlinx.coroutines.TimeoutCancellationException

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right

/**
 * Runs [block] and wraps its result. Non-fatal errors become an error result, a timeout
 * raised by the fatal check is wrapped as well, any other fatal error is rethrown.
 */
internal inline fun <B> Either.Companion.catchingTimeout(block: () -> B): Either<Throwable, B> =
    try {
        Right(block())
    } catch (error: Throwable) {
        try {
            // The fatal check runs inside its own try, so a TimeoutCancellationException it raises is returned
            // as an error result instead of escaping; other fatal errors still propagate.
            error.nonFatalOrThrow()
            Left(error)
        } catch (timeout: TimeoutCancellationException) {
            Left(timeout)
        }
    }
