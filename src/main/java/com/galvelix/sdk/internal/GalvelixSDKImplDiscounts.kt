/*
 * Suspends while the delegation fetches discounts, returning its result unchanged.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun loadDiscounts(
    delegation: Delegation
) = delegation.getDiscount()
