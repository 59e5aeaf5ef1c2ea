/*
 * Suspends while the delegation fetches order summaries, returning its result unchanged.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun loadOrderSummaries(
    delegation: Delegation
) = delegation.getOrderSummaries()
