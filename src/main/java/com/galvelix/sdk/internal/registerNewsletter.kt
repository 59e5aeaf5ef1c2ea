/*
 * Registers an email for the newsletter by forwarding it unchanged to the delegation's
 * registerForNewsletter.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun Delegation.registerNewsletter(email: String): Either<Failure, Unit> =
    registerForNewsletter(email)
