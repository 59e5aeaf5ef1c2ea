/*
 * Sends a click to one of ten static handlers on ProductDetailFragment, passing the fragment and
 * the clicked view. The handler is picked by the integer fixed at construction.
 */
package com.galvelix.deichmannapp.product.detail.presentation;

import android.view.View;

public final class ProductDetailClickListener implements View.OnClickListener {
    // Selects which fragment handler this listener forwards to
    public final int actionId;
    public final ProductDetailFragment fragment;

    public ProductDetailClickListener(ProductDetailFragment productDetailFragment, int i) {
        this.actionId = i;
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ProductDetailFragment productDetailFragment = this.fragment;
        // Mapping: 0 location store search, 1 store finder, 2 rating, 3 rating explanation, 4
        // login or register, 5 wishlist, 6 navigate back, 7 back from store, 8 share. Changing a
        // number here changes which action runs for every listener created with that id.
        switch (i) {
            case 0:
                ProductDetailFragment.onLocationStoreSearchClick(productDetailFragment, view);
                return;
            case 1:
                ProductDetailFragment.onStoreFinderClick(productDetailFragment, view);
                return;
            case 2:
                ProductDetailFragment.onRatingClick(productDetailFragment, view);
                return;
            case 3:
                ProductDetailFragment.onRatingExplanationClick(productDetailFragment, view);
                return;
            case 4:
                ProductDetailFragment.onLoginOrRegisterClick(productDetailFragment, view);
                return;
            case 5:
                ProductDetailFragment.onWishlistClick(productDetailFragment, view);
                return;
            case 6:
                ProductDetailFragment.onNavigateBackClick(productDetailFragment, view);
                return;
            case 7:
                ProductDetailFragment.onBackFromStoreClick(productDetailFragment, view);
                return;
            case 8:
                ProductDetailFragment.onShareClick(productDetailFragment, view);
                return;
            // Every other value, such as 9 or -1, runs onStoreSearchClick, so an unexpected id
            // still starts a store search rather than doing nothing.
            default:
                ProductDetailFragment.onStoreSearchClick(productDetailFragment, view);
                return;
        }
    }
}
