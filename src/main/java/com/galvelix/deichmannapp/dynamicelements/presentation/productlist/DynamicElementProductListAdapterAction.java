/*
 * Turns product-list events into the two-argument function shape that Kotlin callers expect. Each
 * event is forwarded to one of the adapter's listeners together with the Success item stored at
 * construction. The variant decides how the second argument is read: as a Pair for a product click
 * or as a Boolean for a wishlist toggle. Every path returns Unit.INSTANCE.
 */
package com.galvelix.deichmannapp.dynamicelements.presentation.productlist;

import com.galvelix.occ.bridge.android.commerce.model.Product;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DynamicElementProductListAdapterAction implements Function2<Object, Object, Object> {
    // Selects which adapter callback this instance forwards to.
    public final int variant;
    public final DynamicElementProductListAdapter adapter;
    public final DynamicElementProductListListItem.Success success;

    public DynamicElementProductListAdapterAction(DynamicElementProductListAdapter dynamicElementProductListAdapter, DynamicElementProductListListItem.Success success, int variant) {
        this.variant = variant;
        this.adapter = dynamicElementProductListAdapter;
        this.success = success;
    }

    @Override
    public final Object invoke(Object rawProduct, Object argument) {
        // A first argument that is not a Product throws ClassCastException here, before any
        // listener runs.
        Product product = (Product) rawProduct;
        // Any variant outside 0 to 3, including negatives, falls through to the wishlist toggle.
        switch (variant) {
            case 0:
                // Variant 0 needs a Pair as the second argument. The listener is read from the
                // adapter on each call, so a listener set on the adapter later is still reached.
                this.adapter.getProductClickListener().onProductClick(this.success, (Pair) argument);
                return Unit.INSTANCE;
            case 1:
                this.adapter.getProductWishlistToggleListener().onWishlistToggle(this.success, (Boolean) argument);
                return Unit.INSTANCE;
            case 2:
                this.adapter.getProductClickListener().onProductClick(this.success, (Pair) argument);
                return Unit.INSTANCE;
            case 3:
                this.adapter.getProductWishlistToggleListener().onWishlistToggle(this.success, (Boolean) argument);
                return Unit.INSTANCE;
            default:
                this.adapter.getProductWishlistToggleListener().onWishlistToggle(this.success, (Boolean) argument);
                return Unit.INSTANCE;
        }
    }
}
