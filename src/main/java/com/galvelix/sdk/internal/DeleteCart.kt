package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

/**
 * Deletes a shopping cart by ID via the [Delegation].
 */
internal suspend inline fun Delegation.deleteCart(id: String): Either<Failure, Unit> =
    deleteCart(id)
