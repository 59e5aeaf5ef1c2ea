/*
 * Requests account deletion from the delegation, returning Unit on success or the Failure it
 * reports.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun Delegation.deleteAccountRequest(): Either<Failure, Unit> =
    deleteAccount()
