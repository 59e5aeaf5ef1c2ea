/*
 * Fetches a checkout URL through the delegation, passing the parameter along with the price
 * formatter read from impl on each call.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation
import com.galvelix.sdk.models.CheckoutParameter

internal suspend fun loadCheckoutUrl(
    delegation: Delegation,
    parameter: CheckoutParameter,
    impl: GalvelixSDKImpl
) = delegation.getCheckoutUrl(parameter, impl.getPriceFormatter())
