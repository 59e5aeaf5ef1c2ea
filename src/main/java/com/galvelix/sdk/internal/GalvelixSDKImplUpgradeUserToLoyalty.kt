/*
 * Passes the user's loyalty flag to the delegation unchanged.
 */
package com.galvelix.sdk.internal

import arrow.core.Either
import com.galvelix.sdk.failures.Failure
import com.galvelix.sdk.internal.delegator.Delegation

/**
 * The delegation's Either is returned as is.
 */
internal suspend fun GalvelixSDKImpl.upgradeUserToLoyalty(delegation: Delegation, hasLoyalty: Boolean): Either<Failure, Unit> =
    delegation.upgradeUserToLoyalty(hasLoyalty)
