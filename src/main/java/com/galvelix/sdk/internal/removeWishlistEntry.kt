/*
 * Removes an entry from a wishlist through the delegation. It uses the same formatter and vendor
 * builder trio as cart entry removal, and its return type is inferred.
 */
package com.galvelix.sdk.internal

import com.galvelix.sdk.internal.delegator.Delegation

internal suspend fun Delegation.removeWishlistEntry(
    wishlistId: String,
    entryId: String,
    sdkInstance: GalvelixSDKImpl
) = removeEntryFromWishlist(
    wishlistId,
    entryId,
    sdkInstance.getPriceFormatter(),
    sdkInstance.configurator.secondaryPriceFormatter,
    sdkInstance.configurator.vendorBuilder
)
