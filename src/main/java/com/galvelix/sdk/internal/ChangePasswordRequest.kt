/*
 * Hands the current password and then the new one to the delegation's changePassword, returning
 * its result unchanged.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun Delegation.changePasswordRequest(
    password: String,
    newPassword: String
): Either<Failure, Unit> = changePassword(password, newPassword)
