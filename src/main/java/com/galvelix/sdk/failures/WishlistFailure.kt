/*
 * Sealed wishlist failures: three data classes, each holding one typed id (wishlist, product or
 * entry), so equality and hashing compare only that id.
 */
package com.galvelix.sdk.failures

import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.WishlistEntryId
import com.galvelix.sdk.models.WishlistId

sealed class WishlistFailure : Failure.FeatureFailure() {

    data class NotFound(val wishlistId: WishlistId) : WishlistFailure()

    data class ProductNotFound(val productId: ProductId) : WishlistFailure()

    data class EntryNotFound(val wishlistEntryId: WishlistEntryId) : WishlistFailure()
}
