/*
 * Captures a WishlistDao_Impl and one WishlistProductEntity, so a later one-argument call runs
 * either the insert or the delete for that entity, chosen by kind.
 */
package com.galvelix.deichmannapp.product.data;

import kotlin.jvm.functions.Function1;

/** Shared function object; {@code kind} selects which wishlist DAO operation runs. */
public final class WishlistDaoFunction implements Function1 {
    public final int kind;
    public final WishlistDao_Impl dao;
    public final WishlistProductEntity entity;

    public WishlistDaoFunction(WishlistDao_Impl wishlistDao_Impl, WishlistProductEntity wishlistProductEntity, int i) {
        this.kind = i;
        this.dao = wishlistDao_Impl;
        this.entity = wishlistProductEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls runInsertWishlistProduct, and every other kind calls
        // runDeleteWishlistProduct. A wrong kind value therefore deletes the entity instead of
        // inserting it.
        switch (this.kind) {
            case 0:
                return WishlistDao_Impl.runInsertWishlistProduct(this.dao, this.entity, (j3.a_2) obj);
            default:
                return WishlistDao_Impl.runDeleteWishlistProduct(this.dao, this.entity, (j3.a_2) obj);
        }
    }
}
