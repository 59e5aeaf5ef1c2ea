/*
 * Fetches one order by id through the delegation, which receives both price formatters and the
 * vendor builder taken from impl.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun loadOrder(
    delegation: Delegation,
    id: String,
    impl: GalvelixSDKImpl
) = delegation.getOrder(id, impl.getPriceFormatter(), impl.configurator.secondaryPriceFormatter, impl.configurator.vendorBuilder)
