/*
 * Holds one ProductId; as a data class, instances compare equal by that id.
 */
package com.galvelix.deichmannapp.wishlist.domain.model

import com.galvelix.sdk.models.ProductId

data class WishlistProductParameter(
    val productId: ProductId)
