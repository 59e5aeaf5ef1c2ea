/*
 * Fetches online stock for one product through the delegation.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation

/**
 * The price formatter comes from impl on every call, and the vendor builder comes from its
 * configurator.
 */
internal suspend fun loadOnlineStock(
    delegation: Delegation,
    productId: String,
    impl: GalvelixSDKImpl
) = delegation.getOnlineStock(productId, impl.getPriceFormatter(), impl.configurator.vendorBuilder)
