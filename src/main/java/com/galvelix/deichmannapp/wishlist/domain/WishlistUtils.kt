/*
 * Helpers that turn locally stored wishlist rows back into Wishlist models and mark products as
 * wishlisted.
 */
package com.galvelix.deichmannapp.wishlist.domain

import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity
import com.galvelix.sdk.models.Product
import com.galvelix.sdk.models.ProductId
import com.galvelix.sdk.models.Wishlist
import com.galvelix.sdk.models.WishlistEntry
import com.galvelix.sdk.models.WishlistEntryId
import com.galvelix.sdk.models.WishlistId

const val LOCAL_WISHLIST_IDENTIFIER = "local"

/**
 * Returns a copy with isOnWishlist set to true and leaves the receiver as it is.
 */
fun Product.toWishlistProduct(): Product = this.copy(isOnWishlist = true)

fun createWishlistWithLocalData(
    wishlistId: String,
    productEntityList: List<TempWishlistProductsEntity>,
) = Wishlist(
    WishlistId(wishlistId),
    productEntityList.map {
        val wishlistEntryId = WishlistEntryId(it.entryId)
        // The product carries only its id, so its other fields keep the constructor defaults.
        val product = Product(
            id = ProductId(it.productId)
        )
        WishlistEntry(wishlistEntryId, product)
    }
)

/**
 * Pairs products and rows by position. For example, products [A, B] with rows [e1, e2] give
 * entries (e1, A) and (e2, B). Extra rows are ignored, and fewer rows than products throws an
 * index error.
 */
fun createFullWishlistWithLocalData(
    wishlistId: String,
    productList: List<Product>,
    entityList: List<TempWishlistProductsEntity>,
) = Wishlist(
    WishlistId(wishlistId),
    productList.mapIndexed { index, product ->
        val wishlistEntryId = WishlistEntryId(entityList[index].entryId)
        WishlistEntry(wishlistEntryId, product)
    }
)
