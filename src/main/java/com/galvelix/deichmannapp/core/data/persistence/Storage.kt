/*
 * Gathers one access object per stored data set behind a single dependency. Callers reach last
 * viewed products, searches, stores, places, the wishlist and temporary wishlists through its
 * properties.
 */
package com.galvelix.deichmannapp.core.data.persistence

import com.galvelix.deichmannapp.product.data.LastViewedProductsDao
import com.galvelix.deichmannapp.product.data.WishlistDao
import com.galvelix.deichmannapp.search.data.SearchDao
import com.galvelix.deichmannapp.store.data.PlaceDao
import com.galvelix.deichmannapp.store.data.StoreDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistDao
import com.galvelix.deichmannapp.wishlist.data.TempWishlistProductsDao

interface Storage {

    val lastViewedProductsDao: LastViewedProductsDao

    val searchDao: SearchDao

    val storeDao: StoreDao

    val placeDao: PlaceDao

    val wishlistDao: WishlistDao

    /**
     * Temporary wishlists have two separate access objects: this one and the products one below.
     */
    val tempWishlistDao: TempWishlistDao

    val tempWishlistProductsDao: TempWishlistProductsDao

}
