/*
 * Keeps the force and listener-notification flags and forwards both, in that order, to the
 * delegation's logout when invoked.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

internal class LogoutSuspend(
    private val force: Boolean,
    private val notifyUserDataResetListener: Boolean,
) {
    suspend operator fun invoke(delegation: Delegation): Either<Failure, Unit> =
        delegation.logout(force, notifyUserDataResetListener)
}
