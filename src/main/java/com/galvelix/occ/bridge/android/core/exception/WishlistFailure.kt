/*
 * Wishlist failures form a sealed FeatureFailure: Unknown and ProductNotSaved are singletons with
 * no data, and the other cases carry the SDK id that was not found.
 */
package com.galvelix.occ.bridge.android.core.exception

import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.WishlistEntryId
import com.galvelix.sdk.models.WishlistId

sealed class WishlistFailure : Failure.FeatureFailure() {
    data object Unknown : WishlistFailure()
    data object ProductNotSaved : WishlistFailure()
    data class ProductNotFound(val productId: ProductId) : WishlistFailure()
    data class NotFound(val wishlistId: WishlistId) : WishlistFailure()
    data class EntryNotFound(val wishlistEntryId: WishlistEntryId) : WishlistFailure()
}
