package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.Brand

/**
 * Fetches a single brand by ID via the [Delegation].
 */
internal suspend inline fun Delegation.getBrand(id: String): Either<Failure, Brand> =
    getBrand(id)
