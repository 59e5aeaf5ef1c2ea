/*
 * Forwards the parameter to the delegation's account URL lookup and returns its result unchanged.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.MyAccountParameter

internal suspend fun loadMyAccountUrl(
    delegation: Delegation,
    parameter: MyAccountParameter
) = delegation.getMyAccountUrl(parameter)
