/*
 * Passes a new email address to the delegation's changeEmail and returns its Either unchanged.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun Delegation.changeEmailRequest(newEmail: String): Either<Failure, Unit> =
    changeEmail(newEmail)
