/*
 * Runs the delegation's onStop and wraps its outcome in a second Either layer.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

// Anything thrown by onStop is reported as Failure.Unhandled instead of being rethrown.
internal suspend fun Delegation.stopWithResultMapping(): Either<Failure, Either<Failure, Unit>> {
    // Catching Throwable also catches CancellationException, so a cancelled coroutine ends up as a
    // Left here.
    val result: Either<Throwable, Either<Failure, Unit>> = try {
        Right(onStop())
    } catch (throwable: Throwable) {
        Left(throwable)
    }
    // An outer Right may still hold an inner Left Failure returned by onStop; an outer Left only
    // ever means onStop threw.
    return when (result) {
        is Right -> Right(result.value)
        is Left -> Left(Failure.Unhandled(result.value))
    }
}
