/*
 * Fetches one product by id through the delegation, forwarding the refresh flag together with both
 * price formatters and the vendor builder from impl.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun loadProduct(
    delegation: Delegation,
    id: String,
    refresh: Boolean,
    impl: GalvelixSDKImpl
) = delegation.getProduct(
    id,
    refresh,
    impl.getPriceFormatter(),
    impl.configurator.secondaryPriceFormatter,
    impl.configurator.vendorBuilder
)
