/*
 * Asks the delegation to check a checkout confirmation at the given url, returning Failure or
 * CheckoutConfirmation as received.
 */
package com.galvelix.sdk.internal

import arrow.core.Either

import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.CheckoutConfirmation

internal suspend fun Delegation.checkConfirmationRequest(url: String): Either<Failure, CheckoutConfirmation> =
    checkConfirmation(url)
