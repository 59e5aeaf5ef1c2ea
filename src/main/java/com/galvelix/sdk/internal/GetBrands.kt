package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.BrandList

/**
 * Fetches all brands via the [Delegation].
 */
internal suspend inline fun Delegation.getBrands(): Either<Failure, BrandList> =
    getBrands()
