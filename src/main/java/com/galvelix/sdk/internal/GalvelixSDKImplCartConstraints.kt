/*
 * Suspends while the delegation fetches cart constraints, returning its result unchanged.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun loadCartConstraints(
    delegation: Delegation
) = delegation.getCartConstraints()
