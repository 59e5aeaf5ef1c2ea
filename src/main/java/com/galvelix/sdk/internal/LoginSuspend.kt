/*
 * Stores email and password until invoke, which passes them to the delegation's login and returns
 * its Either unchanged.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

internal class LoginSuspend(
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke(delegation: Delegation): Either<Failure, Unit> =
        delegation.login(email, password)
}
