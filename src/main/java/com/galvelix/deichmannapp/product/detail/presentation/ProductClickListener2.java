/*
 * Routes a click to one of two ProductDetailFragment handlers. Each handler receives the fragment
 * and product captured at construction plus the clicked view.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import android.view.View;

import com.galvelix.occ.bridge.android.commerce.model.Product;

public final class ProductClickListener2 implements View.OnClickListener {
    public final int type;
    public final ProductDetailFragment fragment;
    public final Product product;

    public ProductClickListener2(ProductDetailFragment productDetailFragment, Product product, int i) {
        this.type = i;
        this.fragment = productDetailFragment;
        this.product = product;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ProductDetailFragment.onAddToCartClick(this.fragment, this.product, view);
                return;
            // Every type except 0 counts as size selection, so type 1 and type 7 both reach
            // onSizeSelectionClick.
            default:
                ProductDetailFragment.onSizeSelectionClick(this.fragment, this.product, view);
                return;
        }
    }
}
