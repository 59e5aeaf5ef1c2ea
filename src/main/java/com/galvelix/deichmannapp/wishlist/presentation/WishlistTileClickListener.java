/*
 * Forwards a product-tile click to a callback, together with a Pair of the tile's root view and a
 * label. With lambdaId 0 the target is a WishlistTileViewHolder whose onProductClick receives an
 * SDK Product. Any other id treats the target as a Function2 that receives a commerce-bridge
 * Product.
 */
package com.galvelix.deichmannapp.wishlist.presentation;

import android.view.View;

import com.galvelix.deichmannapp.databinding.ProductTileViewBinding;
import com.galvelix.deichmannapp.product.list.presentation.viewholder.ProductTileViewHolder;
import com.galvelix.sdk.models.Product;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class WishlistTileClickListener implements View.OnClickListener {
    /**
     * Typed as Object because its real type depends on lambdaId. A target or product that does not
     * match the id makes onClick throw ClassCastException.
     */
    public final Object target;
    public final Object product;
    public final ProductTileViewBinding binding;
    public final String label;
    public final int lambdaId;

    public WishlistTileClickListener(Object obj, Object obj2, ProductTileViewBinding productTileViewBinding, String str, int i) {
        this.lambdaId = i;
        this.target = obj;
        this.product = obj2;
        this.binding = productTileViewBinding;
        this.label = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.lambdaId;
        ProductTileViewBinding productTileViewBinding = this.binding;
        String str = this.label;
        // lambdaId selects between the wishlist tile and the generic product tile handler
        switch (i) {
            case 0:
                ((WishlistTileViewHolder) this.target).getOnProductClick().invoke((Product) this.product, new Pair<>(productTileViewBinding.getRoot(), str));
                return;
            default:
                ((Function2) this.target).invoke((com.galvelix.occ.bridge.android.commerce.model.Product) this.product, new Pair<>(productTileViewBinding.getRoot(), str));
                return;
        }
    }
}
