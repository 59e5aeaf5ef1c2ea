package com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist;

import kotlin.Pair;

/**
 * Bridges adapter listener calls to the fragment's view model handlers, keeping a reference to the
 * fragment for as long as this object lives.
 */
public final class SimpleProductListCallbacks implements ProductClickListener, ProductWishlistToggleListener {
    public final SimpleProductListFragment fragment;

    public SimpleProductListCallbacks(SimpleProductListFragment simpleProductListFragment) {
        this.fragment = simpleProductListFragment;
    }

    @Override
    public void onProductClick(SimpleProductListItem.ProductSuccess productSuccess, Pair navigationExtras) {
        this.fragment.getViewModel().handleProductClick(productSuccess, navigationExtras);
    }

    @Override
    public void onWishlistToggle(SimpleProductListItem.ProductSuccess productSuccess, boolean z) {
        this.fragment.getViewModel().handleProductWishlistButtonClick(productSuccess, z);
    }
}
