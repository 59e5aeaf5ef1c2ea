/*
 * Starts a password reset for an email by forwarding it to the delegation's resetPassword.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun Delegation.resetPasswordByEmail(email: String): Either<Failure, Unit> =
    resetPassword(email)
