/*
 * Implements Storage with in-memory lists for the temp wishlist and its products, so code under
 * test can use those two DAOs without a database. Wishlists live in a plain list. Products live in
 * a MutableStateFlow whose list is replaced on each insert, clear or removal, so flow and count
 * collectors see every change. Any other DAO throws when read.
 */
package com.galvelix.deichmannapp.wishlist

import com.galvelix.deichmannapp.core.data.persistence.Storage
import com.galvelix.deichmannapp.wishlist.data.TempWishlistDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistEntity
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The temp wishlist tables in memory, with the DAO queries' semantics (newest product first); other DAOs are not used. */
class InMemoryWishlistStorage : Storage {
    val wishlists = mutableListOf<TempWishlistEntity>()
    val products = MutableStateFlow(listOf<TempWishlistProductsEntity>())

    override val tempWishlistDao = object : TempWishlistDao {
        override suspend fun insertWishlistEntry(tempWishlistEntity: TempWishlistEntity) {
            // Drops any entry with the same wishlistId before appending, so each id occurs at most
            // once.
            wishlists.removeAll { it.wishlistId == tempWishlistEntity.wishlistId }
            wishlists += tempWishlistEntity
        }
        override suspend fun clearWishlist() = wishlists.clear()
        // The first entry in insertion order, or null when no wishlist is stored.
        override suspend fun getLatestWishlist() = wishlists.firstOrNull()
    }

    override val tempWishlistProductsDao = object : TempWishlistProductsDao {
        override suspend fun insertWishlistProductsEntry(tempWishlistProductsEntity: TempWishlistProductsEntity) {
            // Puts the new product first and drops an older entry with the same productId. For
            // example, [B, A] after inserting A becomes [A, B].
            products.value = listOf(tempWishlistProductsEntity) + products.value.filter { it.productId != tempWishlistProductsEntity.productId }
        }
        override suspend fun clearWishlistProducts() { products.value = emptyList() }
        // Null when no product has that id.
        override suspend fun getProductById(productId: String) = products.value.firstOrNull { it.productId == productId }
        override suspend fun getWishlistProducts() = products.value
        // Returns the state flow itself, so collectors receive every later replacement.
        override fun getWishlistProductsFlow() = products
        override suspend fun removeProductById(productId: String) { products.value = products.value.filter { it.productId != productId } }
        // Maps each emitted list to its size. As a StateFlow, it skips a new list equal to the
        // current one.
        override fun getWishlistProductsCount() = products.map { it.size }
    }

    /**
     * Each getter throws IllegalStateException only when read, so the storage can be built while
     * these DAOs stay untouched.
     */
    override val lastViewedProductsDao get() = error("not used")
    override val searchDao get() = error("not used")
    override val storeDao get() = error("not used")
    override val placeDao get() = error("not used")
    override val wishlistDao get() = error("not used")
}
